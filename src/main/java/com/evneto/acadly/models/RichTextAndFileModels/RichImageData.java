/*
 * Holds one rich-text image's format, display, id and type, with extra string fields for formulas,
 * and toString prints every field.
 */
package com.evneto.acadly.models.RichTextAndFileModels;

public class RichImageData {
    public String format;
    public String display;
    public String id;
    public String type;
    // Formula related fields
    public String formulaRawData;
    public String ach;
    public String acw;


    /**
     * Quotes each field, so a null field prints as the text null in single quotes, for example
     * format='null'.
     */
    @Override
    public String toString() {
        return "RichImageData{" +
                "format='" + format + '\'' +
                ", display='" + display + '\'' +
                ", id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", formulaRawData='" + formulaRawData + '\'' +
                ", ach='" + ach + '\'' +
                ", acw='" + acw + '\'' +
                '}';
    }
}
