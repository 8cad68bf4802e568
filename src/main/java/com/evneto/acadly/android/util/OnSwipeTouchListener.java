/*
 * Turns touch events on a view into four swipe callbacks. onTouch hands each event to a
 * GestureDetector, whose inner listener sorts each fling by dominant axis and direction and calls
 * onSwipeRight, onSwipeLeft, onSwipeTop or onSwipeBottom. These callbacks do nothing unless a
 * subclass overrides them.
 */
package com.evneto.acadly.android.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener (Context ctx){
        gestureDetector = new GestureDetector(ctx, new SwipeGestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }


    private final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * One pixel of travel and one pixel per second of speed, so nearly any fling counts.
         */
        private static final float SWIPE_THRESHOLD = 1.0F;
        private static final float SWIPE_VELOCITY_THRESHOLD = 1.0F;

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true lets the detector claim the down event, so later events of the
            // gesture, and thus onFling, keep arriving.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
           boolean result = false;
           try {
               float diffY = e2.getY() - e1.getY();
               float diffX = e2.getX() - e1.getX();
               // Equal offsets take the vertical branch; diffX -120 and diffY 30 with enough speed
               // call onSwipeLeft.
               if (Math.abs(diffX) > Math.abs(diffY)){
                   if (Math.abs(diffX)>SWIPE_THRESHOLD && Math.abs(velocityX)>SWIPE_VELOCITY_THRESHOLD){
                       if (diffX>0){
                           onSwipeRight();
                       }else {
                           onSwipeLeft();
                       }
                   }
               }else {
                   if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY)>SWIPE_VELOCITY_THRESHOLD){
                       if (diffY > 0){
                           onSwipeBottom();
                       }else {
                           onSwipeTop();
                       }
                   }
               }
               result=true;
           }catch (Exception e){
               e.printStackTrace();
           }
           return result;
        }

    }

    public void onSwipeRight(){}

    public void onSwipeLeft(){}

    public void onSwipeTop(){}

    public void onSwipeBottom(){}

}
