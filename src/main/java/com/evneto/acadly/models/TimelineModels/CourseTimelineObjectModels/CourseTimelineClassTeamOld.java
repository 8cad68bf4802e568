/*
 * Pairs an in-charge member with an assistant list.
 */
package com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels;

import java.util.List;

public class CourseTimelineClassTeamOld {

    /**
     * Created at construction, so inCharge is not null on a new instance, unlike assistants.
     */
    public CourseTimelineClassMember inCharge = new CourseTimelineClassMember();
    public List<CourseTimelineClassMember> assistants;

    public CourseTimelineClassTeamOld() {

    }

}
