/*
 * Plain holder of four public string fields, each null until assigned.
 */
package com.evneto.acadly.Global.ImageFormula;

public class ResponseFormulaAdd {
    public String url;
    public String acw;
    public String ach;
    public String _id;
}
