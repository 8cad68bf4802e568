// Stand-in for the rich-text editor library com.onegravity.rteditor (not served): where the editor keeps the
// media files it is given.
package com.onegravity.rteditor.api;

import android.content.Context;

import java.io.File;

public class RTMediaFactoryImpl {
    private final File mStoragePath;

    /** Media go to the app's external files folder when asked for and present, else to its internal one. */
    public RTMediaFactoryImpl(Context context, boolean externalStorage) {
        File dir = externalStorage ? context.getExternalFilesDir(null) : null;
        mStoragePath = dir != null ? dir : context.getFilesDir();
    }
}
