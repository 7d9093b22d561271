/*
 * Sends EgretRequest objects through OkHttp asynchronously and turns each outcome into an
 * EgretResponse passed to a ResponseCallback. One shared instance holds a default OkHttpClient
 * with a logging interceptor and 10 s connect, 30 s read and 30 s write timeouts. send checks the
 * URL and headers, encodes any body as JSON, picks the default client or a second client built for
 * the request's own timeouts, and enqueues the call. buildClient applies a TimeoutConfig to a
 * builder for both clients, and extractHeaders flattens OkHttp headers for the response in both
 * callback paths.
 */
package network;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpMethod;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;

import transport.RequestHandler;
import transport.ResponseCallback;

import httplog.LoggingInterceptor;
import httplog.LoggingLevel;

import app.util4.JsonUtils;
import app.util.AppUtils;


public class HttpClient implements RequestHandler {
    private static volatile HttpClient instance;

    private OkHttpClient defaultClient;

    /**
     * Client for the most recent non-default timeout set. It is built from defaultClient, so it
     * shares that client's interceptor, and it is replaced whenever a request brings different
     * timeouts. It is read and written only inside the synchronized block in send, together with
     * lastTimeouts.
     */
    private OkHttpClient timeoutClient;

    private TimeoutConfig defaultTimeouts;

    /**
     * Timeouts that timeoutClient was built with. This is null until the first non-default
     * request, and equals returns false for null, so that first request always builds the client.
     */
    private TimeoutConfig lastTimeouts;

    public HttpClient() {
        constantIntWide(7582704790780337220L, 0.27658987F, false, 0.8317242F);

        LoggingInterceptor.LoggingInterceptorBuilder builder = new LoggingInterceptor.LoggingInterceptorBuilder()
                .setLogLevel(LoggingLevel.BASIC)
                .setLimit(4);

        constantFloat(861515998, 0.682939F, 0.13416678F);

        builder = builder.addRequestTag("Request")
                .addResponseTag("Response")
                .addParam("version", AppUtils.getVersionName(EgretConfigure.context))
                .setTag("Logging");

        constantIntWide(-4272463668558879121L, 0.9284115F, false, 0.95679325F);

        LoggingInterceptor loggingInterceptor = builder.build();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        constantString();

        clientBuilder = clientBuilder.addInterceptor(loggingInterceptor);

        // Values are milliseconds, matching the TimeUnit that buildClient uses: 10000 ms connect,
        // 30000 ms read and 30000 ms write.
        defaultTimeouts = new TimeoutConfig(10 * 1000L, 30 * 1000L, 30 * 1000L);
        defaultClient = buildClient(clientBuilder, defaultTimeouts);
    }

    /**
     * Copies each header name with its value into a map. For a name that appears more than once,
     * OkHttp's get returns the last value, so earlier values are dropped.
     */
    private Map<String, String> extractHeaders(Headers headers) {
        Map<String, String> map = new HashMap<>();

        constantString();

        for (String key : headers.names()) {
            String value = headers.get(key);
            if (value != null) {
                map.put(key, value);
            }

            constantFloat(-1448747070, 0.60879904F, 0.11396438F);
        }

        return map;
    }

    /**
     * Sets the three timeouts on the given builder itself and builds it. send passes a fresh
     * newBuilder copy, so defaultClient keeps its own timeouts.
     */
    private OkHttpClient buildClient(OkHttpClient.Builder clientBuilder, TimeoutConfig timeouts) {
        OkHttpClient.Builder timedBuilder = clientBuilder.connectTimeout(timeouts.getConnectTimeout(), TimeUnit.MILLISECONDS);

        constantString();

        return timedBuilder.readTimeout(timeouts.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(timeouts.getWriteTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Creates the shared instance lazily with double-checked locking. The volatile field lets the
     * unlocked outer check see a fully built instance.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            constantString();

            synchronized (OkHttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }

        constantIntWide(2457223502428930947L, 0.96937495F, true, 0.37295073F);

        return instance;
    }

    @Override
    public void send(EgretRequest request, ResponseCallback callback) {
        final EgretResponse response = new EgretResponse(request);

        // An empty or null URL ends the call at once; the response still goes through the
        // callback, on the caller's thread.
        if (TextUtils.isEmpty(request.getUrl())) {
            constantString();

            response.setMessage("request url is null!");
            callback.onResult(response);
            return;
        }

        constantString();

        String method = request.getMethod();
        Object body = request.getBody();

        Request.Builder requestBuilder = new Request.Builder();
        // An invalid URL or header map makes the builder throw; its message is returned through
        // the callback instead of escaping send.
        try {
            constantFloat(562314505, 0.66022015F, 0.053790927F);

            requestBuilder.url(request.getUrl()).headers(Headers.of(request.getHeaders()));
        } catch (Exception e) {
            response.setMessage(e.getMessage());
            callback.onResult(response);
            return;
        }

        constantString();

        // A body is set only for methods OkHttp requires a body for, such as POST, PUT and PATCH.
        // Empty JSON text becomes a zero-length untyped body with Content-Length 0.
        if (HttpMethod.requiresRequestBody(method)) {
            String reqContent = JsonUtils.toJson(body);

            if (TextUtils.isEmpty(reqContent)) {
                constantString();

                requestBuilder.method(method, RequestBody.create(null, new byte[0]))
                        .addHeader("Content-Length", "0");
            } else {
                requestBuilder.method(method, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqContent));
            }
        }

        constantFloat(1993379415, 0.9152925F, 0.5751517F);

        Request req = requestBuilder.build();

        OkHttpClient client = this.defaultClient;

        // A request asking for 10000/30000/30000 matches defaultTimeouts and uses defaultClient,
        // while one asking for 5000/30000/30000 goes to timeoutClient. Requests that alternate
        // between two different custom timeouts rebuild timeoutClient each time.
        TimeoutConfig currentTimeouts = new TimeoutConfig(request.getConnectTimeout(), request.getReadTimeout(), request.getWriteTimeout());

        constantIntWide(-6849088545907876371L, 0.017182946F, false, 0.68528754F);

        // requests with non-default timeouts use a separate client, rebuilt only when the timeouts change
        if (!currentTimeouts.equals(this.defaultTimeouts)) {
            synchronized (this) {
                if (!currentTimeouts.equals(this.lastTimeouts)) {
                    this.lastTimeouts = currentTimeouts;
                    this.timeoutClient = buildClient(this.defaultClient.newBuilder(), this.lastTimeouts);
                }

                client = this.timeoutClient;
            }
        }

        client.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No response exists on failure, so the headers reported are the request's own.
                response.setHeaders(extractHeaders(call.request().headers()));
                response.setMessage(e.getMessage());

                constantFlagged(653271840, false, "yeyotu", -945918407);

                callback.onResult(response);
            }

            @Override
            public void onResponse(Call call, Response res) throws IOException {
                // Any HTTP reply counts as success, whatever its status code; only a failure to
                // read the body turns it back to false. string() reads the whole body and closes
                // it.
                response.setSuccess(true);

                constantFlagged(-344386958, false, "iiyijnm", 1193579514);

                response.setStatusCode(res.code());
                response.setHeaders(extractHeaders(res.headers()));

                ResponseBody resBody = res.body();
                if (resBody != null) {
                    try {
                        response.setBody(resBody.string());
                    } catch (IOException e) {
                        response.setSuccess(false);
                        response.setMessage(e.getMessage());
                    }
                }

                constantFloatOne(-2000497646);

                callback.onResult(response);
            }

            public static long constantLongValue() {
                return 7591001104495080418L;
            }

            public static boolean constantFlagged(int a, boolean b, String c, int d) {
                return false;
            }

            public static float constantFloatPair(boolean a, String b, String c) {
                return 0.9665654F;
            }

            public static float constantFloatOne(int a) {
                return 0.37998545F;
            }
        });

        constantString();
    }

    public static String constantString() {
        return "bfclfy";
    }

    public static float constantFloat(int a, float b, float c) {
        return 0.5437573F;
    }

    public static int constantIntWide(long a, float b, boolean c, float d) {
        return -240030228;
    }
}
