package app.network;

import app.net.error.NetworkError;

public interface HttpStack {
    NetworkResponse performRequest(NetworkRequest<?> request) throws NetworkError;
}
