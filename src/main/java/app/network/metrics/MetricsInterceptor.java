/*
 * OkHttp interceptor that records business error details for each call into an OkHttpData record
 * kept in MetricsRegistry.dataByCall. intercept finds or creates the record for the Call and
 * proceeds, then parseBusinessError reads message and code from a JSON body; when the chain
 * throws, it records the exception instead and rethrows.
 */
package app.network.metrics;

import android.text.TextUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;

import java.io.IOException;

import okhttp3.Call;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetricsInterceptor implements Interceptor {

    public static void parseBusinessError(Response response, OkHttpData okHttpData) {
        if (response == null) {
            return;
        }
        ResponseBody responseBody = response.body();
        MediaType contentType = responseBody.contentType();
        // Only JSON bodies are read: subtype json, or a suffix form such as
        // application/problem+json.
        if (contentType == null || !("json".equals(contentType.subtype()) || contentType.subtype().endsWith("+json"))) {
            return;
        }

        try {
            BufferedSource source = responseBody.source();

            // Buffers the whole body and parses a clone of the buffer, so the original body stays
            // unread for the caller.
            source.request(Long.MAX_VALUE);

            Buffer buffer = source.getBuffer();

            ResponseBody newResponseBody = ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), buffer.clone());
            JSONObject responseBodyObject = new JSONObject(newResponseBody.string());

            String errorMsg = responseBodyObject.optString("message");
            String errorCode = responseBodyObject.optString("code");

            // optString gives an empty string for a missing key, so absent or empty values leave
            // earlier fields untouched; a numeric code such as 200 is stored as "200".
            if (!TextUtils.isEmpty(errorMsg)) {
                okHttpData.businessMsg = errorMsg;
            }

            if (!TextUtils.isEmpty(errorCode)) {
                okHttpData.businessCode = errorCode;
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Call call = chain.call();
        OkHttpData data = (OkHttpData) MetricsRegistry.dataByCall.get(call);
        // Reuses the record already stored for this Call, or stores a new one so later lookups by
        // the same Call find it.
        if (data == null) {
            data = new OkHttpData();
            MetricsRegistry.dataByCall.put(call, data);
        }
        try {
            Request request = chain.request();
            Response response = chain.proceed(request);
            parseBusinessError(response, data);
            return response;
        } catch (Exception e) {
            data.businessMsg = androidx.appcompat.widget.a_2.p(e, new StringBuilder("[okHttpErrorMsg]"));
            data.businessCode = "[okHttpErrorCode]" + e.getClass().getName();
            e.printStackTrace();
            // intercept may only throw IOException, so other exceptions are wrapped with their
            // message after being recorded.
            if (e instanceof IOException) {
                throw e;
            } else {
                throw new IOException(e.getMessage());
            }
        }
    }
}
