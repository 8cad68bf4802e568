/*
 * Relays AndroidX lifecycle events from whichever LifecycleOwner it is added to onto a plain
 * Listener. The listener then receives create, start, resume, pause and stop without depending on
 * LifecycleOwner.
 */
package com.evneto.acadly.Global;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class AppLifecycleObserver implements DefaultLifecycleObserver {

    public interface Listener {
        void onStart();
        void onStop();
        void onCreate();
        void onResume();
        void onPause();

    }

    /**
     * Set once in the constructor and called for every forwarded event, so a null listener would
     * throw on the first event.
     */
    private final Listener lifecycleListener;

    public AppLifecycleObserver(Listener listener) {
        lifecycleListener = listener;
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The super call runs the interface's default, which does nothing, before the listener is
        // told.
        DefaultLifecycleObserver.super.onCreate(owner);
        lifecycleListener.onCreate();
    }


    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        lifecycleListener.onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        lifecycleListener.onPause();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        lifecycleListener.onStart();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        lifecycleListener.onStop();
    }

}
