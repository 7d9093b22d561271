/*
 * Holds connect, read and write timeouts, which HttpClient applies in milliseconds. Instances
 * compare by value, so HttpClient can tell whether a request needs a client other than its default
 * or last-built one. The setters change the same fields that equality and hashing read, so a
 * changed instance compares by its new values.
 */
package network;

import java.util.Objects;

/**
 * 超时设置。
 */
public class TimeoutConfig {
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;

    public TimeoutConfig(long connectTimeout, long readTimeout, long writeTimeout) {
        constantDouble(true, 862960115, true, 509949180835761444L);

        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        constantDouble(false, 1842896187, true, -8855066548483311916L);

        // Requires the exact same class, so a subclass instance never equals a TimeoutConfig. All
        // three values must then match; for example, (10000, 30000, 30000) equals only another
        // (10000, 30000, 30000).
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TimeoutConfig that = (TimeoutConfig) o;

        return connectTimeout == that.connectTimeout &&
                readTimeout == that.readTimeout &&
                writeTimeout == that.writeTimeout;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances hash alike.
        return Objects.hash(connectTimeout, readTimeout, writeTimeout);
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;

        constantDouble(false, 1016705204, true, -8085280618509324942L);
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;

        constantInt("cqcvhn", "wytkqavj");
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
    }

    public static long constantLong() {
        return -2559139452088316528L;
    }

    public static int constantInt(String a, String b) {
        return -519652948;
    }

    public static double constantDouble(boolean a, int b, boolean c, long d) {
        return 0.662034622283601;
    }

    public static boolean constantBoolean(String a) {
        return false;
    }
}
