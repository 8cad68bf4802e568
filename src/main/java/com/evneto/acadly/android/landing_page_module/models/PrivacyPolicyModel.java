/*
 * Response that carries consent flags, the user's name and avatar, a sort setting and several
 * nested objects for the landing page. Tips, socket, feedback form details and the Zoom init
 * object start as empty instances, so they are non-null even when the source leaves them out.
 */
package com.evneto.acadly.android.landing_page_module.models;

import com.evneto.acadly.android.feedback_page_module.models.FeedbackFormAlertDetailsModel;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ZoomSDKInitModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.SignInModels.LoginModels.LoginResponseModels.LoginAllCourses;
import com.evneto.acadly.models.SignInModels.LoginModels.PusherUrl;

import java.util.List;

public class PrivacyPolicyModel {
    public String message;
    public String needConsent;
    public String marketing;
    public String name;
    public String avatar;
    public String feedbackFormId;
    public String canCreateCourses;
    public String sortBy;
    public TipsModel tips = new TipsModel();
    public PusherUrl socket = new PusherUrl();
    public FeedbackFormAlertDetailsModel feedbackFormDetails = new FeedbackFormAlertDetailsModel();
    /**
     * This field alone has no default, so it stays null unless it is assigned.
     */
    public List<LoginAllCourses> allCourses;
    public ZoomSDKInitModel zoomSDKInit = new ZoomSDKInitModel();
}
