/*
 * Abstract class with no members, so it can only be extended.
 */
package com.evneto.acadly.android.new_design.attendance;

public abstract class AttendanceBase {
}
