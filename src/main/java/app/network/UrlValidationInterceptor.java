/*
 * Rejects any request whose full URL fails UrlValidator before it goes to the network. Every
 * throwable, including IOExceptions from later interceptors, is rethrown as it is.
 */
package app.network;

import androidx.compose.animation.core.u0_2;

import com.teltevo.exception.AquariusNetworkException;
import com.landaza.network.util.UrlValidator;

import okhttp3.Interceptor;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class UrlValidationInterceptor implements Interceptor {
    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        // The try wraps both the check and chain.proceed, so failures from the rest of the chain
        // pass through the same catch.
        try {
            Request request = chain.request();
            String url = request.url().toString();
            if (!UrlValidator.getInstance().isValid(url)) {
                // The message appends the offending URL, which is built through u0_2.m.
                throw new AquariusNetworkException(u0_2.m("Url is illegal, the path of the url contains extra slashes.The wrong url is ",
                        url));
            }
            Response response = chain.proceed(request);
            return response;
        } catch (Throwable thrown) {
            // The original throwable is rethrown, not wrapped, so callers see the exact exception
            // type; the throw keyword only tells the compiler this line never completes.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased at runtime, so
        // checked exceptions pass without a throws clause.
        throw (T) thrown;
    }
}
