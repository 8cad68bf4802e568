/*
 * Declares an abstract class with no fields or methods, so subclasses inherit nothing beyond
 * Object.
 */
package com.evneto.acadly.android.activities.settings_activities;

public abstract class AbstractSettingsHelper {
}
