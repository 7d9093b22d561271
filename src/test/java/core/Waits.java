/*
 * Repeatedly runs the main looper's due tasks and sleeps 10 ms between checks, so answers posted
 * from another thread can arrive. It stops when the condition holds or 5 s of wall time pass.
 */
package core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Lets the main looper run until the condition holds (answers from the local server arrive on it), at most 5 s. */
public final class Waits {

    private Waits() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        // Reaching the deadline ends the loop without throwing, so callers must assert the outcome
        // they waited for themselves.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt also ends the wait early and silently.
                return;
            }
        }
    }
}
