/*
 * Declares an abstract class that has no members of its own.
 */
package com.evneto.acadly.android.activities;

public abstract class AbstractActivityBase {
}
