/*
 * Serializable set of publish defaults for an activity, with every option held as a string, so an
 * instance can be passed wherever Java serialization is required.
 */
package com.evneto.acadly.models.class_models;

import java.io.Serializable;

public class ActivityPublishDefaults implements Serializable {
    public String activityType;
    public String anonymity;
    public String duration;
    public String dueDateType;
    public String anonymize;
    public String allowLate;
    public String hideAwards;
    public String deadlineFirst;
    public String randomQues;
    public String randomOpt;
    public String scoring;
    public String closeAtEnd;
    public String submitFirst;
    public String isAnon;
    public String subscribeToComments;
    public String saved;
}
