/*
 * OkHttp interceptor that times each call and writes one error-level log entry. The entry holds
 * the method, URL, headers with Authorization masked, the POST body and the response text. The
 * response is returned unchanged, so logging never alters what callers receive.
 */
package com.welvorio.xq.network;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    public static String TAG = "LogInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        long time = System.currentTimeMillis();
        Response response = chain.proceed(chain.request());
        long time_end = System.currentTimeMillis();

        long consume = time_end - time;
        // Copies at most 1,048,576 bytes without consuming the real body, so downstream readers
        // still get it whole, but longer responses appear cut off in the log.
        ResponseBody response_body = response.peekBody(1024 * 1024);
        String body_string = response_body.string();

        String method = request.method();

        Headers headers = request.headers();
        Iterator iterator = headers.names().iterator();
        StringBuffer headerBuffer = new StringBuffer();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // Headers.get returns only the last value for a name, so repeated headers log one
            // value each.
            String value = headers.get(key);
            // keep credentials out of the log
            if ("Authorization".equalsIgnoreCase(key)) {
                value = "***";
            }
            headerBuffer.append(key);
            headerBuffer.append(": ");
            headerBuffer.append(value);
            headerBuffer.append("\n");
        }

        StringBuffer msg = new StringBuffer();
        msg.append("\n");
        msg.append("----------Start----------------");
        msg.append("\n");
        msg.append("| method: ").append(method);
        msg.append("\n");
        msg.append("| url: ").append(request.url());
        msg.append("\n");
        msg.append("| ").append(request.toString());
        msg.append("\n");
        msg.append("| header { ").append(headerBuffer).append(" }");
        msg.append("\n");

        // Only POST bodies are logged; other methods with bodies show none.
        if ("POST".equals(method)) {
            msg.append("| RequestParams:").append(bodyToString(request));
            msg.append("\n");
        }
        msg.append("| Response:").append(body_string);
        msg.append("\n");
        msg.append("----------End:").append(consume).append("毫秒----------");

        Log.e(TAG,  msg.toString());

        return response;
    }

    /**
     * Writes the request body into an in-memory buffer and decodes it with its declared charset.
     * Returns an empty string when there is no body or when writing fails; a failure is logged
     * rather than thrown.
     */
    private String bodyToString(final Request request){

        String content = "";
        try {
            final Request copy = request.newBuilder().build();
            RequestBody requestBody = copy.body();
            if(requestBody==null) return "";
            final Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            content =  buffer.readString(getCharset(requestBody.contentType()));

        }catch (Exception ex){
            Log.e(TAG,  ex.toString());
        }

        return content;
    }

    /**
     * Falls back to UTF-8 when there is no content type or it names no charset; for example,
     * "application/json" alone decodes as UTF-8.
     */
    private static Charset getCharset(MediaType contentType) {
        Charset charset = contentType != null ? contentType.charset(UTF8) : UTF8;
        if (charset == null) charset = UTF8;
        return charset;
    }


}
