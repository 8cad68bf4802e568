package com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ActivityPublishDefaultsRealm extends RealmObject {

    /**
     * _id must be unique, so each stored row holds the defaults for one _id.
     */
    @PrimaryKey
    public String _id;
    public String activityType;
    public String allowLate;
    public String anonymity;
    public String anonymize;
    public String deadlineFirst;
    public String dueDateType;
    public String duration;
    public String hideAwards;
    public String isAnon;
    public String randomOpt;
    public String randomQues;
    public String saved;
    public String scoring;
    public String submitFirst;
    public String subscribeToComments;
}
