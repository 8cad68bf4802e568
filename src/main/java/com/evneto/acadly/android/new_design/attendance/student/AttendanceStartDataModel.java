/*
 * Holds the details of one attendance start for a student and carries them between Android
 * components as a Parcelable. Most fields are fixed at construction. The discovery type, present
 * flag, class title and the pre-start device state (network type, Bluetooth, location and Wi-Fi
 * flags, Bluetooth enable timestamp, proxy attendance code) can be changed later through setters.
 * writeToParcel and the Parcel constructor handle every field in the same order, with enums passed
 * as int keys and booleans through ParcelCompat. Any field added to one of the two has to be added
 * to the other at the same position.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.core.os.ParcelCompat;

import com.evneto.acadly.android.new_design.attendance.instructor.NetworkType;

public class AttendanceStartDataModel implements Parcelable {
    /**
     * Not final because setDiscoveryType can replace it; it is parceled as its int key, so it has
     * to be non-null when written.
     */
    private StartAttendanceDiscoveryType discoveryType;
    private final String discoveryTime;
    private final boolean proxy;
    private final String courseId;
    private final String classId;
    private final String attendanceTime;
    private boolean present;
    private final String venue;
    private final String courseCode;
    private String classTitle;
    private final String professor;
    private final String scheduledStartTime;
    private final boolean fine;
    private final boolean coarse;
    private final int threshold;
    private final boolean contactTracing;
    private final String message;
    /**
     * Starts as NetworkType.UNAVAILABLE and, like the other pre-start fields below, is filled in
     * later by its setter.
     */
    private NetworkType networkTypeBeforeStart;
    private boolean bluetoothEnabledBeforeStart;
    private String timestampWhenBluetoothEnabled;
    private boolean locationEnabledBeforeStart;
    private boolean wifiEnabledBeforeStart;
    private String proxyAttendanceCode;

    public AttendanceStartDataModel(
            StartAttendanceDiscoveryType discoveryType,
            String discoveryTime,
            boolean proxy,
            String courseId,
            String classId,
            String attendanceTime,
            boolean present,
            String venue,
            String courseCode,
            String classTitle,
            String professor,
            String scheduledStartTime,
            boolean fine,
            boolean coarse,
            int threshold,
            boolean contactTracing,
            String message
    ) {
        this.discoveryType = discoveryType;
        this.discoveryTime = discoveryTime;
        this.proxy = proxy;
        this.courseId = courseId;
        this.classId = classId;
        this.attendanceTime = attendanceTime;
        this.present = present;
        this.venue = venue;
        this.courseCode = courseCode;
        this.classTitle = classTitle;
        this.professor = professor;
        this.scheduledStartTime = scheduledStartTime;
        this.fine = fine;
        this.coarse = coarse;
        this.threshold = threshold;
        this.contactTracing = contactTracing;
        this.message = message;
        // Pre-start state is not a constructor argument. It starts as UNAVAILABLE, false flags and
        // empty strings until the setters record it.
        this.networkTypeBeforeStart = NetworkType.UNAVAILABLE;
        this.timestampWhenBluetoothEnabled = "";
        this.bluetoothEnabledBeforeStart = false;
        this.locationEnabledBeforeStart = false;
        this.wifiEnabledBeforeStart = false;
        this.proxyAttendanceCode = "";
    }

    public String getAttendanceTime() {
        return attendanceTime;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassTitle() {
        return classTitle;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDiscoveryTime() {
        return discoveryTime;
    }

    public StartAttendanceDiscoveryType getDiscoveryType() {
        return discoveryType;
    }

    public String getMessage() {
        return message;
    }

    public NetworkType getNetworkTypeBeforeStart() {
        return networkTypeBeforeStart;
    }

    public String getProfessor() {
        return professor;
    }

    public String getProxyAttendanceCode() {
        return proxyAttendanceCode;
    }

    public String getScheStartTime() {
        return scheduledStartTime;
    }

    public int getThreshold() {
        return threshold;
    }

    public String getTimestampWhenBluetoothEnabled() {
        return timestampWhenBluetoothEnabled;
    }

    public String getVenue() {
        return venue;
    }

    public boolean hasContactTracing() {
        return contactTracing;
    }

    public boolean isCoarse() {
        return coarse;
    }

    public boolean isFine() {
        return fine;
    }

    public boolean isPresent() {
        return present;
    }

    public boolean isProxy() {
        return proxy;
    }

    public void setBluetoothEnabledBeforeStart(boolean bluetoothEnabledBeforeStart) {
        this.bluetoothEnabledBeforeStart = bluetoothEnabledBeforeStart;
    }

    public void setClassTitle(String classTitle) {
        this.classTitle = classTitle;
    }

    public void setDiscoveryType(StartAttendanceDiscoveryType discoveryType) {
        this.discoveryType = discoveryType;
    }

    public void setLocationEnabledBeforeStart(boolean locationEnabledBeforeStart) {
        this.locationEnabledBeforeStart = locationEnabledBeforeStart;
    }

    public void setNetworkTypeBeforeStart(NetworkType networkTypeBeforeStart) {
        this.networkTypeBeforeStart = networkTypeBeforeStart;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }

    public void setProxyAttendanceCode(String proxyAttendanceCode) {
        this.proxyAttendanceCode = proxyAttendanceCode;
    }

    public void setTimestampWhenBluetoothEnabled(String timestampWhenBluetoothEnabled) {
        this.timestampWhenBluetoothEnabled = timestampWhenBluetoothEnabled;
    }

    public void setWifiEnabledBeforeStart(boolean wifiEnabledBeforeStart) {
        this.wifiEnabledBeforeStart = wifiEnabledBeforeStart;
    }

    public boolean wasBluetoothEnabledBeforeStart() {
        return bluetoothEnabledBeforeStart;
    }

    public boolean wasLocationEnabledBeforeStart() {
        return locationEnabledBeforeStart;
    }

    public boolean wasWifiEnabledBeforeStart() {
        return wifiEnabledBeforeStart;
    }

    /*
     * Required Parcelable methods
     */

    @Override
    public int describeContents() {
        // 0 means the parcel has no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Calls getKey, so discoveryType and networkTypeBeforeStart have to be non-null here. The
        // write order below is the read order of the Parcel constructor.
        dest.writeInt(discoveryType.getKey());
        dest.writeString(discoveryTime);
        // ParcelCompat writes the boolean in a form that readBoolean takes back at the same
        // position.
        ParcelCompat.writeBoolean(dest, proxy);
        dest.writeString(courseId);
        dest.writeString(classId);
        dest.writeString(attendanceTime);
        ParcelCompat.writeBoolean(dest, present);
        dest.writeString(venue);
        dest.writeString(courseCode);
        dest.writeString(classTitle);
        dest.writeString(professor);
        dest.writeString(scheduledStartTime);
        ParcelCompat.writeBoolean(dest, fine);
        ParcelCompat.writeBoolean(dest, coarse);
        dest.writeInt(threshold);
        ParcelCompat.writeBoolean(dest, contactTracing);
        dest.writeString(message);
        // Stored as its int key and rebuilt by NetworkType.from when read.
        dest.writeInt(networkTypeBeforeStart.getKey());
        ParcelCompat.writeBoolean(dest, bluetoothEnabledBeforeStart);
        dest.writeString(timestampWhenBluetoothEnabled);
        ParcelCompat.writeBoolean(dest, locationEnabledBeforeStart);
        ParcelCompat.writeBoolean(dest, wifiEnabledBeforeStart);
        dest.writeString(proxyAttendanceCode);
    }

    /**
     * Android rebuilds instances through this static field, named CREATOR as Parcelable requires.
     */
    public static final Creator<AttendanceStartDataModel> CREATOR = new Creator<AttendanceStartDataModel>() {
        @Override
        public AttendanceStartDataModel createFromParcel(Parcel parcel) {
            return new AttendanceStartDataModel(parcel);
        }

        @Override
        public AttendanceStartDataModel[] newArray(int i) {
            // Returns an array of nulls of the requested size, as Parcelable expects.
            return new AttendanceStartDataModel[i];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Swapping two string reads, such
     * as courseId and classId, would load each into the other without any error.
     */
    public AttendanceStartDataModel(Parcel in) {
        // Maps the stored int key back to the enum written by getKey.
        this.discoveryType = StartAttendanceDiscoveryType.valueOf(in.readInt());
        this.discoveryTime = in.readString();
        this.proxy = ParcelCompat.readBoolean(in);
        this.courseId = in.readString();
        this.classId = in.readString();
        this.attendanceTime = in.readString();
        this.present = ParcelCompat.readBoolean(in);
        this.venue = in.readString();
        this.courseCode = in.readString();
        this.classTitle = in.readString();
        this.professor = in.readString();
        this.scheduledStartTime = in.readString();
        this.fine = ParcelCompat.readBoolean(in);
        this.coarse = ParcelCompat.readBoolean(in);
        this.threshold = in.readInt();
        this.contactTracing = ParcelCompat.readBoolean(in);
        this.message = in.readString();
        // Rebuilds the network type from the key written by getKey.
        this.networkTypeBeforeStart = NetworkType.from(in.readInt());
        this.bluetoothEnabledBeforeStart = ParcelCompat.readBoolean(in);
        this.timestampWhenBluetoothEnabled = in.readString();
        this.locationEnabledBeforeStart = ParcelCompat.readBoolean(in);
        this.wifiEnabledBeforeStart = ParcelCompat.readBoolean(in);
        this.proxyAttendanceCode = in.readString();
    }
}
