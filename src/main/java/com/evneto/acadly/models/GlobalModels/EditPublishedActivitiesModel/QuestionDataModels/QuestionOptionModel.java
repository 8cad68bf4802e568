/*
 * Describes one question option by its text, number, file and type.
 */
package com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels;

public class QuestionOptionModel {

    public String text;
    public String num;
    public String file;
    public String type;
}
