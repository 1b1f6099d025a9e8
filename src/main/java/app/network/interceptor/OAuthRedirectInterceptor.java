package app.network.interceptor;

import com.google.gson.Gson;
import com.landaza.network.interceptor.OAuthCode;

import fb0.n_2;

import java.io.IOException;

import kb0.g_2;

import kotlin.text.Regex;

import okhttp3.j_2;
import okhttp3.l_2;
import okhttp3.s_2;
import okhttp3.t_2;

import response.Response;

/**
 * Turns the 302 redirect of the OAuth authorize request into a 200 response whose plain-text
 * body carries the redirect location as an {@link OAuthCode}.
 */
public final class OAuthRedirectInterceptor implements n_2 {

    @Override
    public final s_2 intercept(n_2.a_2 chain) throws IOException {
        g_2 interceptorChain = (g_2) chain;
        l_2 request = interceptorChain.e;
        s_2 response = interceptorChain.a(request);
        // Only a 302 on the OAuth authorize URL is rewritten. All other responses are returned as
        // received.
        if (response.d == 302 && kotlin.text.s_2.v(request.a.i, "oauth/authorize?response_type=code", false)) {
            String location = response.f.c("Location");
            if (location == null) {
                location = null;
            }
            // A missing Location header, or one that fails the s_2.F check, leaves the 302
            // unchanged.
            if (location != null && !kotlin.text.s_2.F(location)) {
                s_2.a_2 builder = response.b();
                // The body is Response2 JSON wrapping the location, even though it is labelled
                // text/plain.
                builder.c = 200;
                t_2.b_2 companion = t_2.Companion;
                String json = new Gson().k(new Response<>(new OAuthCode(location)));
                Regex regex = j_2.e;
                j_2 mediaType = j_2.a_2.a("text/plain");
                companion.getClass();
                builder.g = t_2.b_2.a(json, mediaType);
                response = builder.a();
            }
        }
        return response;
    }
}
