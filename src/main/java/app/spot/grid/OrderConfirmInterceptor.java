/*
 * A trade-chain interceptor that asks the user to confirm an order before it continues. For a
 * WeldaNiaOrderRequest whose context is a FragmentActivity, it shows WeldaNiaOrderConfirmDialog
 * with the request as an argument. It then registers result callbacks on the activity through
 * DialogResultViewModel. This method never calls proceed itself.
 */
package app.spot.grid;

import app.json.DependencyFactory;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.internal.f_2;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.landaza.spot.grid.trade.dialog.WeldaNiaOrderConfirmDialog;
import com.landaza.trade.sdk.dialog.DialogResultViewModel;
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaOrderRequest;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import tradechain.OrderRequestSpec;
import tradechain.TradeChain;
import tradechain.TradeInterceptor;

import org.jetbrains.annotations.NotNull;

public final class OrderConfirmInterceptor implements TradeInterceptor {

    @Override
    @NotNull
    public final String getTag() {
        return OrderConfirmInterceptor.class.getSimpleName();
    }

    @Override
    public final void intercept(@NotNull TradeChain chain) {
        TradeInterceptor.DefaultImpls.attach(this);
        OrderRequestSpec orderRequest = chain.request;
        WeldaNiaOrderRequest request = orderRequest instanceof WeldaNiaOrderRequest ? (WeldaNiaOrderRequest) orderRequest : null;
        // Other request types, or a context that is not a FragmentActivity, end here silently: no
        // cancellation is recorded and the chain is not continued.
        if (request != null) {
            Context context = chain.context();
            FragmentActivity fragmentActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
            if (fragmentActivity != null) {
                WeldaNiaOrderConfirmDialog dialog = new WeldaNiaOrderConfirmDialog();
                // The request reaches the dialog in its arguments bundle under the key
                // confirmRequest.
                dialog.setArguments(BundleKt.bundleOf(new Pair<>("confirmRequest", request)));
                dialog.show(fragmentActivity.getSupportFragmentManager(), dialog.getLogTag());
                // The callbacks are registered on the activity, not on the dialog. The first one
                // captures the chain and the request, so any continuation of the chain comes from
                // that callback and not from this method.
                DialogResultViewModel.DialogResultViewModelHelper.observeResults(fragmentActivity, (Function0) new f_2(13, chain, request), (Function0) new DependencyFactory(22));
            }
        }
    }
}
