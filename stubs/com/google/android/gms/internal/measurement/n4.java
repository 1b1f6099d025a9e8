// Stand-in for Play services' Gservices content URI (Google Play services are not rebuilt here):
// the framework that would serve it is absent, so the URI is empty.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class n4 {
    public static final Uri a = Uri.EMPTY;

    private n4() {
    }
}
