/*
 * Builds a new Retrofit client for the given base address on each call, with Gson turning the JSON
 * answers into the Api's result types; Retrofit rejects a base address that does not end in a
 * slash.
 */
package com.galdadex.app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the {@link Api} for one server address.
 */
public class RestAdapter {

    public static Api createAPI(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(Api.class);
    }
}
