/*
 * Single-method callback with no arguments and no result, named for image loading.
 */
package com.evneto.acadly.android.custom_interface;

public interface OnImageLoaded {

    void onImageLoaded();

}
