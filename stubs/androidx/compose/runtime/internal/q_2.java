// Stand-in for Compose (androidx.compose.runtime.internal): RememberEventDispatcher under its R8 name, as
// app.wiring.ComposeSwitchFunction kind 1 fills it while a group's slots are removed: h is the set of
// node callbacks being released (made on first use), f their order, e records a remembered value being
// forgotten. The stand-in only keeps them; nothing dispatches the events.
package androidx.compose.runtime.internal;

import androidx.collection.i0_2;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.v2_2;

import java.util.ArrayList;

public final class q_2 {
    public i0_2<j_2> h;
    public final MutableVector<Object> f = new MutableVector<>(16);
    public final ArrayList<v2_2> forgetting = new ArrayList<>();

    /** forgetting: the remembered value held by [holder] leaves the composition. */
    public final void e(v2_2 holder) {
        forgetting.add(holder);
    }
}
