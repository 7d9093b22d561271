/*
 * Logging levels; BASIC is the only one.
 */
package httplog;

/**
 * How much of a request the LoggingInterceptor writes: BASIC is the request line and the answer's status and time.
 */
public enum LoggingLevel {
    BASIC
}
