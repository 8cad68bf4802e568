/*
 * Holds the same four public string fields as the formula response type.
 */
package com.evneto.acadly.Global.ImageFormula;

public class ResponseImageUpload {
    public String url;
    public String acw;
    public String ach;
    public String _id;
}
