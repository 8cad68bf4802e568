/*
 * Holds the list of fetched links, null until assigned.
 */
package com.evneto.acadly.android.syllabus_page_module.models.link_models.link_details_models;

import java.util.List;

public class GetLinkResponseObject {

    public List<GetLinkObject> links;

}
