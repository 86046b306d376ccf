package com.veltera.im.asynchttp;

import android.util.Log;

import com.welvorio.xq.network.RetrofitUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The IM server's HTTP client: a blocking form POST, run from the callers' AsyncTasks. The host
 * of the URL goes through the app's one server setting (RetrofitUtils.server).
 */
public class APIHttp {
    private static final String TAG = "APIHttp";

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /** Posts params as a form to url; null when the server can't be reached. */
    public static ResultData post(String url, Map<String, ?> params) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    form.add(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        Request request = new Request.Builder().url(RetrofitUtils.server(url)).post(form.build()).build();
        try (Response response = client.newCall(request).execute()) {
            return new ResultData(response.code(), response.body() != null ? response.body().bytes() : new byte[0]);
        } catch (IOException | RuntimeException e) {
            Log.d(TAG, "post: " + url + " " + e);
            return null;
        }
    }
}
