// Stand-in for Compose (androidx.compose.runtime.snapshots): SnapshotStateObserver's internals under their
// R8 names, as app.wiring.ComposeSwitchFunction kind 2 (the apply observer) and app.wiring.SwitchFunction1
// kind 2 (the read observer) use them: a is the executor of change notifications, b the pending changes,
// c() drains them, d() sends them, g the lock of the scope maps, i the current scope map. The stand-in
// follows no reads, so draining finds no scope to tell and sending clears what is pending.
package androidx.compose.runtime.snapshots;

import androidx.collection.e0_2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class v_2 {
    public final Function1<Function0<Unit>, Unit> a;
    public final AtomicReference<Object> b = new AtomicReference<>(null);
    public final Object g = new Object();
    public final a_2 i = new a_2();

    public v_2(Function1<Function0<Unit>, Unit> onChangedExecutor) {
        this.a = onChangedExecutor;
    }

    /** drainChanges: whether a followed scope was changed; none is followed. */
    public final boolean c() {
        return false;
    }

    /** sendNotifications: the pending changes are handed out; no scope is followed, so they are dropped. */
    public final void d() {
        b.set(null);
    }

    /** ObservedScopeMap: the scope being observed (b), its token (d) and the values it read (c). */
    public static final class a_2 {
        public Object b;
        public int d;
        public e0_2<Object> c;
        public final b_2 f = new b_2();

        /** recordRead: [value] was read by [scope] under [token]. */
        public final void b(Object value, int token, Object scope, e0_2<Object> reads) {
            reads.set(value, token);
        }
    }

    /** The scopes' read values, by scope. */
    public static final class b_2 {
        public final HashMap<Object, e0_2<Object>> values = new HashMap<>();

        public final void m(Object scope, e0_2<Object> reads) {
            values.put(scope, reads);
        }
    }
}
