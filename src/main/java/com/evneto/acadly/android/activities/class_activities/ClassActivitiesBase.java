/*
 * Declares an empty abstract base class that has no members or behavior.
 */
package com.evneto.acadly.android.activities.class_activities;

public abstract class ClassActivitiesBase {}
