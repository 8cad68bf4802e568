/*
 * Base class that gives most models here a sender and shared message fields.
 */
package com.evneto.acadly.models.PusherModels;

public class PusherCommonDataModel {
    public Sender sender = new Sender();
    public String msgId, message, courseId, universityId, goToView;
}
