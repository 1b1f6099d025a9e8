package app.network;

import okhttp3.Interceptor;

import java.io.IOException;

import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Moves the internalRequestTag header into a typed request tag so the header is not sent.
 */
public final class InternalTagInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realInterceptorChain = chain;
        Request request = realInterceptorChain.request();
        Headers headers = request.headers();
        String tag = headers.get("internalRequestTag");
        // With no usable tag, the request is rebuilt without changes.
        if (tag == null || StringsKt.isBlank(tag)) {
            Request.Builder builder = request.newBuilder();
            Request newRequest = builder.build();
            Response response = realInterceptorChain.proceed(newRequest);
            return response;
        }
        // Moves the tag header into a request tag
        Request.Builder builder2 = request.newBuilder();
        String str = headers.get("internalRequestTag");
        if (str == null) {
            str = "";
        }

        // Stored under String.class, so later code reads it back with request.tag(String.class).
        builder2.tag(String.class, str);


        Request.Builder headersBuilder = builder2;
        headersBuilder.removeHeader("internalRequestTag");


        Request newRequest2 = builder2.build();
        Response response2 = realInterceptorChain.proceed(newRequest2);
        return response2;
    }
}
