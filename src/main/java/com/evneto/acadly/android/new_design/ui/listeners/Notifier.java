/*
 * Reports the result of an operation through one callback carrying an int code from the nested
 * Code annotation, where SUCCESS is 0 and FAILURE is 1.
 */
package com.evneto.acadly.android.new_design.ui.listeners;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Notifier {

    @Retention(RetentionPolicy.RUNTIME)
    @interface Code {

        int SUCCESS = 0;

        int FAILURE = 1;

    }

    void onResult(@Code int result);

}
