/*
 * Holds references to the views inside one timeline bullet layout and recolours them. The
 * constructor looks up both separator lines for every type. Depending on the type string, it also
 * finds the date text and avatar for announcements, or the date text and graded label for
 * assignments. Views not looked up stay null. setBulletColor paints both separators and, for
 * announcements only, the date text.
 */
package com.evneto.acadly.android.customviews;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.enums.User_Type;

public class CourseBullet {

    public View separatorAboveLine;
    public View separatorBelowLine;

    public TextView tvClassNum;
    public TextView tvClassDate;

    public TextView tvNodeId;

    public TextView tvDue;
    public TextView tvGraded;

    public ImageView ivAvatar;


    Context context;

    String bulletType;
    User_Type userType;

    /**
     * type is compared with equals, so it must not be null; an unrecognised type gets only the
     * separator lines.
     */
    public CourseBullet(Context context, View bulletLayout, String type , User_Type userType) {

        this.userType=userType;
        this.bulletType=type;
        separatorAboveLine = bulletLayout.findViewById(R.id.separator_above_line);
        separatorBelowLine = bulletLayout.findViewById(R.id.separator_below_line);

        if(type.equals("class"))
        {
            // class bullets only use the separator lines
        }

        else if(type.equals("announcement"))
        {
            tvClassDate=(TextView)bulletLayout.findViewById(R.id.tvClassDate);
            ivAvatar=(ImageView)bulletLayout.findViewById(R.id.ivAvatar);
        }

        else if(type.equals("assignment"))
        {
            tvClassDate=(TextView)bulletLayout.findViewById(R.id.tvClassDate);
            tvGraded=(TextView)bulletLayout.findViewById(R.id.tvGraded);
        }

        // Kept so setBulletColor can read resources through it.
        this.context = context;
    }

    public void setBulletColor(int color) {
        separatorAboveLine.setBackgroundColor(color);
        separatorBelowLine.setBackgroundColor(color);

        float dipSize = context.getResources().getDimension(R.dimen.dimen1dp);
        float px = dipSize;

        px = (float) Math.ceil(px);

        // Only announcements recolour tvClassDate; assignment bullets also hold tvClassDate but
        // keep its existing colour.
        if(bulletType.equals("announcement"))
        {
            tvClassDate.setTextColor(color);
        }
    }

}
