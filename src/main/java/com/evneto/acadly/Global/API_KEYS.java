/*
 * Keeps the preference key names under which the Pusher API key, the Pusher cluster and the avatar
 * host are stored, with static getters and setters that read and write them through
 * PreferenceService. It also holds fixed Pusher auth paths and builds the Authorization header
 * from the current user's token.
 */
package com.evneto.acadly.Global;

import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import java.util.HashMap;

public class API_KEYS {

    public static final String PUSHER_API_KEY = "pusherApiKey";
    public static final String PUSHER_CLUSTER = "pusherClusterKey";
    public static final String AVATAR_URL = "avatarUrlKey";


    public static final String BASE64_LICENSE_KEY = "YOUR_BASE64_LICENSE_KEY";


    public static final String PUSHER_AUTH_URL = "/pusher/auth";
    public static final String PUSHER_SBST_AUTH_URL = "/pusher/auth";

    /**
     * Returns a constant, so every caller takes its production branch.
     */
    public static boolean isProductionMode() {
        return true;
    }

    public static String getAvatarUrl() {
        return "https://" + PreferenceService.getString(AVATAR_URL);
    }

    public static void setAvatarUrl(String url) {
        PreferenceService.putString(AVATAR_URL, url);
    }


    public static String getPusherApiKey() {
        return PreferenceService.getString(PUSHER_API_KEY);
    }

    public static void setPusherApiKey(String pusherApiKey) {
        PreferenceService.putString(PUSHER_API_KEY, pusherApiKey);
    }

    public static String getPusherCluster() {
        return PreferenceService.getString(PUSHER_CLUSTER);
    }

    public static void setPusherCluster(String pusherCluster) {
        PreferenceService.putString(PUSHER_CLUSTER, pusherCluster);
    }

    /**
     * Any exception while reading the token makes this return null rather than a map, so callers
     * must check for null.
     */
    public static HashMap<String, String> getMapAuthorizationHeaders() {
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("Authorization", CurrentStateUtil.getCurrentUserMainData().token);
            return map;
        } catch (Exception e) {
            return null;
        }
    }
}
