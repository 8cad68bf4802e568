package com.evneto.acadly.android.flows.sso;

import java.util.Objects;

/**
 * Holds a state value and tells its listener when the value changes; setting the same value again
 * is silent. After onDestroy the listener is dropped and no further change is reported.
 */
public class StateChangeNotifier<T> {

    public interface Listener<T> {
        void onStateChanged(T newValue);
    }

    private T currentValue;
    private Listener<T> listener;

    public StateChangeNotifier(T initialValue, Listener<T> listener) {
        this(initialValue, false, listener);
    }

    /**
     * With notifyInitialValue the listener also receives the initial value at once.
     */
    public StateChangeNotifier(T initialValue, boolean notifyInitialValue, Listener<T> listener) {
        this.currentValue = initialValue;
        this.listener = listener;
        if (notifyInitialValue && listener != null) {
            listener.onStateChanged(initialValue);
        }
    }

    public T getCurrentValue() {
        return currentValue;
    }

    public void setValue(T value) {
        if (Objects.equals(currentValue, value)) {
            return;
        }
        currentValue = value;
        if (listener != null) {
            listener.onStateChanged(value);
        }
    }

    public void onDestroy() {
        listener = null;
    }
}
