// Stand-in for Compose (androidx.compose.foundation): a merged lambda class under its R8 name; kind 6 is
// SnapshotStateObserver's `{ sendNotifications() }`, handed to its executor by app.wiring.ComposeSwitchFunction
// kind 2. No other kind is constructed.
package androidx.compose.foundation;

import androidx.compose.runtime.snapshots.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class f0_2 implements Function0<Unit> {
    public final Object a;
    public final int b;

    public f0_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public Unit invoke() {
        ((v_2) a).d();
        return Unit.INSTANCE;
    }
}
