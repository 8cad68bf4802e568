/*
 * Wraps one formula node with its id, node type, identifiers and details.
 */
package com.evneto.acadly.models.FormulaModels;

public class FormulaModelResponse {

    public String _id;
    public String nodeType;
    public FoumulaIdentifiers identifiers;
    public FormulaDetails details;
}
