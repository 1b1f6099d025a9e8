package app.network3;

import okhttp3.Interceptor;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds a bearer Authorization header built from API_KEY to outgoing requests.
 */
public final class AuthorizationInterceptor implements Interceptor {

    private static final String AUTHORIZATION = "Authorization";

    private static final String API_KEY = "YOUR_API_KEY";

    // Adds the configured API key as a bearer token to the request headers
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (!kotlin.text.StringsKt.isBlank(API_KEY)) { // only authenticate when a key is configured
            if (request.header(AUTHORIZATION) == null) { // keep an Authorization header that was set explicitly
                Request.Builder lBuilder = request.newBuilder();
                // The header value is "Bearer " followed by the key, for example "Bearer abc".
                lBuilder.addHeader(AUTHORIZATION, "Bearer " + API_KEY);
                // The rebuilt request replaces the local reference, so the chain call below sends
                // the copy that carries the header.
                request = lBuilder.build();
            }
        }
        return chain.proceed(request);
    }

}
