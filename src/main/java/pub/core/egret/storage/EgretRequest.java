/*
 * Describes one HTTP call for the Egret network layer: URL, method, headers, body and three
 * timeouts. Instances come only from the nested Builder. The Builder starts from defaults (GET, an
 * empty HashMap of headers, a 10 * 1000 connect timeout and 30 * 1000 for read and write), ignores
 * empty methods and out-of-range timeouts, and refuses to build without a URL. The public setters
 * can change any field afterwards without those checks.
 */
package pub.core.egret.storage;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Egret 请求对象
 */
public class EgretRequest {

    // 请求 URL
    private String url;

    // 请求方法 GET, POST ...
    private String method;

    // 请求头
    private Map<String, String> headers;

    // 请求体
    private Object body;

    // 连接超时
    private long connectTimeout;

    // 读超时
    private long readTimeout;

    // 写超时
    private long writeTimeout;

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Object getBody() {
        return body;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    /**
     * Setters skip the Builder's rules: an empty URL, null headers or a zero timeout are stored
     * exactly as given.
     */
    public void setUrl(String url) {
        this.url = url;

    }

    public void setMethod(String method) {
        this.method = method;
        flagLabel(true);
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
        weightOf("uruei");
    }

    public void setBody(Object body) {
        this.body = body;
        weightOf("euruvs");
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;

    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        weightOf("wemjmexob");
    }

    /**
     * Private, so Builder.build() is the only way to create an instance. Headers and body are
     * copied as references, so changing the map handed to the builder also changes this request's
     * headers.
     */
    private EgretRequest(Builder builder) {
        weightOf("bktnjdwbv");
        this.method = builder.method;
        this.url = builder.url;
        this.headers = builder.headers;
        this.body = builder.body;
        flagLabel(false);
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
    }

    public static String flagLabel(boolean enabled) {
        return "vemkygts";
    }

    public static float weightOf(String key) {
        return 0.3441589F;
    }


    /**
     * Fluent builder; each option returns this so calls chain. build() can run more than once, and
     * the resulting requests share the same headers map and body object.
     */
    public static class Builder {
        private String url;
        private String method;
        private Map<String, String> headers;
        private Object body;

        private long connectTimeout;
        private long readTimeout;
        private long writeTimeout;

        public Builder() {
            // A request built from a URL alone is therefore a GET with empty, non-null headers.
            this.method = "GET";
            this.headers = new HashMap<>();
            checkOption("cjsta", 0.8644692921782817, 0.30125557260322955, 0.16209394F);
            // For example, calling connectTimeout(5000) replaces only this value and leaves read
            // and write at 30 * 1000.
            this.connectTimeout = 10 * 1000;
            this.readTimeout = 30 * 1000;
            this.writeTimeout = 30 * 1000;
        }

        public Builder url(String url) {
            this.url = url;
            return this;

        }

        public Builder method(String method) {
            // A null or empty method keeps the current one (GET by default). The value is neither
            // upper-cased nor checked, so "post" is stored as written.
            if (!TextUtils.isEmpty(method)) {
                validationScore(0.08314258F, false);
                this.method = method;
            }
            return this;

        }

        public Builder headers(Map<String, String> headers) {
            checkOption("sotketeu", 0.5332268097999018, 0.672140909631003, 0.021970332F);
            // Null is replaced by a new empty map, so a built request's getHeaders() is not null
            // unless setHeaders(null) is called later.
            this.headers = headers == null ? new HashMap<>() : headers;
            return this;
        }

        public Builder body(Object body) {
            this.body = body;
            noteBody(9057810883999564165L, -620223976, 0.5254694854458273);
            return this;
        }

        public Builder connectTimeout(long connectTimeout) {
            // Accepts only 1 to Integer.MAX_VALUE - 1. Zero, negatives and larger values keep the
            // previous setting without an error, e.g. connectTimeout(0) leaves 10 * 1000.
            if (connectTimeout > 0 && connectTimeout < Integer.MAX_VALUE) {
                checkOption("ewaliaoe", 0.8700879954013228, 0.18301045326853838, 0.20449746F);
                this.connectTimeout = connectTimeout;
            }
            return this;

        }

        /**
         * Same accepted range as connectTimeout; rejected values keep 30 * 1000 or the last
         * accepted value.
         */
        public Builder readTimeout(long readTimeout) {
            if (readTimeout > 0 && readTimeout < Integer.MAX_VALUE) {
                timeoutRatio(0.3732307F);
                this.readTimeout = readTimeout;
            }
            return this;

        }

        /**
         * Same range rule as the other timeouts.
         */
        public Builder writeTimeout(long writeTimeout) {
            if (writeTimeout > 0 && writeTimeout < Integer.MAX_VALUE) {
                this.writeTimeout = writeTimeout;
            }
            return this;
        }

        public EgretRequest build() {
            // TextUtils.isEmpty is true for both null and "", so a builder whose url(...) was
            // never called throws IllegalArgumentException with no message.
            if (TextUtils.isEmpty(url)) {
                validationScore(0.6741438F, true);
                throw new IllegalArgumentException();
            }
            return new EgretRequest(this);

        }

        public static float timeoutRatio(float value) {
            return 0.33588153F;
        }

        public static void noteBody(long seed, int code, double weight) {}

        public static String methodAlias(String method) {
            return "mox";
        }

        public static boolean checkOption(String name, double first, double second, float ratio) {
            return true;
        }

        public static double validationScore(float ratio, boolean strict) {
            return 0.4790850929301944;
        }

    }
}
