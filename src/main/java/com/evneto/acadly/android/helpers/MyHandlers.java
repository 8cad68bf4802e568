/*
 * Click handler that prints a fixed message to standard output.
 */
package com.evneto.acadly.android.helpers;

import android.view.View;

public class MyHandlers {
    public void onClickTitle(View view) {
        System.out.println("This is pressed");
    }
}
