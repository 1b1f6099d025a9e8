/*
 * Lets the request run, then rewrites one kind of response. When the status is 302, the URL
 * contains "oauth/authorize?response_type=code", and the Location header is non-blank, the
 * response becomes a 200 with a new text/plain body. All other responses, including a 302 with a
 * missing or blank Location, are returned unchanged.
 */
package app.network.interceptor;

import com.google.gson.Gson;
import com.landaza.network.interceptor.OAuthCode;

import okhttp3.Interceptor;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;

import response.Response;

/**
 * Turns the 302 redirect of the OAuth authorize request into a 200 response whose plain-text
 * body carries the redirect location as an {@link OAuthCode}.
 */
public final class OAuthRedirectInterceptor implements Interceptor {

    @Override
    public final okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        okhttp3.Response response = chain.proceed(request);
        // contains is called with ignoreCase false, so the match is case-sensitive against the
        // full URL string, query included.
        if (response.code() == 302 && kotlin.text.StringsKt.contains(request.url().toString(), "oauth/authorize?response_type=code", false)) {
            String location = response.header("Location");
            if (location == null) {
                location = null;
            }
            if (location != null && !kotlin.text.StringsKt.isBlank(location)) {
                okhttp3.Response.Builder builder = response.newBuilder();
                builder.code(200);
                ResponseBody.Companion companion = ResponseBody.Companion;
                // The JSON is built by Gson from a Response wrapping the OAuthCode, so callers
                // parse it like any wrapped API reply.
                String json = new Gson().toJson(new Response<>(new OAuthCode(location)));
                MediaType mediaType = MediaType.get("text/plain");
                companion.getClass();
                builder.body(ResponseBody.create(json, mediaType));
                ResponseBody originalBody = response.body();
                // The replaced body is closed because the new response no longer refers to it.
                if (originalBody != null) {
                    originalBody.close();
                }
                response = builder.build();
            }
        }
        return response;
    }
}
