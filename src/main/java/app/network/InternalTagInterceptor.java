package app.network;

import fb0.n_2;

import java.io.IOException;

import kb0.g_2;

import kotlin.text.s_2;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Moves the internalRequestTag header into a typed request tag so the header is not sent.
 */
public final class InternalTagInterceptor implements n_2 {
    @Override
    public final Response intercept(n_2.a_2 chain) throws IOException {
        g_2 realInterceptorChain = (g_2) chain;
        Request request = realInterceptorChain.e;
        Headers headers = request.c_3;
        String tag = headers.get("internalRequestTag");
        // With no usable tag, the request is rebuilt without changes.
        if (tag == null || s_2.F(tag)) {
            Request.Builder builder = request.newBuilder();
            Request newRequest = new Request(builder);
            Response response = realInterceptorChain.a(newRequest);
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


        Headers.Builder headersBuilder = builder2.c;
        headersBuilder.e("internalRequestTag");


        Request newRequest2 = new Request(builder2);
        Response response2 = realInterceptorChain.a(newRequest2);
        return response2;
    }
}
