/*
 * Plain holder of three public string fields, each null until set.
 */
package com.evneto.acadly.Global.ImageFormula;

public class RequestFormulaAdd {
    public String format;
    public String display;
    public String math;
}
