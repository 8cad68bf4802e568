/*
 * Reply of the v2 publish call: publish time and number strings.
 */
package com.evneto.acadly.android.resource_page_module.models.publish_models;

public class PublishResourceResponseObject{

	public String publishedOn;

	public String trueNum;

	public String resourceNum;

}
