/*
 * Int codes for question kinds. 2 is skipped, so SORTING is 3, unlike QuizQuestionType.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Question Types
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface QuestionType {
    int TRUE_FALSE = 0;
    int MULTIPLE_CHOICE = 1;
    int SORTING = 3;
    int POLL = 4;
}
