/*
 * Access statistics for a resource item, numAccessed and numClicks, held as strings.
 */
package com.evneto.acadly.android.resource_page_module.models.resource_main_models;

public class ResStatsItem{

	public String numAccessed;

	public String numClicks;

}
