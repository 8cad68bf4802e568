/*
 * Reply of the analytics get call: a list of access entries that starts as an empty ArrayList, not
 * null.
 */
package com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_response_models;

import java.util.ArrayList;
import java.util.List;

public class ResourceAnalyticsAccessedByModel{

	public List<ResAnalyticsAccessedBy> accessedBy = new ArrayList<>();

}
