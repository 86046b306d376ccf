package com.welvorio.xq.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.welvorio.xq.network.RetrofitUtils;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Uploads pictures to the school's Aliyun OSS bucket. BUCKETNAME, ENDPOINT and IMAGE_CDN_DOMAIN are set from
 * storage/createSecurityTokenNew (MainActivity.initBucket); each upload asks that address for fresh temporary (STS)
 * keys, and fills the three if they are still empty. The endpoint goes through the server setting. An upload runs on
 * its own thread and reports there: successImg gets the picture's public address, IMAGE_CDN_DOMAIN + "/" + name.
 */
public class MyOSSUtils {
    public static String BUCKETNAME = "";
    public static String ENDPOINT = "";
    public static String IMAGE_CDN_DOMAIN = "";

    private static final String TOKEN_URL = "https://api.app.example/app/storage/createSecurityTokenNew";
    private static MyOSSUtils instance;

    public interface OssUpCallback {
        void successImg(String img_url);

        void successVideo(String video_url);

        void inProgress(long progress, long zong);

        void onFailure(String failureCode);
    }

    public static synchronized MyOSSUtils getInstance() {
        if (instance == null) {
            instance = new MyOSSUtils();
        }
        return instance;
    }

    /**
     * Uploads the file at path under the object name.
     */
    public void upImage(Context context, OssUpCallback callback, String name, String path) {
        upload(context, callback, name, path, null);
    }

    /**
     * Uploads the bytes under the object name.
     */
    public void upImage(Context context, OssUpCallback callback, String name, byte[] bytes) {
        upload(context, callback, name, null, bytes);
    }

    private void upload(final Context context, final OssUpCallback callback, final String name, final String path, final byte[] bytes) {
        final Context app = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject token = securityToken();
                    String endpoint = ENDPOINT.contains("://") ? ENDPOINT : "https://" + ENDPOINT;
                    OSS oss = new OSSClient(app, RetrofitUtils.server(endpoint),
                            new OSSStsTokenCredentialProvider(token.optString("AccessKeyId"), token.optString("AccessKeySecret"), token.optString("SecurityToken")),
                            new ClientConfiguration());
                    PutObjectRequest request = path != null ? new PutObjectRequest(BUCKETNAME, name, path) : new PutObjectRequest(BUCKETNAME, name, bytes);
                    request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            callback.inProgress(currentSize, totalSize);
                        }
                    });
                    oss.putObject(request);
                    callback.successImg(IMAGE_CDN_DOMAIN + "/" + name);
                } catch (Exception e) {
                    callback.onFailure(e.getMessage());
                }
            }
        }).start();
    }

    /**
     * The data of storage/createSecurityTokenNew; fills the bucket, endpoint and CDN address where still empty.
     */
    private JSONObject securityToken() throws Exception {
        Request request = new Request.Builder().url(RetrofitUtils.server(TOKEN_URL)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
            if (BUCKETNAME.isEmpty()) {
                BUCKETNAME = data.optString("Bucket");
            }
            if (ENDPOINT.isEmpty()) {
                ENDPOINT = data.optString("Endpoint");
            }
            if (IMAGE_CDN_DOMAIN.isEmpty()) {
                IMAGE_CDN_DOMAIN = data.optString("imageCdnDomain");
            }
            return data;
        }
    }
}
