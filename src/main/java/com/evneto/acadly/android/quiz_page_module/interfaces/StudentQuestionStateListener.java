/*
 * Callback contract telling a listener whether a student's question is now attempted or not
 * attempted.
 */
package com.evneto.acadly.android.quiz_page_module.interfaces;

public interface StudentQuestionStateListener {

    enum STATE {
        ATTEMPTED,
        NOT_ATTEMPTED,
    }

    void questionStateChanged(STATE state);

}
