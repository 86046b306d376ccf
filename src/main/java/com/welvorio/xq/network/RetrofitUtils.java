/*
 * Sends HTTP requests through one shared Retrofit instance and hands each result to a NetCallBack
 * on the Android main thread. Each public request method gets an Observable of the raw response
 * body from an ApiService proxy and passes it, with the callback and a caller-chosen requestId, to
 * myObservable. There the body is read as a string and parsed by Gson into the type argument the
 * callback declares. It is delivered through onSucceed and then onSucceedString, while any failure
 * is turned into a user-facing message for the callback's onError with the same requestId.
 */
package com.welvorio.xq.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.utils.ParsingUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import me.goldze.mvvmhabit.base.BaseApplication;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    /**
     * Volatile so that the double-checked locking in getInstace hands other threads a fully
     * constructed instance.
     */
    private static volatile RetrofitUtils retrofitUtils;
    private Retrofit retrofit;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a client.
     */
    public static RetrofitUtils getInstace() {
        if (retrofitUtils == null) {
            synchronized (RetrofitUtils.class) {
                if (retrofitUtils == null) {
                    retrofitUtils = new RetrofitUtils();
                }
            }
        }
        return retrofitUtils;
    }

    /**
     * Private, so instances come only from getInstace. If building the client throws IOException,
     * the trace is printed and null is passed on to getRetrofit.
     */
    private RetrofitUtils() {
        OkHttpClient okHttpClient = null;
        try {
            okHttpClient = getOkHttpClient();
        } catch (IOException e) {
            e.printStackTrace();
        }
        retrofit = getRetrofit(okHttpClient);
    }

    /**
     * Every request method follows the same steps: build an ApiService proxy, ask it for an
     * Observable<ResponseBody> and subscribe through myObservable. The requestId selects nothing
     * here; it is only echoed back to the callback, so one callback can tell several requests
     * apart.
     */
    public <T> void postOkHttp(String url, Map<String, Object> parameter, final NetCallBack<T> netCallBack, final int requestId) {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.sendPostHttp(url, parameter);
        myObservable(netCallBack, observable, requestId);
    }

    public <T> void postOkHttpFile(RequestBody description, MultipartBody.Part file, final NetCallBack<T> netCallBack, final int requestId) {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.sendFilePost(description, file);
        myObservable(netCallBack, observable, requestId);
    }

    public <T> void postOkHttp(Map<String, Object> head, String url, Map<String, Object> parameter, final NetCallBack<T> netCallBack, final int requestId) {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.sendPostHttp(head, url, parameter);
        myObservable(netCallBack, observable, requestId);
    }

    public <T> void getOkHttp(Map<String, Object> head, String url, Map<String, Object> parameter, final NetCallBack<T> netCallBack, final int requestId) {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.sendGetHttp(head, url, parameter);
        myObservable(netCallBack, observable, requestId);
    }

    public ApiService getApiService() {
        return retrofit.create(ApiService.class);
    }

    public <T> void getOkHttpFile(String url, Map<String, String> parameter, final NetCallBack<T> netCallBack, final int requestId) {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.sendGetHttpF(url, parameter);
        myObservable(netCallBack, observable, requestId);
    }

    public <T> void getOkHttp(String head, String url, Map<String, String> parameter, final NetCallBack<T> netCallBack, final int requestId) {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.sendGetHttp(head, url, parameter);
        myObservable(netCallBack, observable, requestId);
    }


    public <T> void getOkHttp(String url, Map<String, Object> parameter, final NetCallBack<T> netCallBack, final int requestId) {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.sendGetHttp(url, parameter);
        myObservable(netCallBack, observable, requestId);
    }

    public <T> void postOkHttp(String head, String url, Map<String, String> parameter, final NetCallBack<T> netCallBack, final int requestId) {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.sendPostHttp(head, url, parameter);
        myObservable(netCallBack, observable, requestId);
    }

    /**
     * The one setting of the server the app talks to: the system property "app.server" (scheme,
     * host and port) stands in for the scheme and host of a URL of the code. Unset, the URL stays.
     */
    public static String server(String url) {
        String server = System.getProperty("app.server");
        return server == null ? url : url.replaceFirst("^[a-z]+://[^/]+", server);
    }

    /**
     * The base URL goes through server() once, when the singleton is built, so the property must
     * be set before the first getInstace call; later changes have no effect.
     */
    private Retrofit getRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(server("https://api.app.example/app/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient).build();
    }

    /**
     * Connect and read timeouts are both 60 seconds, and the second connectTimeout call gives the
     * same 60 seconds in milliseconds. Every call passes through LoggingInterceptor.
     */
    private OkHttpClient getOkHttpClient() throws IOException {
        return new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor())
                .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .build();
    }

    private <T> void myObservable(final NetCallBack<T> netCallBack, Observable<ResponseBody> observable, final int requestId) {
        // The request runs on the IO scheduler, and every Observer method, and so every
        // netCallBack call, runs on the main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                Gson gson = new Gson();
                Type[] type = null;

                // For example, with new NetCallBack<UserEntity>() {...} the anonymous class's
                // generic interfaces are [NetCallBack<UserEntity>], so type[0] becomes UserEntity.
                // A raw implementation or a lambda yields no ParameterizedType and falls back to
                // Object.
                Type[] ts = netCallBack.getClass().getGenericInterfaces(); //解析父接口泛型
                Class[] interfaces = netCallBack.getClass().getInterfaces();

                if (ts != null && ts.length != 0) {
                    for (int i = 0; i < ts.length; i++) {
                        Log.e("---测试---", ts[i] + "");//打印类类型
                        Log.e("---Class--", interfaces + "");//打印接口类型
                    }
                    // Only the first implemented interface is checked, so NetCallBack must come
                    // first in the implements list, with its type argument. Otherwise Gson parses
                    // into Object, giving maps and lists instead of entities.
                    if (ts[0] instanceof ParameterizedType && ts[0].toString().contains("NetCallBack")) {
                        ParameterizedType type1 = (ParameterizedType) ts[0]; //获得泛型
                        type = type1.getActualTypeArguments();//获取泛型的参数，类型参数
                    }else{
                        type = new Type[]{Object.class};
                    }
                } else {
                    type = new Type[]{Object.class};
                }

                try {
                    // A response body can be read only once, so it is read into s and that one
                    // string feeds both Gson and onSucceedString; onSucceed runs first.
                    String s = value.string();
                    T t = gson.fromJson(s, type[0]);//放入类型参数
                    netCallBack.onSucceed(t, requestId);
                    netCallBack.onSucceedString(s, requestId);
                } catch (JsonSyntaxException e) {
                    // This calls the Observer's own onError below, so a parse failure reaches the
                    // callback as a mapped message, never as a success.
                    onError(e);
                } catch (IOException e) {
                    e.printStackTrace();
                    onError(e);
                }

            }

            @Override
            public void onError(Throwable e) {
                // Having no active network is checked first and wins over the exception type.
                // SocketTimeoutException, ConnectException, SSLHandshakeException and
                // UnknownHostException are all IOException subclasses, so they must be tested
                // before the general IOException branch or they would get its message.
                boolean isNewWorkConnected = isNetworkAvailable();
                String defaultError = "网络访问异常";
                if (!isNewWorkConnected) {
                    defaultError = "网络不可用，请联网后重试";
                } else if (e instanceof SocketTimeoutException) {
                    if ("Network is unreachable".equals(e.getMessage())) {
                        defaultError = "网络不可用";
                    } else {
                        defaultError = "网络连接失败";
                    }
                } else if (e instanceof ConnectException) {
                    defaultError = "网络异常，请检查";
                } else if (e instanceof SSLHandshakeException) {
                    //证书验证失败
                    defaultError = "证书验证失败";
                } else if (e instanceof UnknownHostException) {
                    defaultError = "域名解析失败";
                } else if (e instanceof IOException) {
                    //IO
                    defaultError = "网络出错";
                } else if (e instanceof JsonSyntaxException) {
                    defaultError = "数据解析失败";
                } else if (e instanceof HttpException) {
                    // For an HTTP error status, the error body is parsed as a ConventionEntity and
                    // a non-empty msg from it replaces the generic message. If reading or parsing
                    // fails, defaultError keeps its initial value.
                    try {
                        ResponseBody responseBody = ((HttpException) e).response().errorBody();
                        ConventionEntity conventionEntity = (ConventionEntity) ParsingUtils.getInstace().getEntity(responseBody.string(), ConventionEntity.class);
                        if (conventionEntity != null && !TextUtils.isEmpty(conventionEntity.getMsg())) {
                            defaultError = conventionEntity.getMsg();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    defaultError = "网络请求出错";
                }
                // Throwable.addSuppressed exists only from KITKAT, hence the check; it attaches
                // the message to the original exception.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    e.addSuppressed(new Throwable(defaultError));
                }
                // The callback gets a new Throwable carrying only the message, so callers can show
                // getMessage() directly but never see the original exception type.
                netCallBack.onError(new Throwable(defaultError), requestId);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 判断网络是否连接
     */
    public static boolean isNetworkAvailable() {
        // Returns true only when the application's connectivity service reports an active network
        // that is available. It returns false if the service or the network info is null.
        ConnectivityManager connectivity = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                return true;
            }
        }
        return false;
    }

}
