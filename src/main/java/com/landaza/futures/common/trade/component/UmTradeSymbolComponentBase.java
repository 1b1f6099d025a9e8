/*
 * Base for the trade symbol panel; it holds the service status banner state and wires the panel's
 * observers on attach. onAttached casts itself to UmTradeSymbolComponent and subscribes to the
 * market state's service status and data-loaded LiveData. It then builds and registers a
 * QuadTrigger whose ServiceStatusCallback reads and writes the banner fields kept here, and
 * observes grid, trade, subscription, layout, header and off-hour state. Subclasses supply
 * hideServiceStatus, which that callback calls for every combination that should not show the
 * banner.
 */
package com.landaza.futures.common.trade.component;

import androidx.compose.animation.core.b1_2;
import androidx.compose.foundation.gestures.k0_2;
import androidx.lifecycle.MutableLiveData;

import com.landaza.base.ext.BaseExtKt;
import com.landaza.futures.trade.component.GridTradeStatusCallback;
import com.landaza.futures.trade.component.TradeSymbolHeaderCallback;
import com.landaza.futures.trade.component.TradeUpdateObserver;
import com.landaza.futures.trade.component.UmTradeLayoutHandler;
import com.landaza.futures.trade.component.UmTradeSubscriptionHandler;
import com.landaza.futures.trade.component.UmTradeSymbolActions;
import com.landaza.futures.trade.component.UmTradeSymbolComponent;
import com.landaza.util.multidata.chambering.TriggerType;

import dispatch.LambdaDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import finance.trade.panels.TrackedPanel;

import lifecycle.binding.QuadTrigger;

import app.ui.binding.EmergencyWarningBinding;

public abstract class UmTradeSymbolComponentBase extends TrackedPanel {
    @Nullable
    public QuadTrigger<Boolean, Boolean, Boolean, Boolean> loadTrigger;
    @Nullable
    public EmergencyWarningBinding serviceStatusBinding;
    /**
     * True once the banner has been made visible; ServiceStatusCallback skips all show work while
     * it is set.
     */
    public boolean serviceStatusShown;
    @NotNull
    public final Lazy lazyViewModel = LazyKt.lazy(new k0_2(8));

    public abstract void hideServiceStatus();

    public abstract void refreshContent();

    @Override
    public void onAttached() {
        // The superclass attach runs before any observer is added here.
        super.onAttached();
        // Every subclass must be a UmTradeSymbolComponent, or attaching throws ClassCastException.
        UmTradeSymbolComponent umTradeSymbolComponent = (UmTradeSymbolComponent) this;
        MutableLiveData serviceStatus = umTradeSymbolComponent.getMarketState().serviceStatus;
        // Either market state LiveData may be null, in which case that observer is not added.
        if (serviceStatus != null) {
            observeLiveData(serviceStatus, (kotlin.jvm.functions.Function1) new LambdaDispatcher(this, 25));
        }
        MutableLiveData dataLoaded = umTradeSymbolComponent.getMarketState().dataLoaded;
        if (dataLoaded != null) {
            observeLiveData(dataLoaded, (kotlin.jvm.functions.Function1) new b1_2(this, 24));
        }
        QuadTrigger quadTrigger = new QuadTrigger<>();
        quadTrigger.callback4 = new ServiceStatusCallback(umTradeSymbolComponent);
        quadTrigger.triggerType = TriggerType.ANY_LOADED;
        umTradeSymbolComponent.loadTrigger = quadTrigger;
        // The trigger is stored in loadTrigger before it is registered with the lifecycle helper's
        // trigger registry, so the component can already reach it once it is registered.
        umTradeSymbolComponent.getLifecycleHelper().triggerRegistry.register(quadTrigger);
        // Grid status goes to GridTradeStatusCallback kind 0; the secondary view model's four
        // streams follow, each with its own handler and kind.
        umTradeSymbolComponent.observeLiveData(umTradeSymbolComponent.getFutureTradeViewModel().gridStatus, (kotlin.jvm.functions.Function1) new GridTradeStatusCallback(umTradeSymbolComponent, 0));
        umTradeSymbolComponent.observeLiveData(umTradeSymbolComponent.getSecondaryViewModel().tradeUpdates, (kotlin.jvm.functions.Function1) new TradeUpdateObserver(umTradeSymbolComponent, 0));
        umTradeSymbolComponent.observeLiveData(umTradeSymbolComponent.getSecondaryViewModel().subscriptions, (kotlin.jvm.functions.Function1) new UmTradeSubscriptionHandler(umTradeSymbolComponent, 1));
        umTradeSymbolComponent.observeLiveData(umTradeSymbolComponent.getSecondaryViewModel().layoutState, (kotlin.jvm.functions.Function1) new UmTradeLayoutHandler(umTradeSymbolComponent, 1));
        umTradeSymbolComponent.observeLiveData(umTradeSymbolComponent.getSecondaryViewModel().headerState, (kotlin.jvm.functions.Function1) new TradeSymbolHeaderCallback(umTradeSymbolComponent, 1));
        // Off-hour state is a flow rather than LiveData, so it is passed to observeFlowResumed
        // with this component as the owner argument.
        BaseExtKt.observeFlowResumed(umTradeSymbolComponent.getFutureTradeViewModel().getOffHourStateFlow(), umTradeSymbolComponent, new UmTradeSymbolActions(umTradeSymbolComponent, 1));
    }
}
