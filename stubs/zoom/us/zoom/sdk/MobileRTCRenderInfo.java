// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: only the members the app calls.
package us.zoom.sdk;

/** Where a share unit sits in its video view, in percent of the view. */
public class MobileRTCRenderInfo {
    public int xPercent, yPercent, widthPercent, heightPercent;

    public MobileRTCRenderInfo(int xPercent, int yPercent, int widthPercent, int heightPercent) {
        this.xPercent = xPercent;
        this.yPercent = yPercent;
        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;
    }
}
