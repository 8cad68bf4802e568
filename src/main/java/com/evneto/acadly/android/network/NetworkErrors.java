/*
 * Inflates the network error layout using the application context, which is read once when the
 * class loads.
 */
package com.evneto.acadly.android.network;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;

public class NetworkErrors {

    private static Context context;

    static {
        context = BaseApplication.getAppContext();
    }


    public View getRetrofitErrorView() {

        // With a null parent, the layout's root view gets no layout params from a container.
        return LayoutInflater.from(context).inflate(R.layout.error_network, null);
    }
}
