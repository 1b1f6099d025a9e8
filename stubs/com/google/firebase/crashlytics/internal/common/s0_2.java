// A pair of a dispatch step (a) and a settle step (b) under the short name the code uses
// (app.flow.StateFlows builds them); the code reads nothing back yet, so it only holds the two.
package com.google.firebase.crashlytics.internal.common;

public final class s0_2<P, R, E> {
    public final Object a;
    public final Object b;

    public s0_2(Object dispatch, Object settle) {
        this.a = dispatch;
        this.b = settle;
    }
}
