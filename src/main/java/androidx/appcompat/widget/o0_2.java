package androidx.appcompat.widget;

import android.app.Activity;
import com.landaza.portfolio.asset.PortfolioPerpFundsFragment;
import com.landaza.shield.dialog.ShieldOffHoursDialog;
import com.landaza.shield.trade.ShieldSymbolFragment;
import com.landaza.spot.classic.funds.history.subscription.SubscriptionHistoryFragment;
import finance.symbolpicker.GridRunningItemState;

/**
 * The app's UI steps posted for later over one captured screen, merged under one class: {@link #kind}
 * picks the body. Kind 8 is the shield symbol screen's off-hours notice, posted on its view when the
 * current pair enters off hours. Kinds 5, 7 and 9 are the delayed follow-ups of the trade-mode
 * setting's success (the screen closes), the perp funds refresh (the refreshing state ends) and
 * the subscription history refresh (the list reloads).
 */
public final class o0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public o0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                ShieldSymbolFragment fragment = (ShieldSymbolFragment) target;
                // As the shield position screen shows the same notice: only while the fragment is
                // added and its state is not saved, since a dialog shown after that throws.
                if (fragment.isAdded() && !fragment.getChildFragmentManager().isStateSaved()) {
                    new ShieldOffHoursDialog().showDialog(fragment.getChildFragmentManager(), "ShieldOffHoursDialog");
                }
                return;
            }
            case 5:
                ((Activity) target).finish();
                return;
            case 7:
                ((PortfolioPerpFundsFragment) target).refreshingFlow.setValue(false);
                return;
            case 9: {
                GridRunningItemState<?> adapter = ((SubscriptionHistoryFragment) target).getAdapter();
                if (adapter != null) {
                    adapter.refresh();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("o0_2: unknown kind " + kind);
        }
    }
}
