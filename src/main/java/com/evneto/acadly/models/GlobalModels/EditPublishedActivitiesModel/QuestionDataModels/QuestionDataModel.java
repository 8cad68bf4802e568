/*
 * Pairs a question's id and node type with its identifiers and details, both of which are created
 * up front.
 */
package com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels;

public class QuestionDataModel {

    public String _id;
    public String nodeType;
    public QuestionIdentifierModel identifiers = new QuestionIdentifierModel();
    public QuestionDetailsModel details = new QuestionDetailsModel();
}
