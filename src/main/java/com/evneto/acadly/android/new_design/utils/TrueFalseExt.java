/*
 * Converts a true/false answer key string into a TFAnswer int: lowercase "t" gives 1 and "f" gives
 * 2.
 */
package com.evneto.acadly.android.new_design.utils;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.utils.annotations.TFAnswer;

/**
 * Extensions for @{@link TFAnswer}
 */
public class TrueFalseExt {

    @TFAnswer
    public static int getTFAnswerKey(String answer) {
        Utils.throwIfNull(answer, "TF answer key is null");
        if (answer.equals("t")) {
            return 1;
        } else if (answer.equals("f")) {
            return 2;
        }
        // Any other value, such as "T" or "true", throws IllegalArgumentException.
        throw new IllegalArgumentException("Invalid TF answer key found");
    }
}
