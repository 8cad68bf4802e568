package com.evneto.acadly.android.network;

import android.os.Handler;
import android.os.Looper;

import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class NetworkBaseService {

    String serverUrl;
    OkHttpClient httpClient;
    /**
     * Callbacks of enqueued calls run on the main thread, as Retrofit does on Android; screens
     * touch their views from them. Set here so this also holds on a host JVM, where Retrofit would
     * call back on its own threads.
     */
    static final Handler MAIN_THREAD = new Handler(Looper.getMainLooper());

    public NetworkBaseService() {

        serverUrl = CurrentStateUtil.getServerUrl();

        // A connect attempt gives up after 30 seconds, and each read or write after 40.
        httpClient = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .build();
    }

    Retrofit.Builder createRetrofitBuilder() {

        // Returns null when no server URL is stored or it still equals "defaultValue", so callers
        // must check before calling build.
        if (serverUrl != null && !serverUrl.equals("defaultValue")) {
            return new Retrofit
                    .Builder()
                    .baseUrl(serverUrl)
                    .callbackExecutor(MAIN_THREAD::post)
                    .client(httpClient);
        } else {
            return null;
        }
    }
}
