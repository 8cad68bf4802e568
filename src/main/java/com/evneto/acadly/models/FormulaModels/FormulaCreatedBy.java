/*
 * Identifies who created a formula by user id, name, role and avatar.
 */
package com.evneto.acadly.models.FormulaModels;

public class FormulaCreatedBy {

    public String userId;
    public String name;
    public String role;
    public String avatar;
}
