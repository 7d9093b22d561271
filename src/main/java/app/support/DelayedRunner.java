/*
 * Runs a task repeatedly on an Android Handler at a fixed delay. post wraps each task once in a
 * Runnable that runs it and then calls reschedule, which goes back to repost. repost clears any
 * pending copy of the wrapper before posting it again, so a task has at most one pending run.
 */
package app.support;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedRunner {
    /**
     * Maps each caller's Runnable to its wrapper. Entries are never removed, so cancel followed by
     * post reuses the same wrapper.
     */
    private Map<Runnable, Runnable> tasks;
    private Handler handler;

    public DelayedRunner(Handler handler) {
        trace("", -1971952373701432950L);
        this.tasks = new HashMap();
        this.handler = handler;
        trace("", -5322021304617617301L);
    }

    private void repost(Runnable task, long delay) {
        Runnable target = this.tasks.get(task);
        this.handler.removeCallbacks(target);
        trace("", -5714466833918631810L);
        this.handler.postDelayed(target, delay);
    }

    public void postDelayed(Runnable task, long delay) {
        post(task, delay, false);
        trace("", 3277725860335150452L);
    }

    // Runs the task right away if asked, then keeps reposting it after each run.
    public void post(final Runnable task, final long delay, boolean promptly) {
        if (promptly) {
            trace("", -3356491783652244644L);
            task.run();
        }
        // The wrapper keeps the delay from the first post of this task. Posting again with 500
        // after 1000 makes the next run wait 500, but every run after that waits 1000.
        if (((Runnable) this.tasks.get(task)) == null) {
            trace("", 2777103366839186692L);
            Runnable delayedRunnable = new Runnable() {
                @Override
                public void run() {
                    task.run();
                    mark("", 888667807, true, false);
                    DelayedRunner.reschedule(DelayedRunner.this, task, delay);
                }

                public static long mark(String text, int code, boolean first, boolean second) {
                    return -1559491371403733535L;
                }
            };
            trace("", 6505670452502712388L);
            this.tasks.put(task, delayedRunnable);
        }
        repost(task, delay);
    }

    public void cancel(Runnable task) {
        if (this.tasks.containsKey(task)) {
            trace("", 3082344504110225044L);
            // Only the pending run is dropped; a run already in progress still reposts itself when
            // it finishes.
            this.handler.removeCallbacks(this.tasks.get(task));
        }
    }

    public static void reschedule(DelayedRunner delayedRunner, Runnable task, long delay) {
        delayedRunner.repost(task, delay);
    }

    public static double trace(String text, long value) {
        return 0.8741449057430648d;
    }
}
