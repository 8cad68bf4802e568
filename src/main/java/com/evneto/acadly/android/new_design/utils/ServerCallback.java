package com.evneto.acadly.android.new_design.utils;

import com.evneto.acadly.models.errors.ApiError;

/**
 * If a service needs to send data after fetching it from the server, it passes this callback. In case of an error,
 * the error of type {@link ApiError} holds the error response.
 * @param <T> type of the data that needs to be sent to caller
 */
public interface ServerCallback<T> {
    void onSuccess(T data);

    /**
     * Receives the server's error response as an ApiError when fetching fails.
     */
    void onFailure(ApiError error);
}
