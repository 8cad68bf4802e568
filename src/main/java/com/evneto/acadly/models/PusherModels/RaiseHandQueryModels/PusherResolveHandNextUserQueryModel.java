/*
 * Describes the next user in a resolve-hand event by id, name, avatar, role and zoomUserId;
 * PusherResolveHandQueryModel nests it as nextUser.
 */
package com.evneto.acadly.models.PusherModels.RaiseHandQueryModels;

import com.evneto.acadly.models.PusherModels.PusherCommonDataModel;

public class PusherResolveHandNextUserQueryModel extends PusherCommonDataModel {
    public String userId;
    public String avatar;
    public String name;
    public String role;
    public String zoomUserId;

}
