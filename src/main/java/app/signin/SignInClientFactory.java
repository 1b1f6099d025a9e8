/*
 * Builds SignInApiClient instances from the deprecated SignInOptions, passing the context, looper,
 * settings and both callbacks through in order.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import app.signinapi.SignInApiClient;

public final class SignInClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener
    ) {
        // Only SignInOptions or null get past this cast; options of any other type throw
        // ClassCastException.
        SignInOptions signInOptions = (SignInOptions) options;

        return new SignInApiClient(context, looper, clientSettings, signInOptions, connectionCallbacks, connectionFailedListener);
    }
}
