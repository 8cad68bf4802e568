package com.evneto.acadly.models.errors;

/**
 * Error body with a numeric status code, a message and an error string.
 */
public class ApiError {
    public int statusCode;
    public String message;
    public String error;
}
