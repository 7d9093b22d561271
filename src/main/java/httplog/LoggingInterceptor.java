/*
 * OkHttp interceptor built only through its builder. It appends fixed query parameters to every
 * request URL, then logs the request line and, after the rest of the chain returns, the status and
 * elapsed time. Builder defaults make it log at INFO under "LoggingInterceptor" with no added
 * parameters.
 */
package httplog;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the builder's query parameters to each request and writes the request and its answer to the Android log, at
 * the builder's log priority, under its tag with the request and response labels.
 */
public class LoggingInterceptor implements Interceptor {

    private final LoggingLevel level;
    private final int priority;
    private final String tag;
    private final String requestTag;
    private final String responseTag;
    private final Map<String, String> params;

    private LoggingInterceptor(LoggingInterceptorBuilder builder) {
        level = builder.level;
        priority = builder.priority;
        tag = builder.tag;
        requestTag = builder.requestTag;
        responseTag = builder.responseTag;
        // Copied, so changing the builder after build() does not alter this interceptor.
        params = new LinkedHashMap<>(builder.params);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // addQueryParameter appends, so a name already in the URL gets a second value rather than
        // being replaced.
        if (!params.isEmpty()) {
            HttpUrl.Builder url = request.url().newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
            // The rewritten request is the one passed down the chain, so the server sees the added
            // parameters and the log shows the full URL.
            request = request.newBuilder().url(url.build()).build();
        }
        // Logging runs only for BASIC; any other level value still adds the parameters but writes
        // nothing.
        if (level == LoggingLevel.BASIC) {
            Log.println(priority, tag, requestTag + ": " + request.method() + " " + request.url());
        }
        // The timing covers chain.proceed up to the response headers; the body is not read here.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (level == LoggingLevel.BASIC) {
            Log.println(priority, tag, responseTag + ": " + response.code() + " " + request.url() + " ("
                    + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) + " ms)");
        }
        return response;
    }

    public static class LoggingInterceptorBuilder {
        private LoggingLevel level = LoggingLevel.BASIC;
        private int priority = Log.INFO;
        private String tag = "LoggingInterceptor";
        private String requestTag = "Request";
        private String responseTag = "Response";
        /**
         * Insertion order is kept, so parameters append in the order added; adding a name again
         * replaces its earlier value.
         */
        private final Map<String, String> params = new LinkedHashMap<>();

        public LoggingInterceptorBuilder setLogLevel(LoggingLevel level) {
            this.level = level;
            return this;
        }

        /** The Android log priority of the lines (Log.INFO is 4). */
        public LoggingInterceptorBuilder setLimit(int priority) {
            this.priority = priority;
            return this;
        }

        public LoggingInterceptorBuilder addRequestTag(String requestTag) {
            this.requestTag = requestTag;
            return this;
        }

        public LoggingInterceptorBuilder addResponseTag(String responseTag) {
            this.responseTag = responseTag;
            return this;
        }

        /** A query parameter added to every request. */
        public LoggingInterceptorBuilder addParam(String name, String value) {
            params.put(name, value);
            return this;
        }

        public LoggingInterceptorBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
