/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.evneto.acadly.android.zoom_video_sdk.video_full_screen;

public abstract class FullScreenCompatBase {
}
