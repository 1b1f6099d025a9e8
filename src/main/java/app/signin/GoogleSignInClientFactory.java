/*
 * Builds Google sign-in clients for the GoogleSignIn descriptor, casting the options to
 * GoogleSignInOptions and forwarding all arguments in the order received.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;
import java.util.List;

public final class GoogleSignInClientFactory extends Api.AbstractClientBuilder {
    /**
     * Returns the shared immutable empty list, so a caller that tries to add to it gets
     * UnsupportedOperationException.
     */
    public final List a() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener
    ) {
        // Options of any other type fail here with ClassCastException, while null passes the cast.
        GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;

        return new com.google.android.gms.auth.api.signin.internal.f_2(
                context, looper, clientSettings, signInOptions, connectionCallbacks, connectionFailedListener);
    }
}
