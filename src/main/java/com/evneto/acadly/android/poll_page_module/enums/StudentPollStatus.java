/*
 * Two-valued status telling whether a student has submitted a poll or not.
 */
package com.evneto.acadly.android.poll_page_module.enums;

public enum StudentPollStatus {
    Submitted,
    NotSubmitted
}
