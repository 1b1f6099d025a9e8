package androidx.compose.animation.core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.PositionDetailBinding;

import androidx.navigation.NavHostController;

import com.landaza.futures.common.dialog.ModifyOrderPriceDialog;
import com.landaza.futures.common.funds.positions.FutureFundsPositionFragment;
import com.landaza.futures.common.history.OpenOrderPriceResolver;
import com.landaza.futures.features.twap.PositionItemHolder;
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent;
import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

/**
 * The app's small callbacks that capture one object, merged under one class: kind picks the body,
 * target is what it captured. The result type depends on the kind, so callers name it.
 */
public final class s1_2<T> implements Function0<T> {
    public final Object target;
    public final int kind;

    public s1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) run();
    }

    private Object run() {
        switch (kind) {
            case 6:
                // The wallet kit's account sheet close button closes the modal (as
                // AccountRouteCallback does after a disconnect).
                ((com.valtatix.appkit.ui.routes.account.AccountViewModel) target).closeModal();
                return Unit.INSTANCE;
            case 13:
                // The MFA setup screen's back action moves back within the setup graph.
                ((NavHostController) target).popBackStack();
                return Unit.INSTANCE;
            case 17:
                // After mark prices were applied, the positions go out for the total balance.
                FutureFundsPositionFragment.publishPositions(((FutureFundsPositionFragment) target).positions);
                return Unit.INSTANCE;
            case 22:
                // A TWAP position row's item provider: the row's own item.
                return target;
            case 16:
                // The amend went through: the edit dialog closes.
                ((ModifyOrderPriceDialog) target).dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 21:
                // The row's binding, built over the view the holder inflated.
                return PositionDetailBinding.bind(((PositionItemHolder) target).itemView);
            case 24:
                // Order-detail rows format with the shared history formatter.
                return OpenOrderPriceResolver.formatter;
            case 26: {
                // The activity's ReverseOrderViewModel, created on first access to the Lazy's value.
                AppCompatActivity activity = (AppCompatActivity) target;
                return new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(ReverseOrderViewModel.class),
                        activity::getViewModelStore, activity::getDefaultViewModelProviderFactory,
                        activity::getDefaultViewModelCreationExtras);
            }
            case 27:
                return ((UmTradePlaceOrderComponent) target).fragmentManager();
            default:
                throw new IllegalArgumentException("s1_2: no callback of kind " + kind);
        }
    }
}
