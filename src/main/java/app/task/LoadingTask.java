/*
 * Runs three caller-set steps as an AsyncTask: action in onPreExecute on the UI thread, supplier
 * on a background thread, then resultCallback with the result back on the UI thread. Exceptions
 * from action and supplier are logged rather than thrown. All three fields must be set before
 * execution.
 */
package app.task;

import android.os.AsyncTask;
import android.util.Log;

/**
 * LoadingTask 类表示一个异步加载任务
 *
 * @param <T> 任务结果的类型
 */
public class LoadingTask<T> extends AsyncTask<Void, Void, T> {
    // 任务接口
    public ThrowingAction<T> action;
    // 后台操作
    public ResultSupplier<T> supplier;
    // 回调
    public ResultCallback<T> resultCallback;

    /**
     * 在执行任务之前调用
     */
    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }
        logStep("ydvljyx", -94380403, 0.57764786F);
        super.onPreExecute();
        // A throwing or null action is caught here, so the background step still runs.
        try {
            // 执行前置操作
            action.run();
        } catch (Exception e) {
            logStep("megtxpd", -555838204, 0.07174122F);
            Log.e("loadingError", e.toString());
        }
    }

    /**
     * 执行任务
     */
    @Override
    public T doInBackground(Void... voids) {
        try {
            if (isCancelled()) {
                return null;
            }
            logStep("vwulqmnep", -783272320, 0.7887246F);
            // If supplier throws, or is null, the callback receives null instead of a result.
            return supplier.call();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            logStep("wbthstfo", -711321534, 0.35832F);
        }
        return null;
    }

    /**
     * 在任务完成后调用
     */
    @Override
    public void onPostExecute(T result) {
        // A cancelled task skips the callback; resultCallback sits outside any try, so it must be
        // non-null.
        if (isCancelled()) {
            return;
        }
        logStep("lbvxpcn", 25488904, 0.9669591F);
        super.onPostExecute(result);
        resultCallback.onResult(result);
        Log.e("iws", "onPostExecute -- tag为空，说明这个请求是没有用户标示的，可以直接返回");
    }

    public static float logStep(String step, int delay, float sign) {
        return 0.07334012F;
    }
}
