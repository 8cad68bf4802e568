/*
 * Builds one Retrofit instance when the class loads and creates API proxies from it for the whole
 * app. It uses the server URL read at that moment and a client with the logging interceptor. It
 * converts JSON bodies with Gson and delivers callbacks on the main thread.
 */
package com.evneto.acadly.android.network;

import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitService {

    /**
     * Read only once, so a later change to the stored server URL is not seen by the shared
     * instance.
     */
    final static String serverUrl;

    static {
        // This block must stay above the retrofit field: static initialisers run in textual order,
        // so moving it below would build Retrofit while serverUrl is still null.
        serverUrl = CurrentStateUtil.getServerUrl();
    }

    final static OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(new LoggingInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .build();

    private static Retrofit retrofit = new Retrofit
            .Builder()
            .baseUrl(serverUrl)
            .callbackExecutor(NetworkBaseService.MAIN_THREAD::post)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public static <S> S createService(Class<S> serviceClass) {

        return retrofit.create(serviceClass);
    }
}
