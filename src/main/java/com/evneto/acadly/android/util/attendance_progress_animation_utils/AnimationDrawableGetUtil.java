/*
 * Builds four-frame loader animations from the attendance_loader images. Each frame shows for 250
 * ms, so one cycle lasts one second. The instructor loader plays frames 1 to 4, and the student
 * loader plays the same frames in reverse.
 */
package com.evneto.acadly.android.util.attendance_progress_animation_utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

import androidx.core.content.ContextCompat;

import com.evneto.acadly.R;

public class AnimationDrawableGetUtil {
    public static AnimationDrawable getInstructorProgressLoader(Context context){
        // Frame duration in milliseconds; the cycle length is four frames times this value.
        int speed = 250;
        AnimationDrawable progressLoader = new AnimationDrawable();
        progressLoader.addFrame(ContextCompat.getDrawable(context,R.mipmap.attendance_loader_1), speed);
        progressLoader.addFrame(ContextCompat.getDrawable(context,R.mipmap.attendance_loader_2), speed);
        progressLoader.addFrame(ContextCompat.getDrawable(context,R.mipmap.attendance_loader_3), speed);
        progressLoader.addFrame(ContextCompat.getDrawable(context,R.mipmap.attendance_loader_4), speed);
        return progressLoader;
    }

    public static AnimationDrawable getStudentProgressLoader(Context context){
        int speed = 250;
        AnimationDrawable progressLoader = new AnimationDrawable();
        // The frames run in the reverse order of getInstructorProgressLoader, so the two roles see
        // opposite motion.
        progressLoader.addFrame(ContextCompat.getDrawable(context,R.mipmap.attendance_loader_4), speed);
        progressLoader.addFrame(ContextCompat.getDrawable(context,R.mipmap.attendance_loader_3), speed);
        progressLoader.addFrame(ContextCompat.getDrawable(context,R.mipmap.attendance_loader_2), speed);
        progressLoader.addFrame(ContextCompat.getDrawable(context,R.mipmap.attendance_loader_1), speed);
        return progressLoader;
    }
}
