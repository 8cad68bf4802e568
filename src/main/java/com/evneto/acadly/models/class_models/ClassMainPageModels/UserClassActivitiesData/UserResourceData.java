/*
 * Per-user resource activity record: access times, fetch count, subscription and comments seen,
 * each bound by its field name.
 */
package com.evneto.acadly.models.class_models.ClassMainPageModels.UserClassActivitiesData;

public class UserResourceData {
    public String firstAccessLocal;
    public String lastAccessedOn;
    public String firstAccessedOn;
    public String timesFetched;
    public String subscribed;
    public String numCommentsSeen;
}
