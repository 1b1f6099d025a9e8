/*
 * The static initializer creates the Auth.PROXY_API descriptor from a new client key and
 * ProxyClientFactory; GoogleSignIn reads this constant while it initializes.
 */
package app.signin;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;

public final class ProxyAuth {
    @NonNull
    public static final Api<ApiAuthenticatorAssertionResponse> proxyApi;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        ProxyClientFactory clientFactory = new ProxyClientFactory();
        proxyApi = new Api<>("Auth.PROXY_API", clientFactory, clientKey);
    }
}
