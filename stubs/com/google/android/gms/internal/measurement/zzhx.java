// Stand-in for Play services' Gservices read failure (Google Play services are not rebuilt here):
// the checked exception the reads declare; this stand-in's reads never fail.
package com.google.android.gms.internal.measurement;

public final class zzhx extends Exception {
}
