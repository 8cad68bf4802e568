/*
 * Ties a formula to its context, context id, course and university.
 */
package com.evneto.acadly.models.FormulaModels;

public class FoumulaIdentifiers {

    public String context;
    public String contextId;
    public String courseId;
    public String universityId;
}
