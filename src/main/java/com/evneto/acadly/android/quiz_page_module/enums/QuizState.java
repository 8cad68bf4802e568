package com.evneto.acadly.android.quiz_page_module.enums;

/** A student's progress through a quiz. */
public enum QuizState {
    New, Resume, Completed
}
