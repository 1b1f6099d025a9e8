/*
 * Runs one of many unrelated click actions, chosen by the integer kind fixed at construction, on
 * two stored objects that onClick casts to the types that kind expects. The actions include
 * cancelling a grid order, switching instruction checkboxes, routing kline setting rows, toggling
 * the rectangle drawing tool, opening an explorer page, forwarding symbols or items to adapter
 * callbacks and showing an order type sheet. Any kind outside 0 to 11 falls to the position
 * history branch. A listener built with objects of the wrong types for its kind fails with a
 * ClassCastException only when it is clicked.
 */
package app.trade.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.text.b4_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.binding.LinearRowsBinding;
import app.core3.ZendeskUrlLocalizer;
import app.futures.positionhistory.FutureOpenOrderAdapter;
import app.futures.positionhistory.PositionHistoryAdapter;
import app.locator.ImplementationResolver;
import app.locator.ProgressDialogs;
import app.trade.view.HedgeModeTradePanel;
import app.ui.binding2.InstructionOptionBinding;

import com.finance.skylinef.plugin.SkylinefKlinePlugin;
import com.landaza.base.ext.ViewExt;
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin;
import com.landaza.finance.base.support.livedata.Event;
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean;
import com.landaza.finance.bean.FutureOrderType;
import com.landaza.finance.bean.OpenOrder;
import com.landaza.finance.bean.TypeOptionItem;
import com.landaza.finance.trade.instruction.model.InstructionPage.InstructionSection;
import com.landaza.finance.trade.instruction.page.InstructionPageFragment;
import com.landaza.finance.widgets.UmPlaceOrderSelectedBottomSheetDialog;
import com.landaza.futures.common.bean.PositionHistoryItemBean;
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher;
import com.landaza.futures.trade.component.ImageViewResetAction;
import com.landaza.futures.trade.component.TradeComponentCallback;
import com.landaza.marketdetail.kline.dialog.ActionDispatcher;
import com.landaza.marketdetail.kline.dialog.DrawTypeOption;
import com.landaza.marketdetail.kline.dialog.KlineExtraSettingDialog;
import com.landaza.marketdetail.kline.dialog.KlineHeightChangeDialog;
import com.landaza.marketdetail.kline.setting.IndexSettingActivity;
import com.landaza.marketdetail.kline.setting.KLineIndicatorListActivity;
import com.landaza.marketdetail.kline.vm.DrawLineViewModel;
import com.landaza.marketdetail.toolbar.future.view.FuturesToolBarFragment;
import com.landaza.spot.classic.trade.openorder.OpenOrderAdapter;
import com.landaza.spot.grid.GridViewCallback;
import com.landaza.spot.grid.WeldaNiaActivity;
import gridorder.GridOrderDetail;
import com.landaza.spot.grid.history.fragment.GridHistoryRequestHandler;

import finance.symbolpicker.GridRunningItemState;
import finance.symbolpicker.GridRunningViewHolder;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

import marketdetail.viewmodel.BaseMarketDetailViewModel;

public final class MultiActionClickListener
    implements View.OnClickListener
{

    /**
     * Primary operand of the action; its type depends on kind, for example the view holder in kind
     * 0 or a URL suffix string in kind 6.
     */
    public final Object first;

    public final Object second;

    /**
     * Selects the branch in onClick; values 0 to 11 have their own branches and every other value
     * uses the default branch.
     */
    public final int kind;

    /**
     * General constructor; the caller must pair kind with a first and second of the types that
     * branch casts to.
     */
    public MultiActionClickListener(int kind, Object first,
        Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind 1 listener for an instruction option, storing the binding and the section that
     * onClick uses.
     */
    public MultiActionClickListener(
        InstructionOptionBinding binding,
        InstructionPageFragment fragment, InstructionSection section) {
        this.kind = 1;

        this.first = binding;

        this.second = section;
    }

    /**
     * Builds a kind 4 listener that toggles the rectangle drawing tool on the model and binds the
     * plugin.
     */
    public MultiActionClickListener(String symbolName,
        DrawLineViewModel model, SkylinefKlinePlugin plugin) {
        this.kind = 4;

        this.first = model;

        this.second = plugin;
}

    @Override
    public final void onClick(View view) {
        int k = this.kind;
        // Stays null unless kind 9 finds a FragmentActivity as the trade component's context.
        FragmentActivity hostActivity = null;
        // Filled only in kind 2, when the parent fragment or the activity implements
        // SettingsListener.
        KlineExtraSettingDialog.SettingsListener listener = null;

        Object first = this.first;
        Object second = this.second;

        switch (k) {
            // Cancels the grid order through the holder's onCancelOrder; nothing happens while
            // that handler is unset.
            case 0: {
                OpenOrderViewHolder this_ = (OpenOrderViewHolder) first;
                GridOrderDetail item = (GridOrderDetail) second;

                GridHistoryRequestHandler cancelOrder =
                    this_.onCancelOrder;

                if (cancelOrder != null)
                    cancelOrder.invoke(item);

                break;
            }
            case 1: {
                InstructionOptionBinding instructionBinding =
                    (InstructionOptionBinding) first;
                InstructionSection section =
                    (InstructionSection) second;

                String key = InstructionPageFragment.Companion.getARGUMENT_RICH_CONTENT_FACTORY_KEY();

                // Checking the second box and clearing the first makes the pair behave like a
                // single choice before the section's sell picture is bound.
                instructionBinding.checkBox2.setChecked(true);
                instructionBinding.checkBox1.setChecked(false);

                InstructionPageFragment
                    .bindHelpfulSections(instructionBinding,
                        section.getSellPicture());

                break;
            }
            case 2: {
                KlineExtraSettingDialog this_ = (KlineExtraSettingDialog) first;
                LinearRowsBinding linearRowsBinding = (LinearRowsBinding) second;

                KlineExtraSettingDialog.Companion companion =
                    KlineExtraSettingDialog.Companion;

                // The four rows share this listener, so the clicked view's id decides the action;
                // a view matching none of them does nothing.
                int id_ = view.getId();
                if (id_ == linearRowsBinding.first.getId()) {
                    this_.trackClick("chart", "drawing", null);

                    Fragment h = this_;

                    // The parent fragment is asked before the host activity, and when neither
                    // implements SettingsListener the drawing click is only tracked.
                    if (h.getParentFragment() instanceof KlineExtraSettingDialog.SettingsListener) {
                        listener = (KlineExtraSettingDialog.SettingsListener) h
                            .getParentFragment();
                    } else if (h.getActivity() instanceof KlineExtraSettingDialog.SettingsListener) {
                        listener = (KlineExtraSettingDialog.SettingsListener) h
                            .getActivity();
                    }

                    if (listener != null) {
                        listener.onEvent();
                    }
                } else if (id_ == linearRowsBinding.second.getId()) {
                    this_.trackClick("chart", "height", null);

                    // A detached dialog has no context, and then the height dialog is not opened.
                    Context context = this_.getContext();

                    if (context != null) {
                        Activity activity = this_.getActivity();

                        // Anchors on the kline chart view in the host activity, or on the dialog's
                        // own view when that chart view is missing.
                        View findViewById = activity != null
                            ? activity.findViewById(com.landaza.marketdetail.R.id.kline_component)
                            : null;
                        if (findViewById == null) {
                            findViewById = this_.getView();
                        }

                        // Holds x and y in window coordinates; without an anchor view it stays at
                        // 0, 0 and top becomes just the offset.
                        int[] location = new int[2];

                        if (findViewById != null) {
                            findViewById
                                .getLocationInWindow(location);
                        }

                        int offset = (int) androidx.appcompat.widget.c.b(context, 1, 8.0F);

                        // For example, an anchor at window y 300 and an offset converted to 24
                        // give a top of 324.
                        int top =
                            location[1] + offset;

                        int end =
                            (int) androidx.appcompat.widget.c.b(context, 1, 16.0F);

                        Bundle arguments = this_.getArguments();

                        // Passes the current chart height factor on to the new dialog as its
                        // progress, defaulting to 0 when this dialog has no arguments.
                        float factor = arguments != null
                            ? arguments.getFloat(
                                "com.landaza.marketdetail.kline.dialog"
                                    + ".KlineExtraSettingDialog.EXTRA_KEY_CURR_KLINE_FACTOR")
                            : 0.0F;

                        this_.dismissDialog();

                        MutableSharedFlow<Float> progressFlow = KlineHeightChangeDialog.progressFlow;

                        Bundle arguments2 = new Bundle();

                        arguments2.putInt(
                            "com.landaza.marketdetail.kline.dialog"
                                + ".KlineHeightChangeDialog.EXTRA_KEY_TOP",
                            top);

                        arguments2.putInt(
                            "com.landaza.marketdetail.kline.dialog"
                                + ".KlineHeightChangeDialog.EXTRA_KEY_END",
                            end);

                        arguments2.putFloat(
                            "com.landaza.marketdetail.kline.dialog"
                                + ".KlineHeightChangeDialog"
                                + "" + ".EXTRA_KEY_CURRENT_PROGRESS",
                            factor);

                        KlineHeightChangeDialog h0 =
                            new KlineHeightChangeDialog();

                        h0.setArguments(arguments2);
                        // Shown through this dialog's parent fragment manager with an empty tag.
                        h0.show(this_.getParentFragmentManager(), "");
                    }
                } else if (id_ == linearRowsBinding.third.getId()) {
                    // The indicators and more rows each only track the click and start an
                    // activity, and both need a context to do so.
                    this_.trackClick("chart", "indicators", null);

                    Context context = this_.getContext();
                    if (context != null) {
                        context.startActivity(new Intent(context,
                            IndexSettingActivity.class));
                    }
                } else if (id_ == linearRowsBinding.fourth.getId()) {
                    this_.trackClick("chart", "more", null);

                    Context context = this_.getContext();
                    if (context != null) {
                        context.startActivity(new Intent(context,
                            KLineIndicatorListActivity.class));
                    }
                }

                break;
            }
            case 3: {
                ActionDispatcher this_ = (ActionDispatcher) first;
                TypeOptionItem item = (TypeOptionItem) second;

                // Passes the clicked option item to the dispatcher.
                this_.invoke(item);

                break;
            }
            case 4: {
                DrawLineViewModel viewModel = (DrawLineViewModel) first;
                SkylinefKlinePlugin plugin = (SkylinefKlinePlugin) second;
                // The click is tracked before the tool state changes, whether the tool is being
                // turned on or off.
                MarketDetailTrackMixin.MarketDetailTracker.trackToolBarClick(
                    MarketDetailTrackMixin.ToolBarItem.Rectangle);

                // Compared by identity with DrawTypeOption.Rect, so any other option, or none,
                // counts as inactive and turns the rectangle tool on.
                Object value = viewModel.drawTypeOptionData.getValue();
                DrawTypeOption option = DrawTypeOption.Rect;

                // Clicking the active rectangle tool turns it off again
                if (value == option) {
                    viewModel.setDrawTypeOption(null);
                    viewModel.emitHideEvent();
                } else {
                    viewModel.setDrawTypeOption(option);
                }

                // The plugin is bound on every click, whether the tool was turned on or off.
                viewModel.bindPlugin(plugin);

                break;
            }
            case 5: {
                FuturesToolBarFragment this_ = (FuturesToolBarFragment) first;
                BaseMarketDetailViewModel marketDetailViewModel = (BaseMarketDetailViewModel) second;
                int zeroIndex = FuturesToolBarFragment.ZERO_INDEX;
                // Tracking runs before the refresh event is posted to the market detail view
                // model.
                this_.trackClick("header", "symbol_switch", null);
                // A new Event object is set on each click, even though the payload is always
                // Unit.INSTANCE.
                marketDetailViewModel.refreshEvents.setValue(new Event<>(Unit.INSTANCE));
                break;
            }
            case 6: {

                String text = (String) first;
                Context context = (Context) second;

                // Null text opens nothing, and neither does text for which StringsKt.isBlank returns true.
                if (text != null && !StringsKt.isBlank(text)) {
                    // The transaction id is appended to the explorer path and the result is passed
                    // through localizeUrl, which receives the {lang} placeholder intact.
                    String url = ZendeskUrlLocalizer.localizeUrl("https://www.tradeapp.example/{lang}/explorer/tx/".concat(text));
                    // When no ProgressDialogs implementation resolves for this context, the click
                    // shows nothing.
                    ProgressDialogs resolve = ImplementationResolver.resolve(context);
                    if (resolve != null) {
                        ProgressDialogs.ProgressDialogDefaults.showWithDefaults(
                            resolve,
                            context,
                            url,
                            false,
                            null,
                            null,
                            508
                        );
                    }
                }

                break;
            }
            case 7: {
                OpenOrder item = (OpenOrder) first;
                OpenOrderAdapter this_ = (OpenOrderAdapter) second;

                // The symbol is forwarded only when StringsKt.isBlank is false and a trade component callback
                // is set.
                if (!StringsKt.isBlank(item.getSymbol())) {
                    TradeComponentCallback tradeComponentCallback = this_.tradeComponent;
                    if (tradeComponentCallback != null) {
                        tradeComponentCallback.invoke(item.getSymbol());
                    }
                }

                break;
            }
            case 8: {

                WeldaNiaActivity this_ = (WeldaNiaActivity) first;
                WeldaNiaActivity.TabItem item = (WeldaNiaActivity.TabItem) second;
                int defaultIndex = WeldaNiaActivity.$stable;
                // Looks up the fragment that serves this tab and tells it the grid was updated; a
                // tab without such a fragment is ignored.
                GridViewCallback viewCallback = this_.findFragment(item);

                if (viewCallback != null) {
                    viewCallback.onGridUpdated();
                }

                break;
            }
            case 9: {
                // Opens a bottom sheet listing the order types in param, a list of pairs of
                // FutureOrderType and label, with the label currently shown preselected.
                HedgeModeTradePanel this_ = (HedgeModeTradePanel) first;
                ArrayList param = (ArrayList) second;

                ImageView imageView = this_.getOrderTypeTriangle();
                Context context = this_.getTradeComponent().getContext();

                // Only a FragmentActivity context gives a support fragment manager, so any other
                // context shows no sheet.
                if (context instanceof FragmentActivity) {
                    hostActivity = (FragmentActivity) context;
                }

                if (hostActivity != null) {
                    FragmentManager manager = hostActivity.getSupportFragmentManager();

                    if (manager != null) {


                        // Three parallel lists are built from param in the same order, so index i
                        // of the options, descriptions and icons all describe the same pair.
                        ArrayList descRes = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(param, 10));
                        for (Pair<? extends FutureOrderType, String> pair : ((ArrayList<Pair<FutureOrderType, String>>) param)) {
                            int resValue = pair.component1().descRes();
                            // A description resource of 0 becomes an empty string, which keeps the
                            // description list the same length as the options.
                            descRes.add(resValue != 0 ? ViewExt.getStringOrEmpty(resValue) : "");
                        }

                        ArrayList<Integer> iconRes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(param, 10));
                        for (Pair<? extends FutureOrderType, String> pair : ((ArrayList<Pair<FutureOrderType, String>>) param)) {
                            iconRes.add(pair.component1().iconRes());
                        }


                        String title = ViewExt.getStringOrEmpty(com.landaza.common.R.string.future_um_place_select_order_type);

                        ArrayList<String> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(param, 10));
                        for (Pair<? extends FutureOrderType, String> pair : ((ArrayList<Pair<FutureOrderType, String>>) param)) {
                            // The second element of each pair is the visible option label.
                            options.add(pair.getSecond());
                        }

                        TextView typeText = this_.orderTypeText;
                        String  selectedType;

                        // Falls back to the first option when the label has no text
                        if (typeText != null) {
                            CharSequence typeTextText = typeText.getText();
                            if (typeTextText != null) {
                                selectedType = typeTextText.toString();
                                if (selectedType == null) {
                                    selectedType = (String) ((Pair) CollectionsKt.first(param)).getSecond();
                                }
                            } else {
                                // Kotlin's first throws NoSuchElementException on an empty list,
                                // so param must be non-empty whenever this fallback runs.
                                selectedType = (String) ((Pair) CollectionsKt.first(param)).getSecond();
                            }
                        } else {
                            selectedType = (String) ((Pair) CollectionsKt.first(param)).getSecond();
                        }

                        // Built from param and the panel, and installed below as the sheet's item
                        // selection callback.
                        b4_2 anon0 = new b4_2(15, param, this_);

                        UmPlaceOrderSelectedBottomSheetDialog dialog = new UmPlaceOrderSelectedBottomSheetDialog();
                        Bundle args = new Bundle();
                        // Options, descriptions and icons go into the arguments as fresh copies
                        // under fixed string keys.
                        ArrayList<String> optionsList = new ArrayList<>(options);
                        args.putString("key_title", title);
                        args.putStringArrayList("key_options", optionsList);
                        args.putString("key_selected_type", selectedType);
                        args.putStringArrayList("key_descriptions", new ArrayList<>(descRes));
                        args.putIntArray("key_icons", CollectionsKt.toIntArray(iconRes));
                        dialog.setArguments(args);
                        dialog.setOnItemSelected((kotlin.jvm.functions.Function1) anon0);
                        // The order-type triangle icon is handed to this callback, which runs
                        // when the sheet closes.
                        dialog.setDismissCallback(new ImageViewResetAction(imageView, 1));
                        // Shown with the tag UmHedgePositionMode through the host activity's
                        // support fragment manager.
                        dialog.showDialog(manager, "UmHedgePositionMode");
                    }
                }

                break;

            }

            case 10:

                GridRunningViewHolder holder = (GridRunningViewHolder) first;
                GridRunningItemState state = (GridRunningItemState) second;

                // RecyclerView reports a negative position, NO_POSITION, for a holder no longer
                // bound to an item, and this check screens that case out.
                int pos = holder.getAdapterPosition();
                if (pos >= 0) {

                    state.items.size();

                }
                break;

            case 11: {
                FutureOpenOrderAdapter this_ = (FutureOpenOrderAdapter) first;
                FutureHistoryOpenOrderItemBean item = (FutureHistoryOpenOrderItemBean) second;


                // The strategy id and tick size go to the adapter's itemLayout callback; a null
                // callback makes the click do nothing.
                d_2 itemLayout = this_.itemLayout;

                if (itemLayout != null) {
                    itemLayout.invoke(item.getStrategyId(), item.getTickSize());
                }

                break;
            }

            default: {
                // Every kind not matched above lands here, so such listeners must carry a
                // PositionHistoryAdapter and a PositionHistoryItemBean.
                PositionHistoryAdapter this_ = (PositionHistoryAdapter) first;
                PositionHistoryItemBean item = (PositionHistoryItemBean) second;

                // The item goes to the adapter's tpslHandler, and nothing happens while that
                // handler is unset.
                LambdaDispatcher callback =
                    this_.tpslHandler;

                if (callback != null)
                    callback.invoke(item);

            }
        }
    }
}
