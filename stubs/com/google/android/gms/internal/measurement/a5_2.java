// Stand-in for Play services' Gservices value supplier (Google Play services are not rebuilt here):
// it holds the context whose content resolver the read goes through.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class a5_2 {
    public Context a;
}
