/*
 * Reports whether an arbitrary thrown object is Android's
 * ForegroundServiceStartNotAllowedException; a null argument gives false.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import android.app.ForegroundServiceStartNotAllowedException;

public abstract class ForegroundServiceStartChecker {
    public static boolean isStartNotAllowedException(Object e) {
        return e instanceof ForegroundServiceStartNotAllowedException;
    }
}
