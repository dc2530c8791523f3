/*
 * Stand-in for RxHttpUtils (com.allen.library), which no registry serves: builds the app's Retrofit
 * services over Retrofit 2.9, OkHttp, the RxJava2 call adapter and the gson converter, and adds the
 * common query parameters to every request.
 */
package com.allen.library;

import android.app.Application;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RxHttpUtils {

    private static Application context;
    private static Retrofit retrofit;
    private static final Map<String, String> commonParameters = new LinkedHashMap<>();

    private RxHttpUtils() {
    }

    /**
     * Sets the application (SPUtils reads its preferences through it), the base URL of every
     * service (it must end with "/") and the query parameters sent with every request.
     */
    public static synchronized void init(Application app, String baseUrl,
                                         Map<String, String> parameters) {
        context = app;
        commonParameters.clear();
        if (parameters != null) {
            commonParameters.putAll(parameters);
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonParameterInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** Adds or replaces one common parameter; requests made from now on carry the new value. */
    public static void putCommonParameter(String key, String value) {
        synchronized (commonParameters) {
            commonParameters.put(key, value);
        }
    }

    public static Application getContext() {
        return context;
    }

    public static <T> T createApi(Class<T> api) {
        if (retrofit == null) {
            throw new IllegalStateException("RxHttpUtils.init has not been called");
        }
        return retrofit.create(api);
    }

    private static final class CommonParameterInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl.Builder url = request.url().newBuilder();
            synchronized (commonParameters) {
                for (Map.Entry<String, String> entry : commonParameters.entrySet()) {
                    if (entry.getValue() != null) {
                        url.setQueryParameter(entry.getKey(), entry.getValue());
                    }
                }
            }
            return chain.proceed(request.newBuilder().url(url.build()).build());
        }
    }
}
