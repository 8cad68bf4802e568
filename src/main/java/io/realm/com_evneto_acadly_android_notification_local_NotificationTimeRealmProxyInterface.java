package io.realm;

/**
 * The realmGet$/realmSet$ pair of each persisted field of NotificationTime.
 */
public interface com_evneto_acadly_android_notification_local_NotificationTimeRealmProxyInterface {
    public long realmGet$cancelledDate();
    public void realmSet$cancelledDate(long value);
}
