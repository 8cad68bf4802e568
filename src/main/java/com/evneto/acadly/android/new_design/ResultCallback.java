/*
 * Receives an asynchronous outcome: a result on success, or the error on failure.
 */
package com.evneto.acadly.android.new_design;

public interface ResultCallback<T> {

    void onSuccess(T result);
    void onFailure(Throwable err);

}
