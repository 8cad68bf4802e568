/*
 * Wraps one allowed submission extension as a String.
 */
package com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels;

public class QuestionSubExtensionModel {

    public String submitExt;
}
