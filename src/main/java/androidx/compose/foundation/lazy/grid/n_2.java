/*
 * A Function2 selected by kind a that replays a composable call using the captured object c_3 and
 * the int b. In kinds 1 and 2, b is a changed-flags value whose lowest bit is set before it goes
 * to b_2.p; in kind 0 it is the index of the item to compose; in the default kind it is the first
 * argument of IconButton.
 */
package androidx.compose.foundation.lazy.grid;

import androidx.compose.foundation.lazy.layout.t1_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.landaza.grid.perp.share.PerpGridShareSheetKt;
import com.landaza.grid.perp.share.PerpGridShareViewModel;
import com.landaza.marketdetail.pricealert.create.CreateAlertBottomSheetKt;

import app.grid.header.GridPerpComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class n_2 implements Function2 {


    public final int b;
    public final int a;
    public final Object c_3;

    public n_2(final int signature, final int kind, final Object captured) {
        this.a = kind;
        this.c_3 = captured;
        this.b = signature;
    }

    /**
     * Fixes kind 3, which has no case and runs the default branch; the middle argument is ignored.
     */
    public n_2(int p, int ignored, Function0 params) {
        this.a = 3;
        this.b = p;
        this.c_3 = params;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (a){
            case 1: {
                androidx.compose.runtime.k_2 c = (androidx.compose.runtime.k_2) p1;
                PerpGridShareViewModel captured111 = (PerpGridShareViewModel) c_3;
                PerpGridShareSheetKt.PerpGridShareHost(captured111, c, com.google.firebase.b_2.p(b | 1));
                return Unit.INSTANCE;
            }

            case 0: {
                p_2 captured0 = (p_2) c_3;
                androidx.compose.runtime.k_2 c = (androidx.compose.runtime.k_2) p1;
                int changed = (Integer) p2;
                // When c.o(...) returns false, c.D() runs and the item content is not invoked.
                if (c.o(changed & 1, (changed & 3) != 2)) {
                    t1_2<i_2> intervals = captured0.b.b;
                    int index = this.b;
                    androidx.compose.foundation.lazy.layout.h_2 interval = intervals.b(index);
                    // The interval content works on indices local to its interval: index 12 in an
                    // interval starting at 10 becomes 2.
                    int intervalStartIndex = index - interval.a;
                    ComposableLambdaImpl content = ((i_2) interval.c).d;
                    content.invoke(s_2.a, (Integer) intervalStartIndex, c, (Integer) 6);
                } else {
                    c.D();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.k_2 c = (androidx.compose.runtime.k_2) p1;
                String title = (String) c_3;
                CreateAlertBottomSheetKt.PrimaryText(title, c, com.google.firebase.b_2.p(b | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.k_2 c = (androidx.compose.runtime.k_2) p1;
                Function0 captured0 = (Function0) c_3;
                // Here b is not flags; the flags passed are always b_2.p(0x1).
                GridPerpComposables.IconButton(b, captured0, c, com.google.firebase.b_2.p(0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
