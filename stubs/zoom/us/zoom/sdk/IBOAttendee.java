// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: only the members the app calls.
package us.zoom.sdk;

/** A breakout-room attendee's rights: join or leave the assigned room. */
public interface IBOAttendee {
    boolean joinBo();

    boolean leaveBo();
}
