package com.evneto.acadly.android.util.transition_utils;

/*
   Model class which holds data related to a scene
 */

public class TransitionModel {

    // A string ( Name of the Transition )
    public String name;

    // A string ( Background Color Code of the Transition )
    public String color;
}
