// Stand-in for Play services' Gservices holder (Google Play services are not rebuilt here): the one
// cache that every lookup shares.
package com.google.android.gms.internal.measurement;

public final class k4_2 {
    public static final o4_2 a = new o4_2();

    private k4_2() {
    }
}
