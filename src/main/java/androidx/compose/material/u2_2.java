package androidx.compose.material;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import app.elmerio.PnlBar;

import com.landaza.futures.preference.PositionSettingsKt;
import com.landaza.portfolio.elmerio.components.BarChart;
import com.landaza.ui.components.AsterIconButtonKt;

import java.time.YearMonth;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable: invoked with (composer, ignored), it calls the composable chosen
 * by a again with the captured arguments and the original changed flags b (forced).
 */
public final class u2_2 implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final boolean f;

    /** AsterIconButton's restart block (case 0). */
    public u2_2(int changed, Object modifier, Object text, Object onClick, boolean selected) {
        this.a = 0;
        this.b = changed;
        this.c = text;
        this.d = onClick;
        this.e = modifier;
        this.f = selected;
    }

    /** Case 1: PositionSettingRow(title, tips, enabled, onCheckedChange); case 3: BarChart(bars, month, showFrameOnly, modifier). */
    public u2_2(Object c, Object d, boolean flag, Object e, int changed, int kind) {
        this.a = kind;
        this.b = changed;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = flag;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = com.google.firebase.b_2.p(b | 1);
        switch (a) {
            case 0:
                AsterIconButtonKt.AsterIconButton((String) c, f, (Function0) d, (j_2) e, (k_2) composer, flags);
                break;
            case 1:
                PositionSettingsKt.PositionSettingRow((String) c, (String) d, f, (Function1) e, (k_2) composer, flags);
                break;
            default:
                BarChart.BarChart((List<PnlBar>) c, (YearMonth) d, f, (j_2) e, (k_2) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
