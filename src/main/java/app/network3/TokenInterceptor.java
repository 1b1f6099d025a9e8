/*
 * Sends each request to a host taken from tokenProvider, which is invoked again on every
 * intercept. A provider that throws, returns null or returns a non-String value yields an empty
 * token, and a blank token leaves the request as it came in.
 */
package app.network3;

import kotlin.jvm.functions.Function0;

import okhttp3.Interceptor;

import java.io.IOException;

import kotlin.Result;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class TokenInterceptor implements Interceptor {

    public final Function0 tokenProvider;

    public TokenInterceptor(Function0 tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Object currentToken;
        try {
            // The cast is inside the try, so a non-String result is caught like any provider
            // exception and recorded as a failure.
            currentToken = kotlin.ResultImpls.constructor_impl((String) tokenProvider.invoke());
        } catch (Throwable e) {
            currentToken = kotlin.ResultKt.createFailure(e);
        }
        String token = (String) (kotlin.ResultImpls.isFailure_impl(currentToken) ? null : currentToken);
        if (token == null) {
            token = "";
        }
        // The URL is rebuilt only when the token differs from the request's host; otherwise the original
        // request is sent unchanged.
        if (!kotlin.text.StringsKt.isBlank(token) && !token.equals(request.url().host())) {
            // Rebuild the request URL with the provided value
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            // OkHttp's builder throws IllegalArgumentException for a value that is not a valid
            // host name, and that exception leaves intercept.
            urlBuilder.host(token);
            HttpUrl url = urlBuilder.build();
            Request.Builder lBuilder = request.newBuilder();
            lBuilder.url(url);
            return chain.proceed(lBuilder.build());
        }
        return chain.proceed(request);
    }
}
