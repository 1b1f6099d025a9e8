// Stand-in for what Play services hands its Gservices bulk read (Google Play services are not rebuilt
// here); the stand-in read builds a plain HashMap, so no member of it is called.
package com.google.android.gms.internal.measurement;

public final class j6_2 {
}
