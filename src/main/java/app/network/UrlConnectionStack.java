/*
 * performRequest loops over perform, one HTTP exchange per pass. perform builds the URL, applies
 * the policy's timeout, sends a POST body, reads the status, body and first value of each header,
 * and maps error statuses to exceptions. Only a SocketTimeoutException leads to another pass,
 * after the retry policy agrees. Every other IO failure ends the loop at once. Status errors
 * thrown by perform are NetworkErrors and leave the loop unchanged.
 */
package app.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.net.error.AuthError;
import app.net.error.BaseNetworkError;
import app.net.error.NetworkError;

/**
 * The HttpStack of the app's clients, over HttpURLConnection. A timed-out attempt is tried again as the request's retry
 * policy allows; a 401/403 answer is an AuthError, any other status from 300 up a BaseNetworkError carrying the
 * response, a failed connection a NetworkError.
 */
public class UrlConnectionStack implements HttpStack {

    @Override
    public NetworkResponse performRequest(NetworkRequest<?> request) throws NetworkError {
        // The loop ends only by a return or a thrown error. The policy's retry throwing is what
        // stops endless timeouts.
        while (true) {
            try {
                return perform(request);
            } catch (SocketTimeoutException e) {
                request.getRetryPolicy().retry(new NetworkError(e));
            } catch (IOException e) {
                throw new NetworkError(e);
            }
        }
    }

    private NetworkResponse perform(NetworkRequest<?> request) throws IOException, NetworkError {
        String url = request.url;
        if (!request.post && request.params != null && request.params.length() > 0) {
            // Example: url "a?x=1" with params {"p":2} becomes "a?x=1&p=2". A POST keeps the URL
            // as is and sends the params as its body.
            url += (url.contains("?") ? "&" : "?") + query(request);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Read again on every pass, so a policy that raises its timeout after a retry applies it
        // to the next attempt.
        int timeout = request.getRetryPolicy().getCurrentTimeout();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        try {
            if (request.post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Null params send an empty JSON object, so a POST always carries a body.
                byte[] body = (request.params == null ? "{}" : request.params.toString()).getBytes(StandardCharsets.UTF_8);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            // From 400 up the body comes from the error stream, which can be null. read then gives
            // an empty body.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            NetworkResponse response = new NetworkResponse(status, read(in), headers(connection));
            // Checked before the general 300 rule, so 401 and 403 come out as AuthError rather
            // than BaseNetworkError.
            if (status == 401 || status == 403) {
                throw new AuthError(response);
            }
            if (status >= 300) {
                throw new BaseNetworkError(response);
            }
            return response;
        } finally {
            // Runs on every outcome, including the status errors thrown above.
            connection.disconnect();
        }
    }

    private static String query(NetworkRequest<?> request) throws IOException {
        StringBuilder builder = new StringBuilder();
        Iterator<String> keys = request.params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (builder.length() > 0) {
                builder.append('&');
            }
            // Keys and values are URL-encoded as UTF-8. A nested value is sent as its JSON text,
            // and a JSON null as the text "null".
            builder.append(URLEncoder.encode(key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(request.params.opt(key)), "UTF-8"));
        }
        return builder.toString();
    }

    private static byte[] read(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Stops when read returns -1 at the end of the stream.
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static Map<String, String> headers(HttpURLConnection connection) {
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            // The status line comes with a null key and is skipped. Of a repeated header only the
            // first value is kept.
            if (entry.getKey() != null && !entry.getValue().isEmpty()) {
                headers.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        return headers;
    }
}
