/*
 * Carries a resolve-hand event: classId, zoomUserId, action and a nested next user.
 */
package com.evneto.acadly.models.PusherModels.RaiseHandQueryModels;

import com.evneto.acadly.models.PusherModels.PusherCommonDataModel;

public class PusherResolveHandQueryModel extends PusherCommonDataModel {
    public String classId;

    public String zoomUserId;
    public String action;

    /**
     * Starts as an empty object, so nextUser is non-null unless it is reassigned.
     */
    public PusherResolveHandNextUserQueryModel nextUser = new PusherResolveHandNextUserQueryModel();

}
