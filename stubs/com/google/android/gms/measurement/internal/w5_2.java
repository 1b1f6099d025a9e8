// Stand-in for a Play services measurement service under its R8 name (Google Play services are not rebuilt
// here): the two steps androidx/compose/foundation/gestures/e1_2.kt's prepareService calls, j().f() and d0().
package com.google.android.gms.measurement.internal;

public interface w5_2 {
    /** The part whose f() is checked first. */
    a_2 j();

    void d0();

    /** What j() hands out: f() is its one step. */
    interface a_2 {
        void f();
    }
}
