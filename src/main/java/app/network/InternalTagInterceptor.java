/*
 * Turns an internalRequestTag header into an OkHttp request tag of type String, so later code can
 * read the value with request.tag(String.class) while the header itself is never sent.
 */
package app.network;

import okhttp3.Interceptor;

import java.io.IOException;

import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

public final class InternalTagInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Headers headers = request.headers();
        String tag = headers.get("internalRequestTag");
        // With no tag, or a blank one, the request is rebuilt unchanged and passed on.
        if (tag == null || StringsKt.isBlank(tag)) {
            Request.Builder builder = request.newBuilder();
            Request newRequest = builder.build();
            Response response = chain.proceed(newRequest);
            return response;
        }
        // Moves the tag header into a request tag
        Request.Builder headersBuilder = request.newBuilder();
        String str = headers.get("internalRequestTag");
        if (str == null) {
            str = "";
        }

        // The String.class key decides how the tag is looked up again later.
        headersBuilder.tag(String.class, str);


        // Removing the header keeps this client-side marker out of the outgoing request.
        headersBuilder.removeHeader("internalRequestTag");


        Request newRequest2 = headersBuilder.build();
        Response response2 = chain.proceed(newRequest2);
        return response2;
    }
}
