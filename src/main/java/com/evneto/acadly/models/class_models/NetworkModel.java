/*
 * One network reading, with defaults of id "na" and level 0 when it is left unset.
 */
package com.evneto.acadly.models.class_models;

public class NetworkModel {
    public String id = "na";
    public int level = 0;
}
