/*
 * Keeps one value and pushes each assignment to a single optional listener, which setListener
 * replaces.
 */
package com.evneto.acadly.android.new_design.data;

public class ChangeNotifier<T> {
    private ChangeListener<T> listener;
    private T value;

    public T getValue() {
        return value;
    }

    public void setListener(ChangeListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Stores first so the listener can read the new value; it fires even when the value is
     * unchanged.
     */
    public void setValue(T value) {
        this.value = value;
        if (listener != null) {
            listener.onChange(value);
        }
    }

    public interface ChangeListener<T> {
        void onChange(T value);
    }
}
