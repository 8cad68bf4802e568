/*
 * Body of the DELETE request that removes a whole assignment by its id.
 */
package com.evneto.acadly.android.assignment_page_module.models.remove_assignment_models;

public class RemoveAssgnReqObject {

    public String assignmentId;

}
