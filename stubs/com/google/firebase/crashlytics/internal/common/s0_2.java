// Compose's Saver under the short name the code uses: its save (a) and restore (b) functions, as
// navigation-compose's NavControllerSaver, LazyGridState.w and app.flow.StateFlows build it; the
// stand-in's rememberSaveable saves nothing, so it only holds the two.
package com.google.firebase.crashlytics.internal.common;

public final class s0_2<P, R, E> {
    public final Object a;
    public final Object b;

    public s0_2(Object dispatch, Object settle) {
        this.a = dispatch;
        this.b = settle;
    }
}
