/*
 * Retrofit declarations for reading and replacing the notification preferences. Both calls send
 * the Authorization and univSlug headers. The PUT body is the bare NotificationPreferences, while
 * the GET reply nests them inside NotificationPreferenceModel.
 */
package com.evneto.acadly.android.manage_notification_module.network;

import com.evneto.acadly.android.manage_notification_module.models.NotificationPreferenceModel;
import com.evneto.acadly.android.manage_notification_module.models.NotificationPreferences;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;

public interface NotificationSettingApi {
    @PUT("/notifications/manage/preferences")
    Call<SuccessResponseObject> manageNotificationPreferences(@Header("Authorization") String auth, @Header("univSlug") String univSlug, @Body NotificationPreferences notificationPreferences);

    @GET("/notifications/get/preferences")
    Call<NotificationPreferenceModel> getNotificationPreferences(@Header("Authorization") String auth, @Header("univSlug") String univSlug);
}
