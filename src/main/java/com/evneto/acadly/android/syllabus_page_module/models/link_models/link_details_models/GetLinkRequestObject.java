/*
 * Lists the link ids to fetch; the list starts null.
 */
package com.evneto.acadly.android.syllabus_page_module.models.link_models.link_details_models;

import java.util.List;

public class GetLinkRequestObject {

    public List<String> linkIds;

}
