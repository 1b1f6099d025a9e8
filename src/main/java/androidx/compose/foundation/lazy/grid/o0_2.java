/*
 * A Function1 selected by kind a that pairs an int b with a captured object c. Kind 0 calls a(...)
 * on the scope passed in for a run of item indices starting at b. Kind 1 delegates to
 * SnapshotStateList.c with b and a collection. The default kind stores data derived from the
 * coordinates into a snapshot map under key b.
 */
package androidx.compose.foundation.lazy.grid;

import androidx.compose.foundation.lazy.layout.w1_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class o0_2 implements Function1 {

    public final int a;
    public final Object c;
    public final int b;


    /**
     * The arguments come in the order b, kind, captured, which is not the field order.
     */
    public o0_2(int i, int i1, Object capturedObject) {
        this.a = i1;
        this.c = capturedObject;
        this.b = i;
    }

    /*
    构建参数为 起始索引，集合
     */
    public o0_2(int params, Collection collection) {
        this.a = 1;
        this.b = params;
        this.c = collection;
    }


    @Override
    public final Object invoke(Object p1) {
        return switch (a) {
            case 0 -> {
                LazyGridState state = (LazyGridState) c;
                w1_2 itemProviderScope = (w1_2) p1;
                a_2 position = state.a;
                androidx.compose.runtime.snapshots.h_2 snapshot = androidx.compose.runtime.snapshots.h_2.a_2.a();
                Function1 readObserver = snapshot != null ? snapshot.e() : null;
                androidx.compose.runtime.snapshots.h_2.a_2.d(snapshot,
                        androidx.compose.runtime.snapshots.h_2.a_2.b(snapshot), readObserver);
                // getClass() throws on a null state.a before any index is handed over.
                position.getClass();
                // A b() of -1 is replaced by 2, so with b = 10 the loop passes indices 10 and 11.
                int count = itemProviderScope.b() == -1 ? 2 : itemProviderScope.b();
                for (int offset = 0; offset < count; offset++) {
                    itemProviderScope.a(b + offset);
                }

                yield Unit.INSTANCE;
            }
            case 1 -> {
                Collection collection = (Collection) c;
                List jList = (List) p1;
                yield SnapshotStateList.c(b, collection, jList);
            }

            default -> {
                androidx.compose.runtime.snapshots.u_2 map = (androidx.compose.runtime.snapshots.u_2) this.c;
                androidx.compose.ui.layout.t_2 coordinates = (androidx.compose.ui.layout.t_2) p1;
                map.put(b, androidx.compose.ui.layout.u_2.a(coordinates));
                yield Unit.INSTANCE;
            }
        };


    }
}
