/*
 * Declares the accessors for a stored record that holds a string _id and a RealmList of AlarmModel
 * entries.
 */
package io.realm;

import com.evneto.acadly.android.notification.local.AlarmModel;

public interface com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxyInterface {

    public String realmGet$_id();
    public RealmList<AlarmModel> realmGet$alarms();
    public void realmSet$_id(String value);
    public void realmSet$alarms(RealmList<AlarmModel> value);
}
