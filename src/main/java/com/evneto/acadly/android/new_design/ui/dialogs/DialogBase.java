/*
 * An abstract class with no members, so it adds no state or behavior to a subclass.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

public abstract class DialogBase {

}
