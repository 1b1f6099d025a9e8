package androidx.compose.foundation.text;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;

import com.landaza.futures.trade.component.UmTradePlaceOrderComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's no-argument callbacks that capture one object, merged under one class: {@link #a}
 * picks the body, {@link #b} is what it captured. The result type depends on the kind, so callers
 * name it.
 */
public final class r_2<T> implements Function0<T> {
    public final Object b;
    public final int a;

    public r_2(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) run();
    }

    private Object run() {
        switch (this.a) {
            case 4:
                // The account screen's network row opens the change-network route of the account
                // graph (n0_2 kind 21).
                ((androidx.navigation.NavController) this.b).navigate(com.valtatix.appkit.ui.navigation.Route.CHANGE_NETWORK.getPath());
                return Unit.INSTANCE;
            case 17:
                // The TWAP positions' symbols are subscribed: the position list is shown again.
                ((com.landaza.futures.features.twap.TwapDetailAndPositionFragment) this.b).refreshPositions();
                return Unit.INSTANCE;
            case 24: {
                // "Close all positions" confirmed: every position of the account is closed.
                app.futures.trade.FutureAccountViewModel account =
                        ((com.landaza.futures.position.FuturePositionFragment) this.b).getAccountViewModel();
                if (account != null) {
                    account.closePositions(null);
                }
                return Unit.INSTANCE;
            }
            case 29:
                // The futures symbol menu was dismissed: it shows while moreSheetVisible is true.
                ((androidx.compose.runtime.MutableState) ((com.landaza.futures.trade.component.UmTradeSymbolComponent) this.b)
                        .getMoreSheetVisible()).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                // The connect screen's back: the same as the system back, so the activity's own
                // back handling runs.
                ((ComponentActivity) this.b).getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 7:
            case 13:
                // The approve-agent sheet's close; the price amend went through: the dialog closes.
                ((DialogFragment) this.b).dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 9:
            case 11:
                // The swap-panel and withdraw screens' back: the screen closes.
                ((Activity) this.b).finish();
                return Unit.INSTANCE;
            case 26:
                // The reverse-position confirmation closed unconfirmed: the position's reverse is
                // reported as cancelled, as LazyValueSupplier kind 1 does.
                return new app.trade.ui3.LazyValueSupplier(this.b, 1).invoke();
            case 28:
                // The take-profit input's dialogs open on the place-order component's fragment manager.
                return ((UmTradePlaceOrderComponent) this.b).fragmentManager();
            default:
                throw new IllegalArgumentException("r_2: no callback of kind " + this.a);
        }
    }
}
