/*
 * Adapter that forwards i1_2 calls into a ScrollingLogic, reading its fields k, m, a and b and
 * writing j.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.s1_2;

public final class d2 implements i1_2 {

    public final ScrollingLogic a;

    public d2(ScrollingLogic a) {
        this.a = a;
    }

    @Override
    public final long a(long available) {
        ScrollingLogic logic = this.a;
        // The single-argument form always reports source 1 to ScrollingLogic.c.
        return logic.c(logic.k, available, 1);
    }

    @Override
    public final long b(int source, long available) {
        ScrollingLogic logic = this.a;
        // j is written before branching, so the overscroll call below and any later reader of
        // logic.j see this source.
        logic.j = source;
        s1_2 overscroll = logic.b;
        // The overscroll path is taken only when an overscroll object exists and logic.a reports
        // d() or b() true. Otherwise the delta goes straight to ScrollingLogic.c with the caller's
        // source.
        if (overscroll != null && (logic.a.d() || logic.a.b())) {
            return overscroll.r(available, logic.j, logic.m);
        }
        return logic.c(logic.k, available, source);
    }
}
