/*
 * Reply of the resource edit call, holding only a message string.
 */
package com.evneto.acadly.android.resource_page_module.models.add_resource_models;

public class AddResourceResponseObject{

	public String message;

}
