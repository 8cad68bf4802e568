/*
 * Realm object wrapping one long, cancelledDate, that can also be passed through a Parcel;
 * AlarmModel keeps a list of these.
 */
package com.evneto.acadly.android.notification.local;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_android_notification_local_NotificationTimeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class NotificationTime extends RealmObject implements Parcelable,
        com_evneto_acadly_android_notification_local_NotificationTimeRealmProxyInterface {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only cancelledDate; the Parcel constructor reads that single long back, so the
        // two must change together.
        dest.writeLong(realmGet$cancelledDate());
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    protected NotificationTime(Parcel in) {
        // Injects the Realm object context before the setter runs, as the no-argument constructor
        // does.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$cancelledDate(in.readLong());
    }

    /**
     * Required by Parcelable to rebuild single instances and arrays when unparceling.
     */
    public static final Creator<NotificationTime> CREATOR = new Creator<NotificationTime>() {
        @Override
        public NotificationTime createFromParcel(Parcel in) {
            return new NotificationTime(in);
        }

        @Override
        public NotificationTime[] newArray(int size) {
            return new NotificationTime[size];
        }
    };

    public NotificationTime(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    long cancelledDate;

    @Override
    public long realmGet$cancelledDate() {
        return cancelledDate;
    }

    @Override
    public void realmSet$cancelledDate(long cancelledDate) {
        this.cancelledDate = cancelledDate;
    }
}
