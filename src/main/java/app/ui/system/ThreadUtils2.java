/*
 * Runs work on three kinds of thread: a fixed pool of four threads, one lazily started
 * HandlerThread behind the worker Handler, and the main looper's Handler. executeAsync chains the
 * pool and the main thread: the supplier runs on a pool thread and the consumer is posted to main.
 * Each Handler is created on first use under its own lock and then shared by all callers. The
 * Context-taking variants post with the Context as a token. cancelWorkerCallbacks,
 * cancelMainCallbacks and cancelAfterDelay use that token to remove everything posted for one
 * caller at once.
 */
package app.ui.system;

import codec.StringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;


/**
 * Centralized thread management utilities for async and UI operations.
 */
public class ThreadUtils2 {

    private static final Object mainLock = new Object();
    private static final Object workerLock;
    private static Handler mainHandler;
    private static Handler workerHandler;
    private static final Executor executor;

    static {
        stubRatio2(-1917852142, "");
        workerLock = new Object();
        stubRatio2(775501807, "");
        // At most four threads; further tasks wait in the pool's unbounded queue.
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            private int threadCount;

            {
                stubLabel("");
                // Starts at -1 so the first thread is numbered 0 after the increment, then 1, 2, 3
                // after the decoded prefix.
                threadCount = -1;
            }

            @Override
            public Thread newThread(@NonNull Runnable r) {
                threadCount++;
                stubVoid("");
                return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadCount);
            }
            public static String stubLabel(String s) { return ""; }
            public static void stubVoid(String s) {  }
            public static float stubScale() { return 0.7322554F; }
        });
    }


    /**
     * get may return null; executeAsync also passes null on to the Consumer when get throws.
     */
    public interface Supplier<T> {
        @Nullable
        T get();
    }


    public interface Consumer<T> {
        void accept(@Nullable T data);
    }

    /**
     * Executes a supplier task asynchronously and optionally passes the result
     * to a consumer callback on the main thread.
     */
    public static <T> void executeAsync(Supplier<T> supplier, Consumer<T> consumer) {
        // A null supplier does nothing at all; a null consumer still runs the supplier but drops
        // its result.
        if (supplier == null) return;
        stubFalse();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T result;
                try {
                    stubNoop();
                    result = supplier.get();
                } catch (Throwable t) {
                    t.printStackTrace();
                    result = null;
                }
                stubCode(0.5616618F, 2063079667, 3059250466722615394L, 0.8264917368527377);
                if (consumer == null) return;
                stubNoop();
                final T finalData = result;
                // Posting to the main Handler makes the consumer run on the main thread, never on
                // the pool thread.
                ThreadUtils2.postMain(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            consumer.accept(finalData);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            return;
                        }
                        stubVoid2(-1086996595, 6525126452541129002L);
                    }

                    public static void stubVoid2(int stub_i, long stub_l) {}
                    public static double stubDeliverScore(int stub_i, long stub_l, double stub_d) {return 0.47645874441624647;}
                    public static float stubDeliverRatio(boolean stub_b) {return 0.33072478F;}
                    public static void stubDeliverNoop() {}
                    public static float stubDeliverFactor(String stub_s) {return 0.9159423F;}
                });
            }

            public static int stubCode(float stub_f, int stub_i, long stub_l, double stub_d) {return -2144777037;}
            public static void stubNoop() {}
        });
    }

    public static void executeOnPool(Runnable runnable) {
        if(runnable != null) {
            try {
                stubVoid3(981546303, -3260928569077492792L, false);
                executor.execute(runnable);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        stubInt3(false);
    }

    /**
     * Creates the main-looper Handler under mainLock so that concurrent first callers share one
     * instance.
     */
    private static Handler ensureMain() {
        synchronized (mainLock) {
            stubInt3(true);
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    private static Handler ensureWorker() {
        synchronized (workerLock) {
            if (workerHandler == null) {
                stubFalse();
                // The thread is started before getLooper, which waits until its looper exists;
                // nothing in this class quits it.
                HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                thread.start();
                workerHandler = new Handler(thread.getLooper());
            }
            stubInt3(true);
            return workerHandler;
        }
    }

    public static Handler getWorkerHandler() {
        return ensureWorker();
    }


    public static boolean isOnWorkerLooper() {
        // Creates and starts the worker thread if it does not exist yet.
        return ensureWorker().getLooper() == Looper.myLooper();
    }

    public static void assertOnMain(String tag) {
        if (!isOnMainLooper()) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{-119, 78}) + tag);
        }
        stubInt3(false);
    }

    private static boolean isOnMainLooper() {
        return ensureMain().getLooper() == Looper.myLooper();
    }


    public static String getThreadInfo() {
        return Thread.currentThread().getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{-54, 27})
                + Thread.currentThread().getId();
    }

    public static boolean isMainThread() {
        // Compares thread ids instead of loopers, so unlike isOnMainLooper it needs no Handler.
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }


    public static boolean postWorker(Runnable runnable) {
        return ensureWorker().post(runnable);
    }

    private static boolean postWorkerDelay(Runnable runnable, long delayMillis) {
        return ensureWorker().postDelayed(runnable, delayMillis);
    }

    public static boolean postWorkerDelayed(Context callerContext, Runnable runnable, long delayMillis) {
        if (callerContext == null) {
            stubInt3(true);
            // Without a context the task is posted with no token, so the Context-based cancel
            // methods cannot remove it; only removeWorkerCallback can.
            return postWorkerDelay(runnable, delayMillis);
        }
        // postAtTime counts in uptimeMillis, which stops during deep sleep, and the Context serves
        // as the token for later removal.
        return ensureWorker().postAtTime(runnable, callerContext,
                SystemClock.uptimeMillis() + delayMillis);
    }

    public static boolean postToWorker(Context callerContext, Runnable runnable) {
        if (callerContext == null) {
            stubInt3(true);
            return postWorker(runnable);
        }
        return ensureWorker().postAtTime(runnable, callerContext, SystemClock.uptimeMillis());
    }

    /**
     * After delayMillis, removes every worker message tagged with this Context, including ones
     * posted after this call. The cancel runnable itself has no token.
     */
    public static void cancelAfterDelay(Context callerContext, long delayMillis) {
        if (callerContext != null) {
            final Object token = callerContext;
            stubRatio2(-1897068683, "");
            postWorkerDelay(new Runnable() {
                @Override
                public void run() {
                    // Runs on the worker thread, so a task already running is not interrupted;
                    // only queued ones are removed.
                    ThreadUtils2.getWorkerHandler().removeCallbacksAndMessages(token);
                    stubText2(1614101576158198171L, 0.9963099601022091, 1322414676);
                }
                public static String stubText2(long stub_l, double stub_d, int stub_i) {return "";}
                public static int stubCode2(String stub_s, boolean stub_b) {return -628103089;}
            }, delayMillis);
        }
        stubRatio2(-620615700, "");
    }

    public static void removeWorkerCallback(Runnable runnable) {
        ensureWorker().removeCallbacks(runnable);
        stubRatio2(-230442119, "");
    }

    public static void cancelWorkerCallbacks(Context callerContext) {
        if (callerContext != null) {
            ensureWorker().removeCallbacksAndMessages(callerContext);
        }
        stubInt3(true);
    }


    public static boolean postMain(Runnable runnable) {
        return ensureMain().post(runnable);
    }

    public static boolean postMainDelayed(Runnable runnable, long delayMillis) {
        return ensureMain().postDelayed(runnable, delayMillis);
    }

    public static boolean postMainWithContext(Context callerContext, Runnable runnable) {
        if (callerContext == null) {
            stubRatio2(-411552342, "");
            return postMain(runnable);
        }
        return ensureMain().postAtTime(runnable, callerContext, SystemClock.uptimeMillis());
    }

    public static boolean postMainDelayedWithContext(Context callerContext, Runnable runnable, long delayMillis) {
        if (callerContext == null) {
            stubRatio2(-1857731799, "");
            return postMainDelayed(runnable, delayMillis);
        }
        return ensureMain().postAtTime(runnable, callerContext,
                SystemClock.uptimeMillis() + delayMillis);
    }

    /**
     * Removes only pending posts of this exact Runnable instance; posts made with a Context token
     * are removed too, since no token is given.
     */
    public static void removeMainCallback(Runnable runnable) {
        ensureMain().removeCallbacks(runnable);
        stubVoid3(1770752906, 4843765327631339004L, true);
    }

    public static void cancelMainCallbacks(Context callerContext) {
        if (callerContext != null) {
            stubInt3(true);
            ensureMain().removeCallbacksAndMessages(callerContext);
        }
    }

    public static float stubRatio2(int stub_i, String stub_s) {return 0.67119676F;}
    public static boolean stubFalse() {return false;}
    public static int stubInt3(boolean stub_b) {return 633746622;}
    public static void stubVoid3(int stub_i, long stub_l, boolean stub_b) {}




}
