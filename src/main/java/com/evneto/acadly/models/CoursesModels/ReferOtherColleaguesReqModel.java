/*
 * Referral request with a source and a list of referees; agent is preset to android.
 */
package com.evneto.acadly.models.CoursesModels;

import java.util.List;

public class ReferOtherColleaguesReqModel {
    public String source;
    public String agent = "android";
    public List<String> referees;
}
