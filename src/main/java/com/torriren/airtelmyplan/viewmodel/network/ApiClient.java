package com.torriren.airtelmyplan.viewmodel.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.torriren.airtelmyplan.model.utility.ShareInfo;

import java.util.UUID;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of AllNetworkCalls. Every request of a client carries its requestId
 * in the "requestId" header, and callbacks run on the main thread.
 */
public class ApiClient {

    public static AllNetworkCalls callRetrofit(Context context) {
        return callRetrofit(context, getRequestId(context));
    }

    public static AllNetworkCalls callRetrofit(Context context, String requestId) {
        return callRetrofit(context, ShareInfo.getInstance().getBaseUrl(), requestId);
    }

    public static AllNetworkCalls callRetrofit(Context context, String baseUrl, final String requestId) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("requestId", requestId).build()))
                .build();
        Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(handler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AllNetworkCalls.class);
    }

    /**
     * A new unique id on each call.
     */
    public static String getRequestId(Context context) {
        return UUID.randomUUID().toString();
    }
}
