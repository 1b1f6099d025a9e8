/*
 * Handles two callbacks for WeldaNiaPlaceOrderComponent, chosen by the type fixed at construction.
 * Type 0 runs after an order is placed. It shows a success toast on the host model, resets the
 * form, refreshes the running grids footer when the host is a WeldaNiaTradeFragment, and
 * invalidates cached user assets when a provider implementation resolves. Any other type shows a
 * confirm dialog that explains the available balance.
 */
package com.landaza.spot.grid.trade.component;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.landaza.spot.grid.trade.WeldaNiaTradeFragment;
import com.landaza.util.ApplicationHolder;
import com.landaza.util.model.MvpView;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import component.host.Component;
import locator.ServiceLocator;
import app.lorvero.WeldaNiaPlaceOrderPo;
import app.provider4.ProviderResolver;
import lorvero.WeldaNiaUtils;
import app.wallet2.UserAssetsDataBlock;

public final class WeldaNiaOrderResultHandler implements Function1 {
    public final int type;
    public final WeldaNiaPlaceOrderComponent component;

    public WeldaNiaOrderResultHandler(WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent, int type) {
        this.type = type;
        this.component = weldaNiaPlaceOrderComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                WeldaNiaPlaceOrderPo weldaNiaPlaceOrderPo = (WeldaNiaPlaceOrderPo) obj;
                WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent = this.component;
                // The success text comes from the common resources, not the spot ones.
                String string = weldaNiaPlaceOrderComponent.getContext().getString(com.landaza.common.R.string.success);
                MvpView hostModel = weldaNiaPlaceOrderComponent.getHostModel();
                // A missing host model skips only the toast; the form reset, the footer refresh
                // and the asset invalidation still run.
                if (hostModel != null) {
                    hostModel.showToast(string);
                }
                weldaNiaPlaceOrderComponent.resetForm();
                Fragment fragment = weldaNiaPlaceOrderComponent.fragment;
                // Only a WeldaNiaTradeFragment host is searched. The first GridFooterComponent
                // among the presenter's components is refreshed, and hosts of any other type skip
                // this.
                if (fragment instanceof WeldaNiaTradeFragment) {
                    // Refresh the running grids shown in the footer.
                    Iterator iterator = ((Iterable) ((WeldaNiaTradeFragment) fragment).getPresenter().components.values()).iterator();
                    Object next;
                    // When the iterator runs out, next is set to null, and the null check below
                    // then skips the refresh.
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (!((Component) next instanceof GridFooterComponent));
                    Component footer = (Component) next;
                    if (footer != null) {
                        footer.refresh();
                    }
                }
                // Cached UserAssetsDataBlock data is invalidated only when ProviderResolver
                // resolves an implementation for the application context. When none resolves, this
                // step is skipped.
                if (ProviderResolver.resolveImplementation(ApplicationHolder.getAppContext()) != null) {
                    ServiceLocator.invalidate(UserAssetsDataBlock.class);
                }
                return Unit.INSTANCE;
            // Every type other than 0 expects a TextView and shows the available balance title and
            // tips.
            default:
                TextView textView = (TextView) obj;
                WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent2 = this.component;
                String string2 = weldaNiaPlaceOrderComponent2.getContext().getString(com.landaza.spot.R.string.spot_grid_trade_available);
                String string3 = weldaNiaPlaceOrderComponent2.getContext().getString(com.landaza.spot.R.string.spot_grid_trade_available_tips);
                WeldaNiaUtils.showConfirmDialog(weldaNiaPlaceOrderComponent2.getContext(), string2, string3);
                return Unit.INSTANCE;
        }
    }
}
