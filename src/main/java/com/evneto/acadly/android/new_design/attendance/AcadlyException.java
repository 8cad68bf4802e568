package com.evneto.acadly.android.new_design.attendance;

import com.evneto.acadly.android.new_design.Utils;

/**
 * Unchecked exception that carries an AcadlyError, so callers can branch on the kind instead of
 * parsing the message.
 */
public class AcadlyException extends RuntimeException {

    private final AcadlyError error;

    /**
     * The message stays null here, so getErrorMessage returns the error's default message.
     */
    public AcadlyException(AcadlyError error) {
        this.error = error;
    }

    public AcadlyException(AcadlyError error, String message) {
        super(message);
        this.error = error;
    }

    public AcadlyException(AcadlyError error, Throwable cause) {
        // Throwable(cause) sets the message to cause.toString() when cause is non-null, so
        // getErrorMessage returns that instead of the default.
        super(cause);
        this.error = error;
    }

    public AcadlyException(AcadlyError error, String message, Throwable cause) {
        super(message, cause);
        this.error = error;
    }

    public AcadlyError getError() {
        return this.error;
    }

    /**
     * Get the message related to the error.
     * Will return default AcadlyError message if not provided.
     * @return A full fledged description of the error
     */
    public String getErrorMessage() {
        if (Utils.nonEmpty(this.getMessage()))
            return this.getMessage();
        else return this.error.getDefaultMessage();
    }

}
