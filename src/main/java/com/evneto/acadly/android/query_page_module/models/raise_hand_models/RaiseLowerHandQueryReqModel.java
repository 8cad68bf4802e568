/*
 * Data sent to the hand-raising endpoints; both raise and lower use it.
 */
package com.evneto.acadly.android.query_page_module.models.raise_hand_models;

public class RaiseLowerHandQueryReqModel {

    public String classId;

}
