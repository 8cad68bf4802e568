package com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels;

import java.util.Objects;

/**
 * One row of the instructor's live attendance updates: a student whose attendance failed
 * ("memberUpdate") or the count of students who have not responded ("responseUpdate"). Rows are
 * the same row when their _id is the same, so a newer update replaces an older one in a set.
 */
public class CustomAttendanceUpdateModel {
    public String _id;
    public String title;
    public String imgUrl;
    public String status;
    public String updateType;
    public String updatedAt;

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof CustomAttendanceUpdateModel && Objects.equals(_id, ((CustomAttendanceUpdateModel) o)._id));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(_id);
    }
}
