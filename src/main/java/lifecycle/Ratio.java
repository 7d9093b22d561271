package lifecycle;

/**
 * Supplies one fixed float ratio through a static getter, holding no state.
 */
public final class Ratio {

    public static float getRatio()
    {
        return 0.17520636F;
    }
}
