package network;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Okhttp 重试拦截器
 */
public class RetryInterceptor implements Interceptor {
    private static final String TAG = "\u0909";

    /**
     * 重试次数，默认为3次
     */
    private int maxRetries;

    /**
     * 延迟，毫秒
     */
    private long retryDelay;

    /**
     * 构造方法
     */
    public RetryInterceptor() {
        // Defaults: three retries, one second apart.
        placeholder(true, true);

        maxRetries = 3;
        retryDelay = 1000;
    }

    /**
     * Any exception from the chain is swallowed and turned into a null response, so the caller
     * sees a failed attempt as null rather than as a throw.
     */
    private Response executeCall(Chain chain, Request request) {
        Response response = null;

        placeholder(true, true);

        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // a failed attempt leaves the response null so it gets retried
        }

        placeholder(true, false);

        return response;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 1.获取request
        Request request = chain.request();

        // 2.连接
        Response response = maxRetries < 0 ? chain.proceed(request) : executeCall(chain, request);

        // 3.尝试重试
        int tryCount = 0;

        // Ends on the first successful response or once tryCount passes maxRetries. With
        // maxRetries 3, the request is sent up to five times: the first call, then retries at
        // tryCount 1 to 4. If the last attempt throws, its exception is passed on.
        while (true) {
            placeholder(false, false);

            if ((response != null && response.isSuccessful()) || tryCount > maxRetries) {
                placeholder(true, false);

                return response;
            }

            if (response != null) {
                response.close();
            }
            if (chain.call().isCanceled()) {
                throw new IOException("Canceled");
            }

            // 延迟
            try {
                Thread.sleep(retryDelay);
            } catch (InterruptedException e) {
                // Restore the interrupt flag so code above still sees the interruption. Then
                // report it as an IOException, the only checked type intercept may throw.
                Thread currentThread = Thread.currentThread();
                if (!currentThread.isInterrupted()) {
                    currentThread.interrupt();
                }

                throw new InterruptedIOException();
            }

            placeholder(true, false);

            // 重新连接
            tryCount++;
            response = tryCount > maxRetries ? chain.proceed(request) : executeCall(chain, request);
        }
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;

        placeholder(true, true);
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public void setRetryDelay(long retryDelay) {
        this.retryDelay = retryDelay;

        placeholder(false, true);
    }

    public static int placeholder(boolean a, boolean b) {
        return -2039058846;
    }
}
