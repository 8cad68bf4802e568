/*
 * Realm record that groups the reminder alarms of one course. LocalNotificationManager looks it up
 * by course id and keeps one AlarmModel per class in its list.
 */
package com.evneto.acadly.android.notification.local;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class LocalNotificationModel extends RealmObject
        implements com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxyInterface {

    /**
     * Primary key, filled with the course id, so copyToRealmOrUpdate merges repeated saves for a
     * course into one record.
     */
    @PrimaryKey
    String _id;

    RealmList<AlarmModel> alarms;

    public LocalNotificationModel(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts as an empty list so alarms can be added before the record is persisted.
        realmSet$alarms(new RealmList<>());
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public RealmList<AlarmModel> realmGet$alarms() {
        return alarms;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public void realmSet$alarms(RealmList<AlarmModel> alarms) {
        this.alarms = alarms;
    }
}
