/*
 * Carries the math text to submit along with its context and context id.
 */
package com.evneto.acadly.models.FormulaModels;

public class RequestFormula {

    public String context;
    public String contextId;
    public String math;
}
