/*
 * Builds full avatar image URLs by prefixing API_KEYS.getAvatarUrl() to an extended file name,
 * either a default avatar's name or a tone's file.
 */
package com.evneto.acadly.android.new_design.data;

import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.android.new_design.utils.FileExt;

public class NetworkImageUrlRepository {
    private String prependBaseUrl(String fileName) {
        return API_KEYS.getAvatarUrl() + fileName;
    }

    /**
     * A null tone throws NullPointerException at the switch; for example, P becomes the extended
     * form of "tone-p".
     */
    private String toneFileName(AcadlyAvatarTone tone) {
        switch (tone) {
            case ORIGINAL:
                return FileExt.extendAvatarExtension("tone");
            case P:
                return FileExt.extendAvatarExtension("tone-p");
            case T:
                return FileExt.extendAvatarExtension("tone-t");
            case D:
                return FileExt.extendAvatarExtension("tone-d");
        }
        // Reached only for a constant that none of the cases covers.
        throw new IncompatibleClassChangeError();
    }

    public String getDefaultAvatarFileUrl(DefaultAvatarRemoteFileName fileName) {
        return prependBaseUrl(fileName.getFileNameWithExtension());
    }

    public String getToneFileUrl(AcadlyAvatarTone tone) {
        return prependBaseUrl(toneFileName(tone));
    }
}
