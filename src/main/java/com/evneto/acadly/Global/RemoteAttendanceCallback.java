/*
 * Retrofit callback for the attend-remotely request from BaseApplication; it only logs the
 * outcome, and onResponse runs for any HTTP reply, error codes included.
 */
package com.evneto.acadly.Global;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

class RemoteAttendanceCallback implements Callback {

    final BaseApplication application;

    RemoteAttendanceCallback(BaseApplication application) {
        this.application = application;
    }
    @Override
    public void onFailure(Call call, Throwable t) {
        Timber.e("User attending remotely, server call: FAILURE");
    }

    @Override
    public void onResponse(Call call, Response response) {
        Timber.d("User attending remotely, server call: SUCCESS");
    }
}
