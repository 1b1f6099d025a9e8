/*
 * Replays one of five composables on recomposition: a bot account dialog, one of two grid trigger
 * sections, an alert label or a grid metric tip. The kind in a selects the composable, and invoke
 * casts c and d to its parameter types before calling it with the flags derived from b. Kinds 0,
 * 2, 3 and 5 are named, and every other kind falls through to the metric tip.
 */
package androidx.compose.foundation.text.contextmenu.provider;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import app.grid.trend.PerpGridMetricSpec;
import app.grid.trend.PerpGridTipDialog;

import com.landaza.grid.perp.detail.GridAdvancedSections;
import com.landaza.grid.perp.detail.PerpGridEditAdvancedUi;
import com.landaza.grid.perp.detail.PerpGridOrderDetailCallbacks;
import com.landaza.grid.perp.trade.panel.BotAccountDialog;
import com.landaza.grid.perp.trade.panel.GridAdvancedPanels;
import com.landaza.grid.perp.trade.panel.PanelCallbacks;
import com.landaza.grid.perp.trade.panel.PerpGridFormState;
import com.landaza.marketdetail.pricealert.component.PriceAlertComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable: invoked with (composer, ignored), it calls the composable chosen
 * by a again with the captured arguments c and d and the original changed flags b (forced).
 */
public final class a_2 implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    public a_2(int changed, int kind, Object c, Object d) {
        this.a = kind;
        this.b = changed;
        this.c = c;
        this.d = d;
    }

    /** BotAccountDialog's restart block (case 0). */
    public a_2(Function0 onConfirm, Function0 onCancel, int changed) {
        // This constructor always uses kind 0, so c is onConfirm and d is onCancel; for example,
        // a_2(ok, cancel, 8) stores a = 0 and b = 8.
        this(changed, 0, onConfirm, onCancel);
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        k_2 c2 = (k_2) composer;
        int flags = com.google.firebase.b_2.p(b | 1);
        switch (a) {
            case 0:
                BotAccountDialog.showBotAccountDialog((Function0) c, (Function0) d, c2, flags);
                break;
            // Cases 2 and 3 call same-named sections from different classes with different
            // argument types: case 2 takes the edit UI and order-detail callbacks, and case 3
            // takes the form state and panel callbacks.
            case 2:
                GridAdvancedSections.GridTriggerSection((PerpGridEditAdvancedUi) c, (PerpGridOrderDetailCallbacks) d, c2, flags);
                break;
            case 3:
                GridAdvancedPanels.GridTriggerSection((PerpGridFormState) c, (PanelCallbacks) d, c2, flags);
                break;
            case 5:
                PriceAlertComponentKt.AlertLabel((String) c, (j_2) d, c2, flags);
                break;
            default:
                PerpGridTipDialog.PerpGridTip((PerpGridMetricSpec) c, (Function0) d, c2, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
