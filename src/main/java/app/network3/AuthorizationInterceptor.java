package app.network3;

import fb0.n_2;

import java.io.IOException;

import kb0.g_2;

import okhttp3.l_2;
import okhttp3.s_2;

/**
 * Adds a bearer Authorization header built from API_KEY to outgoing requests.
 */
public final class AuthorizationInterceptor implements n_2 {

    private static final String AUTHORIZATION = "Authorization";

    private static final String API_KEY = "YOUR_API_KEY";

    // Adds the configured API key as a bearer token to the request headers
    @Override
    public final s_2 intercept(n_2.a_2 chain) throws IOException {
        l_2 request = ((g_2) chain).e;
        if (!kotlin.text.s_2.F(API_KEY)) { // only authenticate when a key is configured
            if (request.c_3.c(AUTHORIZATION) == null) { // keep an Authorization header that was set explicitly
                l_2.a_2 lBuilder = request.b();
                // The header value is "Bearer " followed by the key, for example "Bearer abc".
                lBuilder.c.f(AUTHORIZATION, "Bearer " + API_KEY);
                // The rebuilt request replaces the local reference, so the chain call below sends
                // the copy that carries the header.
                request = new l_2(lBuilder);
            }
        }
        return ((g_2) chain).a(request);
    }

}
