// Stand-in for the rich-text editor library com.onegravity.rteditor (not served): the editor's handle on the
// activity that hosts it.
package com.onegravity.rteditor.api;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class RTProxyImpl {
    private final WeakReference<Activity> mActivity;

    public RTProxyImpl(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }
}
