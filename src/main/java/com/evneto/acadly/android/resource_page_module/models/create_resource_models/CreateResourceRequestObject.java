/*
 * Body of the resource create call: target class id and toBeDone.
 */
package com.evneto.acadly.android.resource_page_module.models.create_resource_models;

public class CreateResourceRequestObject{

	public String classId;

	public String toBeDone;

}
