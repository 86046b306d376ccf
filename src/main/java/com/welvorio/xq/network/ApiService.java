/*
 * Declares Retrofit calls that each return an RxJava Observable of the raw ResponseBody, so
 * callers subscribe and parse the payload themselves. Most methods take the target via @Url, which
 * Retrofit resolves against the base URL. Overloads differ in how headers arrive: a header map, a
 * single Authorization value, or none.
 */
package com.welvorio.xq.network;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Observable<ResponseBody> sendGetHttp(@HeaderMap Map<String, Object> header, @Url String url, @QueryMap Map<String,Object> params);

    @GET
    Observable<ResponseBody> sendGetHttp(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Takes a String-valued query map, unlike the Object-valued overloads, so the argument types
     * pick the overload.
     */
    @GET
    Observable<ResponseBody> sendGetHttp(@Header("Authorization") String authString, @Url String url, @QueryMap Map<String,String> params);

    @GET
    Observable<ResponseBody> sendGetHttp(@Url String url);

    /**
     * Needs its own name because its parameters erase to the same signature as the two-argument
     * sendGetHttp overload.
     */
    @GET
    Observable<ResponseBody> sendGetHttpF(@Url String url, @QueryMap Map<String,String> params);

    @FormUrlEncoded
    @POST()
    Observable<ResponseBody> sendPostHttp(@HeaderMap Map<String, Object> header, @Url String url, @FieldMap Map<String,Object> params);
    @FormUrlEncoded
    @POST()
    Observable<ResponseBody> sendPostHttp(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * Without form encoding, the params go into the query string and the POST body stays empty.
     */
    @POST()
    Observable<ResponseBody> sendPostHttp(@Header("Authorization") String authString, @Url String url, @QueryMap Map<String,String> params);


    /**
     * The caller must pass a RequestBody that already holds serialized JSON.
     */
    @Headers("Content-Type:application/json")
    @POST()
    Observable<ResponseBody> send_postBodyHttp(@Url String url, @Body RequestBody body);



    @POST()
    Observable<ResponseBody> sendPostHttp(@Url String url);

    /**
     * Relative path resolved against the base URL, sending userId and the file as separate
     * multipart parts.
     */
    @Multipart
    @POST("users/uploadHeadImage")
    Observable<ResponseBody> sendFilePost(
            @Part("userId") RequestBody userId,
            @Part MultipartBody.Part body
    );
}
