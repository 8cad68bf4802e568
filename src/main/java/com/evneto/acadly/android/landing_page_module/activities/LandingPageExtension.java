/*
 * Abstract class with no members; subclasses inherit nothing from it.
 */
package com.evneto.acadly.android.landing_page_module.activities;

public abstract class LandingPageExtension {
}
