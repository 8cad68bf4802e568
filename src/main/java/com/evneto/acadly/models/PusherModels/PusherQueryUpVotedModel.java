package com.evneto.acadly.models.PusherModels;

/**
 * Holds identifiers and class fields only, with no nested objects.
 */
public class PusherQueryUpVotedModel extends PusherCommonDataModel{
    public String queryId, classId, classType, classSubType, classTypeNum;
}
