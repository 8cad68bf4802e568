/*
 * Meeting-details response that adds nothing to ZoomClassOnlineDetails, so it carries exactly the
 * same fields.
 */
package com.evneto.acadly.models.class_models.ZoomMeetingModels;

import com.evneto.acadly.models.class_models.ClassMainPageModels.ZoomModel.ZoomClassOnlineDetails;

public class GetMeetingDetailsResModel extends ZoomClassOnlineDetails {
}
