// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, a remote push service; plain
// stand-in): a push message and its data payload.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> mData = new HashMap<>();

    /** The message's data payload is the bundle's string values. */
    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) mData.put(key, (String) value);
        }
    }

    public Map<String, String> getData() {
        return mData;
    }
}
