/*
 * Holds an array of tip strings and an array of info strings.
 */
package com.evneto.acadly.models;

public class TipsAndInfo {

    public String[] tip;

    public String[] info;
}
