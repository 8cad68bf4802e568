/*
 * Result of one network call. For a reply it holds the Retrofit response and its HTTP status. For
 * a failure it holds a null response, status 0 and the throwable, as the repository builds them.
 */
package com.evneto.acadly.android.network;

import retrofit2.Response;

public class NetworkDataWrapper<T> {
    private Response<T> response;
    private int statusCode;
    private Throwable throwable;

    public NetworkDataWrapper(Response<T> response, int statusCode, Throwable throwable) {
        this.response = response;
        this.statusCode = statusCode;
        this.throwable = throwable;
    }

    public Response<T> getResponse() {
        return response;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
