/*
 * Double-checked lazy init: the volatile field lets get skip the lock once a value exists, and the
 * lock keeps concurrent first calls from running create twice.
 */
package app.util3;

/**
 * get calls create at most once per instance, unless create returns null.
 */
public abstract class LazyValue<T> {
    private volatile T value;

    public final T get() {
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
