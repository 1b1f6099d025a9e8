/*
 * The static initializer builds the Auth.GOOGLE_SIGN_IN_API descriptor from a new client key and
 * GoogleSignInClientFactory. It reads ProxyAuth.proxyApi before assigning, so loading this class
 * also runs ProxyAuth's initializer first.
 */
package app.signin;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public final class GoogleSignIn {
    @NonNull
    public static final Api<GoogleSignInOptions> googleSignInApi;

    static {
        new Api.ClientKey<>();
        // This key is distinct from the one ProxyAuth creates for its own descriptor.
        Api.ClientKey clientKey = new Api.ClientKey<>();
        new SignInClientFactory();
        GoogleSignInClientFactory clientFactory = new GoogleSignInClientFactory();
        // Reading the proxy API makes sure it is initialized first.
        Api<ApiAuthenticatorAssertionResponse> proxyApi = ProxyAuth.proxyApi;
        googleSignInApi = new Api<>("Auth.GOOGLE_SIGN_IN_API", clientFactory, clientKey);
    }
}
