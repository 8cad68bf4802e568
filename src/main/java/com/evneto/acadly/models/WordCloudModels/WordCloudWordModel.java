/*
 * One word entry with its frequency and status, all kept as strings.
 */
package com.evneto.acadly.models.WordCloudModels;

public class WordCloudWordModel {
    public String word;
    public String freq;
    public String status;
}
