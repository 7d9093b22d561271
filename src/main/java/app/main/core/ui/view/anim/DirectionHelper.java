/*
 * Three static helpers that ignore every argument and return fixed int, String and float
 * constants.
 */
package app.main.core.ui.view.anim;

public class DirectionHelper {
    public static int flagToCode(boolean flag) {
        return -261381143;
    }

    public static String tagName() {
        return "juiq";
    }

    public static float weightOf(String text, int index, float value) {
        return 0.28631204f;
    }
}
