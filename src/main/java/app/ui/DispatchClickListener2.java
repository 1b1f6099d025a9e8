/*
 * Handles many different clicks with one View.OnClickListener that holds an integer kind and two
 * untyped references, target and payload. On each click it casts target and payload to the types
 * that kind expects and runs one action: an order book layout change, grid history navigation,
 * instruction option selection, a kline dialog option, the Fibonacci draw toggle, the token
 * explorer page, open-order listeners, a grid tab callback or a position history callback. All
 * three fields are final, so the action is fixed when the listener is built. Callers must pair
 * each kind with matching target and payload types, because a mismatch only shows up as a
 * ClassCastException when the view is clicked.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.x_2;

import app.core2.WebDomainResolver;
import gridorder.GridOrderDetail;
import app.trade.ui.OpenOrderViewHolder;
import app.ui.binding2.InstructionOptionBinding;
import app.locator.ImplementationResolver;
import app.locator.ProgressDialogs;
import app.futures.positionhistory.PositionHistoryAdapter;
import router.RouteBuilder;

import com.finance.skylinef.plugin.SkylinefKlinePlugin;
import com.landaza.base.fragment.BaseFragment;
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin;
import com.landaza.finance.bean.OpenOrder;
import com.landaza.finance.bean.TypeOptionItem;
import com.landaza.finance.trade.instruction.model.InstructionPage;
import com.landaza.finance.trade.instruction.page.InstructionPageFragment;
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout;
import com.landaza.finance.widgets.orderbook.layoutprovider.PortraitLayoutProvider;
import com.landaza.futures.common.bean.PositionHistoryItemBean;
import com.landaza.futures.features.twap.TwapCallbackDispatcher;
import com.landaza.marketdetail.kline.dialog.DrawTypeOption;
import com.landaza.marketdetail.kline.dialog.KlineDialogActionHandler;
import com.landaza.marketdetail.kline.vm.DrawLineViewModel;
import com.landaza.marketdetail.tokeninfo.TokenInfoFragment;
import com.landaza.spot.classic.orders.openorder.OpenOrderActionHandler;
import com.landaza.spot.classic.orders.openorder.OpenOrderAdapter;
import com.landaza.spot.grid.GridViewCallback;
import com.landaza.spot.grid.WeldaNiaActivity;
import com.landaza.util.AppConfig;

public final class DispatchClickListener2 implements View.OnClickListener {

    /**
     * Values 0 through 8 pick a branch in onClick; any other value, negative ones included, runs
     * the position history branch.
     */
    public final int kind;
    /**
     * Cast in onClick to the object that receives the action, for example a DrawLineViewModel for
     * kind 4 or a WeldaNiaActivity for kind 8.
     */
    public final Object target;
    /**
     * Cast in onClick to the argument for that action, such as the OpenOrder for kinds 6 and 7 or
     * the tab item for kind 8.
     */
    public final Object payload;

    /**
     * General constructor: the caller picks the kind and must supply target and payload of the
     * types that branch casts to.
     */
    public DispatchClickListener2(int kind, Object t, Object payload) {
        this.kind = kind;
        this.target = t;
        this.payload = payload;
    }

    /**
     * Fixes kind 2, so a click checks the first option box, clears the second and binds the
     * section's buy picture.
     */
    public DispatchClickListener2(InstructionOptionBinding target, InstructionPageFragment fragment,
            InstructionPage.InstructionSection payload) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind 4, the Fibonacci draw-tool toggle, with the view model stored as target and the
     * plugin as payload.
     */
    public DispatchClickListener2(String tag, DrawLineViewModel target, SkylinefKlinePlugin payload) {
        this.kind = 4;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        // kind selects which click action runs
        Object t = target;
        Object b = payload;
        switch (kind) {
            case 0 -> {
            // Passes the order book layout, its portrait layout provider and the clicked view to
            // the provider's companion helper, which does all the work for this kind.
            PortraitLayoutProvider.Companion.cycleOrderBookMode((com.landaza.finance.widgets.orderbook.BaseOrderBookLayout) t, (PortraitLayoutProvider) b, it);
            }
            case 1 -> {
            // Builds a route to the grid history detail screen, with the grid data, tick size
            // magnitude and minimum trade magnitude under the bundle_ keys; putValue is called
            // with the value before its key.
            RouteBuilder routeBuilder = androidx.appcompat.widget.c.l("/spot/gridHistoryDetail");
            GridOrderDetail history = (GridOrderDetail) t;
            routeBuilder.putObject("bundle_data", history.getGrid());
            routeBuilder.putValue(history.getTickSizeMagnitude(), "bundle_tick_size");
            routeBuilder.putValue(history.getMinTradeMagnitude(), "bundle_min_trade");
            // Navigation uses the context of the view holder's item view, so payload must be the
            // OpenOrderViewHolder of the clicked row.
            routeBuilder.navigate(((OpenOrderViewHolder) b).itemView.getContext());
            }
            case 2 -> {
            InstructionPage.InstructionSection instructionSection = (InstructionPage.InstructionSection) b;
            InstructionOptionBinding optionBinding = (InstructionOptionBinding) t;
            // The two boxes act as a pair: this branch always leaves the first checked and the
            // second cleared, whatever their state was before.
            optionBinding.checkBox1.setChecked(true);
            optionBinding.checkBox2.setChecked(false);
            InstructionPageFragment.bindHelpfulSections(optionBinding, instructionSection.getBuyPicture());
            }
            case 3 -> {
            ((KlineDialogActionHandler) t).invoke((TypeOptionItem) b);
            }
            case 4 -> {
            SkylinefKlinePlugin plugin = (SkylinefKlinePlugin) b;
            // The toolbar click is tracked before the toggle, so it is recorded both when
            // Fibonacci is selected and when it is deselected.
            MarketDetailTrackMixin.MarketDetailTracker.trackToolBarClick(MarketDetailTrackMixin.ToolBarItem.Fibonacci);
            DrawLineViewModel drawLineViewModel = (DrawLineViewModel) t;
            // Toggle: if Fibonacci is already the draw option, it is cleared to null and a hide
            // event is emitted; from any other option, or from null, one click makes Fibonacci the
            // option.
            if (drawLineViewModel.drawTypeOptionData.getValue() == DrawTypeOption.Fibonacci) {
                drawLineViewModel.setDrawTypeOption(null);
                drawLineViewModel.emitHideEvent();
            } else {
                drawLineViewModel.setDrawTypeOption(DrawTypeOption.Fibonacci);
            }
            // The plugin is bound on every click, after the option has changed, whichever way the
            // toggle went.
            drawLineViewModel.bindPlugin(plugin);
            }
            case 5 -> {
            final String address = (String) b;
            BaseFragment fragment = (TokenInfoFragment) t;
            // A null attached context, or no ProgressDialogs implementation resolved for it, makes
            // the click do nothing.
            final Context context = fragment.getAttachedContext();
            ProgressDialogs progressDialogImpl;
            if (context != null && (progressDialogImpl = ImplementationResolver.resolve(context)) != null) {
                // The page address is built from the default web domain, a path with a {lang}
                // placeholder and the token address taken from payload; the other arguments are
                // passed through as given.
                ProgressDialogs.ProgressDialogDefaults.showWithDefaults(progressDialogImpl, context, x_2.p(WebDomainResolver.getDefaultUrl(), "/{lang}/explorer/token/", address), false, null, null, 508);
            }
            }
            case 6 -> {
            OpenOrderAdapter adapter = (OpenOrderAdapter) t;
            OpenOrder openOrder;
            openOrder = (OpenOrder) b;
            // A null listener makes the click a no-op; any exception the listener throws is caught
            // and logged at info level under the adapter's simple class name, but only when
            // AppConfig.debugEnabled is set; otherwise it is dropped.
            try {
                OpenOrderActionHandler listener = adapter.listener;
                if (listener != null) {
                    listener.invoke(openOrder);
                }
            } catch (Exception e) {
                String simpleName = OpenOrderAdapter.class.getSimpleName();
                String message = e.toString();
                if (AppConfig.debugEnabled) {
                    Log.i(simpleName, message);
                }
            }
            }
            case 7 -> {
            com.landaza.spot.classic.trade.openorder.OpenOrderAdapter adapter = (com.landaza.spot.classic.trade.openorder.OpenOrderAdapter) t;
            OpenOrder openOrder;
            openOrder = (OpenOrder) b;
            try {
                // Same guard as the branch above, applied to the trade adapter's cancel listener.
                kotlin.jvm.functions.Function1<? super OpenOrder, kotlin.Unit> listener = adapter.onCancel;
                if (listener != null) {
                    listener.invoke(openOrder);
                }
            } catch (Exception e) {
                // The log tag is the trade adapter's class name, so its entries can be told apart
                // from those of the classic orders adapter above.
                String simpleName = com.landaza.spot.classic.trade.openorder.OpenOrderAdapter.class.getSimpleName();
                String message = e.toString();
                if (AppConfig.debugEnabled) {
                    Log.i(simpleName, message);
                }
            }
            }
            case 8 -> {
            WeldaNiaActivity activity = (WeldaNiaActivity) t;
            WeldaNiaActivity.TabItem tab = (WeldaNiaActivity.TabItem) b;
            GridViewCallback callback = activity.findFragment(tab);
            // The right icon's action is the tab's onGridCleared (the trading tab opens its guide),
            // as in SymbolActionClickListener kind 5; a tab with no fragment ignores the click.
            if (callback != null) {
                callback.onGridCleared();
            }
            }
            // Every kind not matched above lands here, so target must be a PositionHistoryAdapter
            // and payload a PositionHistoryItemBean; unlike kinds 6 and 7, exceptions from the
            // listener are not caught.
            default -> {
            PositionHistoryAdapter adapter = (PositionHistoryAdapter) t;
            PositionHistoryItemBean bean = (PositionHistoryItemBean) b;
            TwapCallbackDispatcher twapCallbackDispatcher = adapter.adapterListener;
            if (twapCallbackDispatcher != null) {
                twapCallbackDispatcher.invoke(bean);
            }
            }
        }
    }
}
