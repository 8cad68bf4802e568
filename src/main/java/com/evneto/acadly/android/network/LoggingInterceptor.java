/*
 * Adds the fixed appClient and appVersion headers to each outgoing request. It logs the URL and a
 * nanoTime stamp at debug level with Timber, once before sending and once after the response
 * arrives.
 */
package com.evneto.acadly.android.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class LoggingInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .addHeader("appClient", "android")
                .addHeader("appVersion", "187")
                .build();

        long t1 = System.nanoTime();
        Timber.d("Sending request to %s at %s", request.url(), t1);

        // The rebuilt request, carrying both headers, is the one passed down the chain.
        Response response = chain.proceed(request);

        long t2 = System.nanoTime();

        Timber.d("Received response for %s at %s", response.request().url(), t2);

        return response;
    }
}
