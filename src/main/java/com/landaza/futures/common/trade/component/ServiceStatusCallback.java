/*
 * Four-argument callback fed by the component's QuadTrigger that decides whether the service
 * status warning banner is shown. It shows the banner only for the combination true, false, true,
 * true and sends every other combination to hideServiceStatus. The banner is inflated and wired on
 * first need and cached in serviceStatusBinding. While serviceStatusShown is set, later qualifying
 * calls do no work.
 */
package com.landaza.futures.common.trade.component;

import app.actions.ActionDispatcher;

import android.view.View;
import android.widget.TextView;

import binding.UmTradeSymbolBinding;

import click.ClickBinder;

import com.landaza.base.ext.AppContextHolder;
import com.landaza.base.ext.ViewExt;
import com.landaza.futures.common.R;
import com.landaza.futures.common.utils.EmptyHolder;
import com.landaza.futures.trade.component.UmTradeLayoutHandler;
import com.landaza.futures.trade.component.UmTradeSymbolComponent;

import dispatch.LambdaDispatcher;

import kotlin.Unit;

import lambdas.ComposableLambda4;

import app.ui.binding.EmergencyWarningBinding;

/**
 * Shows the service status warning once all four load flags are in the matching state,
 * otherwise hides it.
 */
public final class ServiceStatusCallback implements ComposableLambda4 {
    public final UmTradeSymbolComponentBase owner;

    public ServiceStatusCallback(UmTradeSymbolComponentBase umTradeSymbolComponentBase) {
        this.owner = umTradeSymbolComponentBase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean z = true;
        // All four arguments must be non-null Booleans; unboxing a null throws
        // NullPointerException.
        boolean booleanValue = (Boolean) obj;
        boolean booleanValue2 = (Boolean) obj2;
        boolean booleanValue3 = (Boolean) obj3;
        boolean booleanValue4 = (Boolean) obj4;
        UmTradeSymbolComponentBase umTradeSymbolComponentBase = this.owner;
        if (booleanValue) {
            // Example: (true, false, true, true) keeps z true and shows the banner. (true, true,
            // true, true) or (true, false, false, true) clears z and hides it.
            if (booleanValue2 || !booleanValue3 || !booleanValue4) {
                z = false;
            }
            if (z) {
                // The owner must be a UmTradeSymbolComponent, or this cast throws.
                UmTradeSymbolComponent umTradeSymbolComponent = (UmTradeSymbolComponent) umTradeSymbolComponentBase;
                // Already shown means nothing to do, so repeated qualifying emissions cost only
                // this check.
                if (!umTradeSymbolComponent.serviceStatusShown) {
                    // Setup runs only while no binding exists, so inflation, background and click
                    // listeners are applied once per binding.
                    if (umTradeSymbolComponent.serviceStatusBinding == null) {
                        UmTradeSymbolBinding symbolBinding = umTradeSymbolComponent.binding;
                        if (symbolBinding != null) {
                            // serviceStatusStub is inflated only when the component's own binding
                            // exists; the resulting view is bound and cached.
                            View inflate = symbolBinding.serviceStatusStub.inflate();
                            if (inflate != null) {
                                umTradeSymbolComponent.serviceStatusBinding = EmergencyWarningBinding.bind(inflate);
                            }
                        }
                        EmergencyWarningBinding emergencyWarningBinding = umTradeSymbolComponent.serviceStatusBinding;
                        if (emergencyWarningBinding != null) {
                            View view = emergencyWarningBinding.rootView;
                            int drawableId = R.drawable.bg_service_status;
                            ViewExt.GsonThreadLocal gsonThreadLocal = ViewExt.gsonHolder;
                            // The background drawable is resolved through the context held by
                            // AppContextHolder rather than the view's own context.
                            view.setBackground(AppContextHolder.getContext().getResources().getDrawable(drawableId));
                        }
                        EmergencyWarningBinding emergencyWarningBinding2 = umTradeSymbolComponent.serviceStatusBinding;
                        if (emergencyWarningBinding2 != null) {
                            View view2 = emergencyWarningBinding2.warningIcon;
                            ViewExt.GsonThreadLocal gsonThreadLocal2 = ViewExt.gsonHolder;
                            view2.setVisibility(View.VISIBLE);
                            // Tapping the warning icon is routed to UmTradeLayoutHandler with kind
                            // 2.
                            ViewExt.setClickListener(view2, new UmTradeLayoutHandler(umTradeSymbolComponent, 2));
                        }
                        // Reading lazyViewModel creates its value on first use; the getClass()
                        // call below throws if that value is null.
                        EmptyHolder emptyHolder = (EmptyHolder) umTradeSymbolComponent.lazyViewModel.getValue();
                        EmergencyWarningBinding emergencyWarningBinding3 = umTradeSymbolComponent.serviceStatusBinding;
                        TextView textView;
                        if (emergencyWarningBinding3 != null) {
                            textView = emergencyWarningBinding3.refreshText;
                        } else {
                            textView = null;
                        }
                        ActionDispatcher actionDispatcher = new ActionDispatcher(umTradeSymbolComponent, 20);
                        emptyHolder.getClass();
                        if (textView != null) {
                            // The refresh text's click goes through LambdaDispatcher kind 28
                            // wrapping ActionDispatcher kind 20 for this component. Without a
                            // binding, no listener is set.
                            ClickBinder.bind(textView, new LambdaDispatcher(actionDispatcher, 28));
                        }
                    }
                    // The flag is set even when no binding could be made, so later qualifying
                    // calls skip this whole block while the flag stays true.
                    umTradeSymbolComponent.serviceStatusShown = true;
                    EmergencyWarningBinding emergencyWarningBinding4 = umTradeSymbolComponent.serviceStatusBinding;
                    if (emergencyWarningBinding4 != null) {
                        View view3 = emergencyWarningBinding4.rootView;
                        ViewExt.GsonThreadLocal gsonThreadLocal3 = ViewExt.gsonHolder;
                        // A show after a hide reuses the cached binding and only makes its root
                        // visible again.
                        view3.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Hiding is left to the subclass; this callback never clears serviceStatusShown
                // itself.
                umTradeSymbolComponentBase.hideServiceStatus();
            }
        } else {
            umTradeSymbolComponentBase.hideServiceStatus();
        }
        return Unit.INSTANCE;
    }
}
