package com.evneto.acadly.android.query_page_module.models.raise_hand_models;

public class RaiseLowerHandQueryResModel {

    // Used  for both (Raise and Lower Hand)
    public String message;

    /**
     * Both values stay as the strings received and are never parsed here.
     */
    public String raisedAt, queuePosition;

}
