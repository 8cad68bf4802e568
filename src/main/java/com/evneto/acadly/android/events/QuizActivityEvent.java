/*
 * Pairs a quiz payload string with an event name, both final.
 */
package com.evneto.acadly.android.events;

public class QuizActivityEvent {

    public final String quizActivityData;
    public final String quizActivityEventName;

    /**
     * Both arguments are stored unchanged; no check stops a null payload or an empty name.
     */
    public QuizActivityEvent(String quizActivityData, String quizActivityEventName) {
        this.quizActivityData = quizActivityData;
        this.quizActivityEventName = quizActivityEventName;
    }

    public String getQuizActivityData() {
        return quizActivityData;
    }

    public String getQuizActivityEventName() {
        return quizActivityEventName;
    }
}
