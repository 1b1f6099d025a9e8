/*
 * Builds proxy auth clients for the ProxyAuth descriptor, typing the options as
 * ApiAuthenticatorAssertionResponse and forwarding every argument in the order received.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class ProxyClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object options,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener connectionFailedListener
    ) {
        // A non-matching options object throws ClassCastException here, while null is passed on
        // unchanged.
        ApiAuthenticatorAssertionResponse proxyOptions = (ApiAuthenticatorAssertionResponse) options;

        // The callbacks here are the internal ConnectionCallbacks and OnConnectionFailedListener
        // types, not the GoogleApiClient ones.
        return new com.google.android.gms.internal.auth.f_2(
                context, looper, clientSettings, proxyOptions, connectionCallbacks, connectionFailedListener);
    }
}
