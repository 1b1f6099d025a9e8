package androidx.compose.foundation.text.contextmenu.provider;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import app.grid.trend.PerpGridMetricCell;
import app.grid.trend.PerpGridMetricSpec;

import com.landaza.dexasset.withdraw.compose.WithdrawScreenKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable: invoked with (composer, ignored), it calls the composable chosen
 * by a again with the captured arguments and the original changed flags b (forced).
 */
public final class d_2 implements Function2 {
    public final int a;
    public final int b;
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    /** MetricContextMenu's restart block (case 0), with its default mask. */
    public d_2(PerpGridMetricSpec spec, j_2 modifier, Function1 onValueChange, int changed, int defaults) {
        this.a = 0;
        this.b = changed;
        this.c = defaults;
        this.d = spec;
        this.e = modifier;
        this.f = onValueChange;
    }

    /** WithdrawAddressField's restart block (case 2). */
    public d_2(String address, Function1 onAddressChange, Function0 onPaste, int changed, int kind) {
        this.a = kind;
        this.b = changed;
        this.c = 0;
        this.d = address;
        this.e = onAddressChange;
        this.f = onPaste;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        k_2 c2 = (k_2) composer;
        int flags = com.google.firebase.b_2.p(b | 1);
        if (a == 0) {
            PerpGridMetricCell.MetricContextMenu((PerpGridMetricSpec) d, (j_2) e, (Function1) f, c2, flags, c);
        } else {
            WithdrawScreenKt2.WithdrawAddressField((String) d, (Function1) e, (Function0) f, c2, flags);
        }
        return Unit.INSTANCE;
    }
}
