/*
 * Stores a Context and calls createNavigationDrawer from the constructor; that method's body is
 * empty.
 */
package com.evneto.acadly.android.util;

import android.content.Context;

public class NavigationDrawer {

    private Context context;

    public NavigationDrawer(Context context){
        this.context=context;
        createNavigationDrawer();
    }

    public void createNavigationDrawer(){
    }

}
