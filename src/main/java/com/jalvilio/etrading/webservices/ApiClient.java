/*
 * Makes a Retrofit instance with Gson conversion, whose callbacks run on the main looper.
 */
package com.jalvilio.etrading.webservices;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the e-trading API. Built on each call from ApiRequestUrl.BASE_URL, which may be
 * reassigned at runtime. Answers are handed to the callers on the main thread, as the screens
 * update their views from the callbacks.
 */
public class ApiClient {

    public static Retrofit getClient() {
        // Callbacks are posted to this handler, so views can be touched inside onResponse and
        // onFailure.
        Handler mainThread = new Handler(Looper.getMainLooper());
        // Retrofit rejects a base URL that does not end in "/" with IllegalArgumentException.
        return new Retrofit.Builder()
                .baseUrl(ApiRequestUrl.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build();
    }
}
