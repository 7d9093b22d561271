package app.util3;

/**
 * get2 calls create at most once per instance, unless create returns null.
 */
public abstract class AppBridgeUtils<T> {
    private T value;

    public final T get2() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
            }
        }
        return value;
    }

    public abstract T create();
}
