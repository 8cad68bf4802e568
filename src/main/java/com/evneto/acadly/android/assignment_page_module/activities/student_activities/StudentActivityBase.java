/*
 * Declares an empty abstract type with no members.
 */
package com.evneto.acadly.android.assignment_page_module.activities.student_activities;

public abstract class StudentActivityBase {
}
