/*
 * Chooses colour names for activity cards from a user's role, a class's state and a task's
 * submission state. It then maps a colour name plus a type suffix to a colour resource and paints
 * a card's views, footer and triangle outline with it.
 */
package com.evneto.acadly.android.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.enums.Class_Type;
import com.evneto.acadly.android.enums.Task_Name;
import com.evneto.acadly.android.enums.User_Type;

public class ActivitiesColorUtill {

    /**
     * Students in an in-session, in-class class get green before any task check; otherwise
     * non-students always get grey. For QUIZ_POLLS, a submitted value other than "0" gives grey, a
     * class time before now gives red, more than 86400 after now gives blue, and anything else
     * gives pink. E.g. with now at 1000, class 500 is red, 50000 is pink and 90000 is blue.
     * DISCUSSION_RESOURCES_QUERIES is grey if submitted, else blue. status, classType, userType
     * and taskName must be non-null, and classTime must parse as an int on the quiz path.
     */
    public static String getColorClassIconsByTaskStatusHelper(User_Type userType, String status, String classTime, Class_Type classType, String submitted, Task_Name taskName) {
        String color = "grey";
        if(status.equals("inSession") && classType.equals(Class_Type.InClass) && userType.equals(User_Type.Student)) return "green";
        else if(taskName.equals(Task_Name.QUIZ_POLLS)) {
            if(userType.equals(User_Type.Student)){
                int classTimetamp = Integer.parseInt(classTime);
                long currentTimestamp = TimeUtil.getExactCurrentTimeStampInLong();
                if(submitted != null && !submitted.equals("0")){
                    color = "grey";
                } else if(classTimetamp < currentTimestamp){
                    color = "red";
                } else if(currentTimestamp + 24*60*60 < (long)classTimetamp) {
                    color = "blue";
                } else {
                    color = "pink";
                }
            }
        } else if(taskName.equals(Task_Name.DISCUSSION_RESOURCES_QUERIES)) {
            if(userType.equals(User_Type.Student)){
                if(submitted != null && !submitted.equals("0")){
                    color = "grey";
                } else color = "blue" ;
            }
        }
        return color;
    }

    public static int getTextColor(Context context, String color, String type) {
        TextViewColorUtil textViewColorUtil = new TextViewColorUtil();
        // Looks up the colour id under the key colour_type, so a colour of "blue" with type "x" is
        // looked up as "blue_x".
        return ContextCompat.getColor(context, textViewColorUtil.getTextColorId(color +"_"+ type));
    }

    public static void setActivityColors(Context context, String color, String type, View view, View footerView , View triangle, View... textViews) {
        int subColor = getTextColor(context, color, type);
        for(View textView : textViews) {
            ((TextView) textView).setTextColor(subColor);
        }
        view.setBackgroundColor(subColor);
        footerView.setBackgroundColor(subColor);
        // The triangle's background must be a LayerDrawable whose R.id.triangle layer is a
        // RotateDrawable, or the casts throw; only its stroke is recoloured.
        LayerDrawable layerDrawable = (LayerDrawable) triangle.getBackground();
        RotateDrawable rotateDrawable = (RotateDrawable) layerDrawable.findDrawableByLayerId(R.id.triangle);
        GradientDrawable gradientDrawable = (GradientDrawable) rotateDrawable.getDrawable();
        // The dimension resource is converted to pixels and rounded up to a whole pixel count for
        // the stroke width.
        int width = (int) Math.ceil(context.getResources().getDimension( R.dimen.dimen1dp ));
        if(gradientDrawable != null) {
            gradientDrawable.setStroke(width, subColor);
        }
    }
}
