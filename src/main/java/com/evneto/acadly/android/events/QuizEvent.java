/*
 * Pairs a quiz payload string with an event name; the final fields mirror their getters.
 */
package com.evneto.acadly.android.events;

public class QuizEvent {


    public final String quizData;
    public final String quizEventName;

    public QuizEvent(String quizData, String quizEventName) {
        this.quizData = quizData;
        this.quizEventName = quizEventName;
    }

    public String getQuizData() {
        return quizData;
    }

    public String getQuizEventName() {
        return quizEventName;
    }
}
