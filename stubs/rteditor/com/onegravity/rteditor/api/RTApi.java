// Stand-in for the rich-text editor library com.onegravity.rteditor (not served): the app-side services an
// RTManager is given (context, activity proxy, media factory).
package com.onegravity.rteditor.api;

import android.content.Context;

public class RTApi {
    private final Context mContext;
    private final RTProxyImpl mProxy;
    private final RTMediaFactoryImpl mMediaFactory;

    public RTApi(Context context, RTProxyImpl proxy, RTMediaFactoryImpl mediaFactory) {
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        mProxy = proxy;
        mMediaFactory = mediaFactory;
    }
}
