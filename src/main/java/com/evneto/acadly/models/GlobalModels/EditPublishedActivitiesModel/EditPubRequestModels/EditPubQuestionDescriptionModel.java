/*
 * Holds only the text of an edited question's description.
 */
package com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.EditPubRequestModels;

public class EditPubQuestionDescriptionModel {

    public String text;
}
