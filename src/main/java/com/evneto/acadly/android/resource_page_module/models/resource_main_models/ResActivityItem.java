/*
 * Resource item returned by the create call; its nested counts, stats and details objects start
 * non-null.
 */
package com.evneto.acadly.android.resource_page_module.models.resource_main_models;

public class ResActivityItem{

	public ResActivities activities = new ResActivities();

	public String nodeType;

	public String _id;

	public ResStatsItem stats = new ResStatsItem();

	public ResDetail details = new ResDetail();

}
