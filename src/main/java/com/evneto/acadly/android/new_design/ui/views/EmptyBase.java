/*
 * Declares an abstract class with no members, which cannot be instantiated directly.
 */
package com.evneto.acadly.android.new_design.ui.views;

public abstract class EmptyBase {}
