// Stand-in: datatransport's TransportContext under its R8 name, wrapping the served TransportContext `a`.
package com.google.android.datatransport.runtime;

public final class j_2 {
    public final TransportContext a;

    public j_2(TransportContext a) {
        this.a = a;
    }
}
