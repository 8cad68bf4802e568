package com.evneto.acadly.android.util;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Static list of activities in registration order, with the last registered at the end.
 */
public class RegisterActivityForRemove {

    public static ArrayList<Activity> registerArayList=new ArrayList<>();

    /**
     * get the last registered activity
     */
    public static Activity getLastActivity(){
        // Throws IndexOutOfBoundsException when nothing is registered.
        return registerArayList.get(registerArayList.size()-1);
    }

    /**
     * verify whether activity is present or not
     * @return boolean as result
     */
    public static boolean isActivityPresentForIns(){
        // True only when two or more activities are registered.
        if (registerArayList.size()>1){
            return true;
        }else {
            return false;
        }
    }

    /**
     * verify whether activity is present or not
     * @return boolean as result
     */
    public static boolean isActivityPresentForStu(){
        // True when at least one activity is registered.
        if (registerArayList.size()>0){
            return true;
        }else {
            return false;
        }
    }

    /**
     * register the given activity
     */
    public static void register(Activity Ac){
        registerArayList.add(Ac);
    }

    /**
     * cancel the list activities given
     */
    public static void removeAll(){
        Activity temp;
        // Each activity is finished separately, so an exception from one does not stop the rest.
        for(int i=0;i<registerArayList.size();i++){
            try {
                temp=registerArayList.get(i);
                temp.finish();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        registerArayList.clear();
    }

    /**
     * remove last activity from array availabel
     * if present
     */
    public static void removeLastActivity(){
        if (registerArayList.size()>0){
            // Drops the entry only; the activity itself is not finished.
            registerArayList.remove(registerArayList.size()-1);
        }
    }

}
