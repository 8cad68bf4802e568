// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, a remote push service; plain
// stand-in): this install's push token and the topics it subscribes to.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging sInstance;

    private final String mToken = UUID.randomUUID().toString();
    private final Set<String> mTopics = Collections.synchronizedSet(new HashSet<>());

    public static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) sInstance = new FirebaseMessaging();
        return sInstance;
    }

    /** The token of this install, the same for the life of the process. */
    public Task<String> getToken() {
        return Tasks.forResult(mToken);
    }

    public Task<Void> subscribeToTopic(String topic) {
        mTopics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        mTopics.remove(topic);
        return Tasks.forResult(null);
    }
}
