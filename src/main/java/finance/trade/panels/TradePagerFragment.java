/*
 * Hosts the kline switch panel and the order book panel in a vertical trade layout. attachTo
 * builds a ComponentHost that maps each placeholder view id to its panel, and it registers an
 * ALL_LOADED trigger that both panels' view actions are built around. attachView then inflates
 * those components into the view, and onRelease releases them. Because attachView and onRelease
 * both read contentAdapter, attachTo must run before either of them.
 */
package finance.trade.panels;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.r3_2;

import app.lifecycle.BaseComponent;

import component.host.ComponentHost;

import lifecycle.binding.PairTrigger;

import com.landaza.base.R;
import com.landaza.finance.trade.TradeLayout;
import com.landaza.futures.position.PositionViewCallback;
import com.landaza.futures.trade.component.SymbolComponentLambda;
import com.landaza.spot.grid.trade.WeldaNiaTradeAction;
import com.landaza.util.multidata.chambering.TriggerType;
import com.landaza.widget.ExchangeRootLayout;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TradePagerFragment extends BaseComponent {
    @NotNull
    public final KlineSwitchPanel primaryPanel;
    @NotNull
    public final OrderBookPanel orderBookPanel;
    @NotNull
    public TradeLayout tradeLayout;
    public ComponentHost contentAdapter;
    public final int layoutResId = R.layout.base_layout_trade_exchange_vertical;

    public TradePagerFragment(@NotNull KlineSwitchPanel klineSwitchPanel, @NotNull OrderBookPanel orderBookPanel, @NotNull TradeLayout tradeLayout, boolean z) {
        super(0);
        this.primaryPanel = klineSwitchPanel;
        this.orderBookPanel = orderBookPanel;
        // The same async-inflate flag is set on both panels before either is attached.
        klineSwitchPanel.asyncInflate = z;
        orderBookPanel.asyncInflate = z;
        this.tradeLayout = tradeLayout;
    }

    @Override // app.lifecycle.BaseComponent
    public final boolean shouldRunViewCallbacks() {
        return false;
    }

    @Override // app.lifecycle.BaseComponent
    public final int getLayoutId() {
        return this.layoutResId;
    }

    @Override // app.lifecycle.BaseComponent
    @Nullable
    public final List getViewModels() {
        return null;
    }

    @Override // app.lifecycle.BaseComponent
    public final void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        // The place-order side is set to the left only for PORTRAIT_LEFT. A root view of any other
        // type leaves it untouched.
        View view2 = this.getRootView();
        ExchangeRootLayout exchangeRootLayout = view2 instanceof ExchangeRootLayout ? (ExchangeRootLayout) view2 : null;
        if (exchangeRootLayout != null) {
            exchangeRootLayout.setPlaceOrderLeft(this.tradeLayout == TradeLayout.PORTRAIT_LEFT);
        }
    }

    @Override // app.lifecycle.BaseComponent
    public final void attachView(@NotNull View view, @Nullable Bundle bundle) {
        // super runs first, and then the panels are inflated into the same view.
        super.attachView(view, bundle);
        ComponentHost componentHost = this.contentAdapter;
        ComponentHost.inflateComponents(componentHost == null ? null : componentHost, view, bundle);
    }

    @Override // app.lifecycle.BaseComponent
    public final void attachTo(@NotNull ComponentHost host) {
        super.attachTo(host);
        r3_2 rootComponent = host.rootComponent;
        // The trigger's callback is built around this component and configured with
        // TriggerType.ALL_LOADED. It is registered before either panel is given a view action.
        PairTrigger pairTrigger = new PairTrigger<>();
        pairTrigger.callback2 = new SymbolComponentLambda(this, 1);
        pairTrigger.triggerType = TriggerType.ALL_LOADED;
        getLifecycleHelper().triggerRegistry.register(pairTrigger);
        Pair[] pairArr = new Pair[2];
        Integer orderBookId = R.id.placeholder_order_book;
        WeldaNiaTradeAction orderBookLoaded = new WeldaNiaTradeAction(pairTrigger, 19);
        BaseComponent orderBook = this.orderBookPanel;
        orderBook.setViewAction((Function1) orderBookLoaded);
        Unit unit = Unit.INSTANCE;
        pairArr[0] = new Pair<>(orderBookId, orderBook);
        Integer placeOrderId = R.id.placeholder_place_order;
        PositionViewCallback placeOrderLoaded = new PositionViewCallback(pairTrigger, 1);
        // The primary panel fills placeholder_place_order.
        BaseComponent placeOrder = this.primaryPanel;
        placeOrder.setViewAction(placeOrderLoaded);
        pairArr[1] = new Pair<>(placeOrderId, placeOrder);
        // LinkedHashMap keeps insertion order, so the order book placeholder comes before the
        // place-order one; mapCapacity(2) sizes the map for the two pairs.
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(2));
        MapsKt.putAll(map, pairArr);
        this.contentAdapter = new ComponentHost<>(this, map, rootComponent, true);
    }

    public final void onRelease() {
        // Reads the host created in attachTo.
        ComponentHost componentHost = this.contentAdapter;
        if (componentHost == null) {
            componentHost = null;
        }
        componentHost.releaseAll();
    }
}
