// Stand-in for Play services' Google sign-in client under the short name the code uses. Sign-in is
// not rebuilt: the client never connects and offers no sign-in intent, as on a device without
// Google Play services (the plain client of com.google.android.gms.internal.auth.f_2).
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class f_2 extends com.google.android.gms.internal.auth.f_2 {

    public f_2(Context context, Looper looper, ClientSettings clientSettings, Object signInOptions,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, clientSettings, signInOptions, null, null);
    }

    @Override
    public boolean providesSignIn() {
        return true;
    }
}
