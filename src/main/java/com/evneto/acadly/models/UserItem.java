/*
 * A user entry with profile data, check-in times, lateness, and system and final status texts with
 * their colours. It implements Serializable, so it can be written into a Bundle or Intent.
 */
package com.evneto.acadly.models;

import java.io.Serializable;

public class UserItem implements Serializable {

    public String name;

    public String avatar;

    public String status;

    public String url;

    /**
     * The only boolean field; it starts false.
     */
    public boolean isSelected = false;

    public String userId;

    public String edited;

    public String isCheckedIn;

    public String isLate;


    public String remoteResponses;

    public String checkInTime;

    public String checkInTimeL;

    public String finalStatus;

    public String finalStatusColor;

    public String systemStatus;

    public String systemStatusColor;

    public String role;

    public String visibleStatus;
}
