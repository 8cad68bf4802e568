/*
 * Callback type that receives avatar details as a single response object.
 */
package com.evneto.acadly.android.custom_interface;

import com.evneto.acadly.models.AvatarModels.AvatarDetailsModel;

public interface GetAvatarUrlInterface {

    void getAvatarUrlResponse(AvatarDetailsModel response);

}
