/*
 * One topic entry, with its id, title and type held as strings.
 */
package com.evneto.acadly.models.class_models.ClassInfoModels;

public class ClassTopics {
    public String _id;
    public String title;
    public String type;

}
