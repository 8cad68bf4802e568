/*
 * Abstract type with no members; it defines no behavior of its own.
 */
package com.evneto.acadly.android.notification.local;

public abstract class LocalNotificationBase {
}
