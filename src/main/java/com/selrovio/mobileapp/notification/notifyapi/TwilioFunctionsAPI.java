/*
 * Sends device binding registrations to a remote functions server over HTTP. One Retrofit service
 * is built when the class loads. It uses an OkHttp client with 45-second timeouts and a Jackson
 * converter. registerBinding hands back the Call without running it, so the caller decides whether
 * to execute or enqueue it.
 */
package com.selrovio.mobileapp.notification.notifyapi;

import com.selrovio.mobileapp.notification.notifyapi.model.Binding;
import com.selrovio.mobileapp.notification.notifyapi.model.CreateBindingResponse;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

import timber.log.Timber;

public class TwilioFunctionsAPI {

    public static final String SAMPLE_SERVER_URL = "https://sample-functions.example";

    /**
     * Jackson is set to NON_NULL, so any null field on a Binding is left out of the request JSON
     * rather than sent as null.
     */
    private static final FunctionsService functionsService = new Retrofit.Builder()
            .client(buildHttpClient())
            .baseUrl(SAMPLE_SERVER_URL)
            .addConverterFactory(JacksonConverterFactory.create(new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL)))
            .build()
            .create(FunctionsService.class);

    public static Call<CreateBindingResponse> registerBinding(Binding binding) {
        return functionsService.register(binding);
    }

    private static OkHttpClient buildHttpClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        long timeout = 45;
        Timber.d("Server timeout %d", timeout);
        clientBuilder.connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS);
        return clientBuilder.build();
    }

    interface FunctionsService {

        /**
         * The path is a full URL, so Retrofit uses it as written instead of resolving it against
         * the base URL.
         */
        @POST(SAMPLE_SERVER_URL + "/register-binding-sample-club")
        Call<CreateBindingResponse> register(@Body Binding binding);

    }
}
