package androidx.compose.foundation.text.contextmenu.internal;

import android.view.View;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import com.landaza.compose.components.market.MarketItemRowKt;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.futures.openorder.UmTradeOpenOrderFragment;
import com.landaza.grid.model.GridDirection;
import com.landaza.grid.perp.trade.panel.GridAdvancedPanels;
import com.landaza.grid.perp.trade.panel.PanelCallbacks;
import com.landaza.grid.perp.trade.panel.PerpGridFormDerived;
import com.landaza.grid.perp.trade.panel.PerpGridFormState;
import com.landaza.grid.perp.trade.panel.shared.PerpGridPanelContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable, chosen by the constructor: invoked with (composer, ignored), it
 * calls MarketItemRow (0), DirectionSelector (1) or StopTriggerSection (2) again with the captured
 * arguments and the original changed flags (forced). Kind 3 is the trade open-order tab's load trigger.
 */
public final class m_2 implements Function2<Object, Object, Unit> {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int e;

    public m_2(MarketItemViewData item, Object modifier, Object onItemClick, int changed) {
        this(0, item, modifier, onItemClick, changed);
    }

    public m_2(GridDirection direction, Object onChange, Object modifier, int changed) {
        this(1, direction, onChange, modifier, changed);
    }

    public m_2(PerpGridFormState formState, Object derived, Object callbacks, int changed) {
        this(2, formState, derived, callbacks, changed);
    }

    /** Kind 3: UmTradeOpenOrderFragment's load trigger, invoked with (orders loaded, service available). */
    public m_2(UmTradeOpenOrderFragment fragment, Object onInit, Object owner, Object onReset) {
        this(3, fragment, onInit, onReset, 0);
    }

    private m_2(int kind, Object b, Object c, Object d, int changed) {
        this.a = kind;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = changed;
    }

    @Override
    public final Unit invoke(Object composer, Object ignored) {
        if (a == 3) {
            UmTradeOpenOrderFragment fragment = (UmTradeOpenOrderFragment) b;
            // A service reported down holds back the empty views and shows the warning bar; any
            // other report clears that state again.
            if (Boolean.FALSE.equals(ignored)) {
                fragment.setSuppressEmpty(true);
                fragment.hideEmptyViews();
                if (fragment.getTabBinding() != null) {
                    fragment.getTabBinding().getRoot().setVisibility(View.VISIBLE);
                }
                ((Function0) d).invoke();
            } else {
                fragment.resetEmptyState((androidx.compose.foundation.text.l_2) c);
            }
            return Unit.INSTANCE;
        }
        k_2 c2 = (k_2) composer;
        int flags = com.google.firebase.b_2.p(e | 1);
        switch (a) {
            case 0:
                MarketItemRowKt.MarketItemRow((MarketItemViewData) b, (j_2) c, (Function1) d, c2, flags);
                break;
            case 1:
                PerpGridPanelContent.DirectionSelector((GridDirection) b, (Function1) c, (j_2) d, c2, flags);
                break;
            default:
                GridAdvancedPanels.StopTriggerSection((PerpGridFormState) b, (PerpGridFormDerived) c, (PanelCallbacks) d, c2, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
