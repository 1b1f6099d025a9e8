/*
 * Provides a one-argument Kotlin callback whose branch is picked by actionId. Id 0 takes an
 * EventParams and adds the trade view model's searchText under "symbol". Every other id takes a
 * Boolean and switches the component's cover image between the collapse icon and the chart icon.
 * Both branches return Unit.INSTANCE, as a Function1 used from Kotlin expects.
 */
package com.landaza.spot.classic.trade.component;

import androidx.appcompat.widget.AppCompatImageView;

import com.landaza.base.R;
import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import spot.binding.MarketItemBinding;

public final class ChartToggleAction implements Function1 {
    /**
     * Only 0 reaches the event-parameter branch; any other value, negative ones included, falls
     * through to the icon branch.
     */
    public final int actionId;
    public final SpotSymbolComponent component;

    public ChartToggleAction(SpotSymbolComponent spotSymbolComponent, int actionId) {
        this.actionId = actionId;
        this.component = spotSymbolComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                EventParams logEvent = (EventParams) obj;
                SpotSymbolComponent spotSymbolComponent = this.component;
                // The symbol is read when the callback runs, not when the action was built, so it
                // holds whatever searchText is current at logging time.
                logEvent.putString("symbol", spotSymbolComponent.getTradeFragment().searchText);
                return Unit.INSTANCE;
            default:
                // The argument is cast and unboxed, so a non-Boolean argument throws
                // ClassCastException and a null argument throws NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    // The binding is null until the component has its views, and the cover image
                    // may be absent; in either case the icon stays as it is.
                    MarketItemBinding marketItemBinding = this.component.binding;
                    if (marketItemBinding != null) {
                        AppCompatImageView appCompatImageView2 = marketItemBinding.coverImage;
                        if (appCompatImageView2 != null) {
                            appCompatImageView2.setImageResource(R.drawable.icon_base_collapse);
                        }
                    }
                } else {
                    MarketItemBinding marketItemBinding2 = this.component.binding;
                    if (marketItemBinding2 != null) {
                        AppCompatImageView appCompatImageView = marketItemBinding2.coverImage;
                        if (appCompatImageView != null) {
                            appCompatImageView.setImageResource(R.drawable.icon_top_chart);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
