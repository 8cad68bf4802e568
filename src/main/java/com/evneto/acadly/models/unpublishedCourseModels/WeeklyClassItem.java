/*
 * Carries one weekly class as strings and makes it Parcelable so Android can pass it between
 * components. writeToParcel and readFromParcel visit the fields in the same fixed order. CREATOR
 * rebuilds instances through the Parcel constructor and allocates arrays when Android unparcels
 * them.
 */
package com.evneto.acadly.models.unpublishedCourseModels;

import android.os.Parcel;
import android.os.Parcelable;

public class WeeklyClassItem implements Parcelable {

    public String classId;
    public String classType;
    public String classDay;
    public String classStartTime;
    public String classEndTime;
    public String classVenue;

    public WeeklyClassItem(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Android calls this to rebuild single items and to size arrays while unparcelling lists of
     * WeeklyClassItem.
     */
    public static final Creator<WeeklyClassItem> CREATOR = new Creator<WeeklyClassItem>() {
        @Override
        public WeeklyClassItem createFromParcel(Parcel in) {
            return new WeeklyClassItem(in);
        }

        @Override
        public WeeklyClassItem[] newArray(int size) {
            return new WeeklyClassItem[size];
        }
    };

    /**
     * Must read in exactly the order writeToParcel writes, with venue before end time; reordering
     * only one side would shift strings into the wrong fields.
     */
    private void readFromParcel(Parcel in) {
        classId = in.readString();
        classType = in.readString();
        classDay = in.readString();
        classStartTime = in.readString();
        classVenue = in.readString();
        classEndTime = in.readString();
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets callers create an empty item and then set the public fields directly.
     */
    public WeeklyClassItem()
    { }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classId);
        dest.writeString(classType);
        dest.writeString(classDay);
        dest.writeString(classStartTime);
        dest.writeString(classVenue);
        dest.writeString(classEndTime);
    }
}
