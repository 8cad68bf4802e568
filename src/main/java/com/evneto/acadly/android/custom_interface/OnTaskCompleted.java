/*
 * Single-method callback that receives one string path when a task completes.
 */
package com.evneto.acadly.android.custom_interface;

public interface OnTaskCompleted {
    void onTaskCompleted(String path);
}
