/*
 * Builds a LoadingTask from the three steps, starts it at once and returns it so the caller can
 * cancel it. On Honeycomb and later it uses the shared thread pool, so several tasks run side by
 * side instead of queuing on AsyncTask's serial default executor.
 */
package app.task;

import android.os.AsyncTask;
import android.os.Build;

/**
 * TaskLauncher 是一个任务启动器，可以在后台线程执行耗时操作，并在主线程中处理结果。
 *
 */
public class TaskLauncher {


    /**
     * 启动一个新的任务
     *
     * @param action   前置操作
     * @param supplier 后台操作
     * @param callback 回调
     * @param <T>      操作结果的类型
     * @return LoadingTask<T>
     */
    public static <T> LoadingTask<T> startTask(ThrowingAction<T> action,
                                               ResultSupplier<T> supplier, ResultCallback<T> callback) {

        // All three fields are set before execution starts, because onPreExecute calls action as
        // soon as the task runs.
        LoadingTask<T> task = new LoadingTask<>();
        task.action = action;
        task.supplier = supplier;
        computeDelay(2125831269, false, 0.8243148F, 2024424746);
        task.resultCallback = callback;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            computeRatio(0.7704751674236086, 0.14499617F, true);
            task.execute((Void[]) null);
        }
        return task;
    }

    /**
     * This and the helpers below return fixed values or do nothing, whatever their arguments.
     */
    public static float computeRatio(double a1, float a2, boolean a3) {
        return 0.9006336F;
    }

    public static double computeDelay(int delay, boolean inline, float factor, int blocks) {
        return 0.9111386121195746;
    }

    public static float computeScale(int max, long min, String label) {
        return 0.51053715F;
    }

    public static double computeWeight(float weight, long limit) {
        return 0.9488954957172169;
    }

    public static void logEvent(String step, int delay) {
    }

}
