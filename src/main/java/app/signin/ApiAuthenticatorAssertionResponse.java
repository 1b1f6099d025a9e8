package app.signin;

import com.google.android.gms.common.api.Api;

/**
 * Options of the auth proxy API ({@link ProxyAuth#proxyApi}); ProxyClientFactory casts the options
 * it is given to this type. The proxy takes no settings, so the class holds none.
 */
public final class ApiAuthenticatorAssertionResponse implements Api.ApiOptions.Optional {
}
