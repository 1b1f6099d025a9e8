/*
 * A list delegate that draws one futures position row and opens the dialogs started from it.
 * createBinding checks each required child view of the row layout and wraps them in an
 * ActionButtonsBinding. showTpslDialog packs the position, tick size, liquidation price and
 * fragment class names into a Bundle for the take-profit/stop-loss parent dialog. The view models,
 * fragment manager, page URL and coroutine scope are supplied once by the host and shared by every
 * row this delegate draws. trackUrlView sends a tracking event tied to a row's view and this
 * delegate's page URL.
 */
package com.landaza.futures.position;

import analytics.TrackingProvider;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.binding2.ActionButtonsBinding;

import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.base.ext.AppContextHolder;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.Symbol;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.futures.R;
import com.landaza.futures.common.position.PositionItemViewBinder;
import com.landaza.futures.features.tpsl.UmPositionTpslFragment;
import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel;

import analytics2.AnalyticsBuilder;

import app.ui.binding.PositionDetailBinding;

import app.list.DelegateViewHolder;
import app.list.PositionItemDelegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import futures.position.FuturePositionItemVO;

import app.settings2.StorageManager;

import app.futures.trade.FutureAccountViewModel;
import app.futures.trade.PositionShareViewModel;

public final class FuturePositionItemDelegate extends PositionItemDelegate<PositionListItem, ActionButtonsBinding> {

    @NotNull
    public final FragmentManager fragmentManager;

    @Nullable
    public final ReverseOrderViewModel tradeViewModel;

    @NotNull
    public final FuturePositionViewModel viewModel;

    @NotNull
    public final PositionShareViewModel sharedViewModel;

    @Nullable
    public final FutureAccountViewModel accountViewModel;

    /**
     * Sent with every tracking event from trackUrlView under "$url".
     */
    @NotNull
    public final String pageUrl;

    @NotNull
    public final androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner;

    @NotNull
    public final PositionItemViewBinder itemViewBinder;

    public FuturePositionItemDelegate(@NotNull FragmentManager fragmentManager, @Nullable ReverseOrderViewModel reverseOrderViewModelVar, @NotNull FuturePositionViewModel futurePositionViewModel, @NotNull PositionShareViewModel sharedViewModelVar, @Nullable FutureAccountViewModel futureAccountViewModelVar, @NotNull String pageUrl, @NotNull androidx.lifecycle.LifecycleCoroutineScope lifecycleOwnerVar) {
        this.fragmentManager = fragmentManager;
        this.tradeViewModel = reverseOrderViewModelVar;
        this.viewModel = futurePositionViewModel;
        this.sharedViewModel = sharedViewModelVar;
        this.accountViewModel = futureAccountViewModelVar;
        this.pageUrl = pageUrl;
        this.lifecycleOwner = lifecycleOwnerVar;
        this.itemViewBinder = new PositionItemViewBinder(1);
    }

    /**
     * The view is used as the event's view id. The urlSuffix argument does not affect the event.
     */
    public static void trackUrlView(FuturePositionItemDelegate delegate, View view, String urlSuffix) {
        String pageUrl = delegate.pageUrl;
        AnalyticsBuilder trackBuilder = TrackingProvider.create(AppContextHolder.getApplication()).getCache();
        trackBuilder.setViewId(view);
        trackBuilder.addProperty("oop", "module");
        trackBuilder.addProperty(pageUrl, "$url");
        trackBuilder.send();
    }

    @Override // app.list.PositionItemDelegate
    public final int getViewType() {
        return R.layout.um_item_future_position;
    }

    @Override // app.list.PositionItemDelegate
    @NotNull
    public final ActionButtonsBinding createBinding(@NotNull DelegateViewHolder viewHolder) {
        View view = viewHolder.itemView;
        // id is updated before each t1_2.u call, so when a lookup returns null the exception below
        // names that view. For example, a layout without close_btn fails with close_btn's resource
        // name.
        int id = R.id.adjust_leverage_btn;
        AsterButton adjustLeverageBtn = (AsterButton) t1_2.u(id, view);
        if (adjustLeverageBtn != null) {
            id = R.id.btnReverse;
            AsterButton btnReverse = (AsterButton) t1_2.u(id, view);
            if (btnReverse != null) {
                id = R.id.close_btn;
                AsterButton closeBtn = (AsterButton) t1_2.u(id, view);
                if (closeBtn != null) {
                    id = R.id.position_action_barrier;
                    // The barrier and the bottom line are only checked for presence and are not
                    // stored in the binding.
                    Barrier positionActionBarrier = (Barrier) t1_2.u(id, view);
                    if (positionActionBarrier != null) {
                        id = R.id.position_item_bottom_line;
                        View positionItemBottomLine = t1_2.u(id, view);
                        if (positionItemBottomLine != null) {
                            id = R.id.position_view_info;
                            View positionViewInfo = t1_2.u(id, view);
                            if (positionViewInfo != null) {
                                // The detail section is bound through its own
                                // PositionDetailBinding and then nested in the row binding.
                                PositionDetailBinding bind = PositionDetailBinding.bind(positionViewInfo);
                                id = R.id.stop_btn;
                                AsterButton stopBtn = (AsterButton) t1_2.u(id, view);
                                if (stopBtn != null) {
                                    return new ActionButtonsBinding((ConstraintLayout) view, adjustLeverageBtn, btnReverse, closeBtn, bind, stopBtn);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * defaultTab becomes the tab selected when the dialog opens.
     */
    public final void showTpslDialog(String defaultTab, FuturePosition futurePosition, FutureMarketPair futureMarketPair, FuturePositionItemVO futurePositionItemVO) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("KEY_EXTRA", futurePosition);
        Symbol exchangeInfo = futureMarketPair.getExchangeInfo();
        // If the pair has no exchange info, the tick size falls back to 8.
        arguments.putInt("DEFAULT_TICK_SIZE", exchangeInfo != null ? exchangeInfo.getPriceTickSize() : 8);
        // The dual-position-side flag is read from the view model's ready field.
        arguments.putBoolean("BOOL_DUAL_POSITION_SIDE", this.viewModel.ready);
        // A stored "partial_tpsl_new_flow" flag, false when absent, decides which fragment class
        // serves the TP/SL tab.
        if (StorageManager.Initializer.getInstance().kvStore.getBoolean("partial_tpsl_new_flow", false)) {
            arguments.putString("KEY_FRAGMENT_NAME_TPSL", UmPartialTpSlFragment.class.getName());
        } else {
            arguments.putString("KEY_FRAGMENT_NAME_TPSL", UmCloseProfitFragment.class.getName());
        }
        arguments.putString("KEY_FRAGMENT_NAME_POSITION_TPSL", UmPositionTpslFragment.class.getName());
        arguments.putString("KEY_FRAGMENT_NAME_TPSL_ORDERS", FutureTpSlOpenOrdersFragment.class.getName());
        Double d = futurePositionItemVO.liquidationPrice;
        // A missing liquidation price is sent as 0.0, while the display string is passed as given.
        arguments.putDouble("KEY_LIQ_PRICE", d != null ? d.doubleValue() : 0.0d);
        arguments.putString("KEY_LIQ_PRICE_SHOW", futurePositionItemVO.showingLiquidationPrice);
        arguments.putString("KEY_DEFAULT_SELECTED_TAB", defaultTab);
        UmTpslParentDialogFragment tpslDialog = new UmTpslParentDialogFragment();
        tpslDialog.setArguments(arguments);
        // The dialog is shown on the delegate's fragment manager without a tag.
        tpslDialog.showDialog(this.fragmentManager, null);
    }
}
