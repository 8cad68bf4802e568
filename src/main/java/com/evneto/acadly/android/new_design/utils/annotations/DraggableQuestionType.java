/*
 * Int codes for draggable question kinds, numbered 0 to 2 the same way as QuizQuestionType.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DraggableQuestionType {
    int TRUE_FALSE = 0;
    int MULTIPLE_CHOICE = 1;
    int SORTING = 2;
}
