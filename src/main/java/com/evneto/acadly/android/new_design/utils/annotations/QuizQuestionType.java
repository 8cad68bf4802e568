/*
 * Int codes 0 to 2 for quiz question kinds; SORTING is 2 here but 3 in QuestionType.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Question types for Quiz questions
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface QuizQuestionType {
    int TRUE_FALSE = 0;
    int MULTIPLE_CHOICE = 1;
    int SORTING = 2;
}
