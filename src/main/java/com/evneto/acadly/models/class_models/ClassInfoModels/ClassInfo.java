/*
 * Class description, its team list, and topics grouped as a list of topic lists.
 */
package com.evneto.acadly.models.class_models.ClassInfoModels;

import com.evneto.acadly.models.class_models.ClassTeam;

import java.util.List;

public class ClassInfo {

    public String description;
    public List<ClassTeam> classTeam;
    public List<List<ClassTopics>> topics;


}
