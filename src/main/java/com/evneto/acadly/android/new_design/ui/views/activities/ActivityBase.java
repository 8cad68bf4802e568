/*
 * Declares an abstract base type that has no fields or methods.
 */
package com.evneto.acadly.android.new_design.ui.views.activities;

public abstract class ActivityBase {}
