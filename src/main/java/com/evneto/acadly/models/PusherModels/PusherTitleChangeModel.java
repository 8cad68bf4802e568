/*
 * Shared event fields plus a class id, a new title and a class type.
 */
package com.evneto.acadly.models.PusherModels;

public class PusherTitleChangeModel extends PusherCommonDataModel{
    public String classId;
    public String title, classType;
}
