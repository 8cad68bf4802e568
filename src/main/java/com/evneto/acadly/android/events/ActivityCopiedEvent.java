/*
 * Carries one message string, fixed at construction because the field is final.
 */
package com.evneto.acadly.android.events;

public class ActivityCopiedEvent {

    public final String message;

    public ActivityCopiedEvent(String message) {
        this.message = message;
    }
}
