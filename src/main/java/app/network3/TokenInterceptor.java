package app.network3;

import app.config.TokenProvider;

import fb0.n_2;

import java.io.IOException;

import kb0.g_2;

import kotlin.Result;

import okhttp3.i_2;
import okhttp3.l_2;
import okhttp3.s_2;

/**
 * Rewrites part of the request URL with the value from tokenProvider before passing the request
 * down the chain.
 */
public final class TokenInterceptor implements n_2 {

    public final TokenProvider tokenProvider;

    public TokenInterceptor(TokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final s_2 intercept(n_2.a_2 chain) throws IOException {
        g_2 realChain = (g_2) chain;
        l_2 request = realChain.e;
        Object currentToken;
        // A provider that throws does not fail the request: the failure is caught, the token
        // becomes null, and a null token becomes an empty string.
        try {
            currentToken = Result.constructor_impl((String) tokenProvider.invoke());
        } catch (Throwable e) {
            currentToken = ab.b_2.i(e);
        }
        String token = (String) (Result.isFailure_impl(currentToken) ? null : currentToken);
        if (token == null) {
            token = "";
        }
        // The URL is rebuilt only when the token differs from request.a.d; otherwise the original
        // request is sent unchanged.
        if (!kotlin.text.s_2.F(token) && !token.equals(request.a.d)) {
            // Rebuild the request URL with the provided value
            i_2.a_2 urlBuilder = request.a.g();
            urlBuilder.e(token);
            i_2 url = urlBuilder.c();
            l_2.a_2 lBuilder = request.b();
            lBuilder.a = url;
            return realChain.a(new l_2(lBuilder));
        }
        return realChain.a(request);
    }
}
