package com.evneto.acadly.android.util.error_utils;

import com.evneto.acadly.models.errors.ApiError;
import com.google.gson.Gson;

import retrofit2.Response;

/**
 * Reads the server's error body (statusCode, message, error) of a failed call.
 */
public class ErrorUtil {

    /**
     * Null when there is no error body or it is not such a JSON object.
     */
    public static ApiError parseError(Response<?> response) {
        try {
            if (response == null || response.errorBody() == null) return null;
            return new Gson().fromJson(response.errorBody().string(), ApiError.class);
        } catch (Exception e) {
            return null;
        }
    }
}
