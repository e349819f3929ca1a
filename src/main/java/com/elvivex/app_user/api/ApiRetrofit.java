/*
 * Builds and holds one process-wide Retrofit stack for the app's server API. getInstance creates
 * it lazily. The constructor assembles an OkHttp client with a token-and-timing interceptor, a
 * logging interceptor and 60-second timeouts, adds the app's BaseConverterFactory for responses
 * and an RxJava2 call adapter, then creates the ApiServer proxy that getApiService returns.
 * getRequestBody turns any object into a JSON request body for those endpoints.
 */
package com.elvivex.app_user.api;

import android.util.Log;

import com.google.gson.Gson;
import com.elvivex.app_user.api.gosn.BaseConverterFactory;
import com.elvivex.app_user.utils.Parameters;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiRetrofit {
    /**
     * Parameters.serverUrl receives this address as its argument, and its result becomes the
     * Retrofit base URL.
     */
    public final String BASE_SERVER_URL = Parameters.serverUrl("http://api-server.example/prod-api/");


    private static ApiRetrofit apiRetrofit;
    private Gson gson;
    private String JsonString;
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;
    private ApiServer apiServer;

    public ApiRetrofit() {
        gson = new Gson();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE keeps this interceptor in the chain without logging anything.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Application interceptors run in the order added, so the token interceptor acts first and
        // the logging one sees the header it adds.
        okHttpClient = new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(httpLoggingInterceptor).connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
        retrofit = new Retrofit.Builder().baseUrl(BASE_SERVER_URL).addConverterFactory(BaseConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(okHttpClient).build();
        apiServer = retrofit.create(ApiServer.class);
    }

    public static ApiRetrofit getInstance() {
        // Checked again inside the lock so that two threads racing past the first check build only
        // one instance.
        if (apiRetrofit == null) {
            synchronized (Object.class) {
                if (apiRetrofit == null) {
                    apiRetrofit = new ApiRetrofit();
                }
            }
        }
        return apiRetrofit;
    }

    public ApiServer getApiService() {
        return apiServer;
    }

    public RequestBody getRequestBody(Object object) {
        JsonString = gson.toJson(object);
        // Any object Gson can serialize becomes a JSON body with UTF-8 declared.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonString);
    }

    private Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The token goes with the one request sent, so the server sees each call once.
            if (Parameters.getToken() != null) {
                request = request.newBuilder()
                        .addHeader("token", Parameters.getToken())
                        .method(request.method(), request.body())
                        .build();
            }
            long t1 = System.currentTimeMillis();
            // The measured time spans only the rest of the chain and the network call.
            Response response = chain.proceed(request);
            long t2 = System.currentTimeMillis();
            MediaType mediaType = response.body().contentType();
            // string() reads and closes the body, so the response is rebuilt below from the saved
            // content and media type for Retrofit to read.
            String content = response.body().string();
            Log.e(TAG, "----------Request Start----------------");
            Log.e(TAG, "| " + request.toString() + request.headers().toString());
            // t2 - t1 is wall-clock milliseconds; for example, 1500 to 1820 logs 320.
            Log.e(TAG, "----------Request End:" + (t2 - t1) + "毫秒----------");
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };

    private String TAG = "ApiRetrofit";
}
