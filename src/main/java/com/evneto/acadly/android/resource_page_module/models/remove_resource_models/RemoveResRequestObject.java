/*
 * Body of the DELETE remove call: class, resource and toBeDone.
 */
package com.evneto.acadly.android.resource_page_module.models.remove_resource_models;

public class RemoveResRequestObject{

	public String classId;

	public String resourceId;

	public String toBeDone;

}
