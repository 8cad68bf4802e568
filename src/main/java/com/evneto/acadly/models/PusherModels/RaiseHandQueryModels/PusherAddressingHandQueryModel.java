/*
 * Carries classId and zoomUserId over the inherited common fields for an addressing-hand event.
 */
package com.evneto.acadly.models.PusherModels.RaiseHandQueryModels;

import com.evneto.acadly.models.PusherModels.PusherCommonDataModel;

public class PusherAddressingHandQueryModel extends PusherCommonDataModel {
    public String classId;
    public String zoomUserId;
}
