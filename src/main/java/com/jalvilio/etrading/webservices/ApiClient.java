package com.jalvilio.etrading.webservices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the e-trading API. Built on each call from ApiRequestUrl.BASE_URL, which may be
 * reassigned at runtime.
 */
public class ApiClient {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(ApiRequestUrl.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
