/*
 * Int codes for preference requests: saving defaults is 0 and publishing an activity is 1.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Use case identifier for preference requests
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceRequestType {
    int SAVE_DEFAULTS = 0;
    int PUBLISH_ACTIVITY = 1;
}
