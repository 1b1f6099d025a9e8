/*
 * One click listener shared by several screens, whose int type picks the branch and fixes what the
 * owner and argument objects must be. The branches toggle agreement answers, mirror the hide-pairs
 * checkbox, save or reset chart interval choices, open price alerts for a perpetual pair, submit a
 * leverage transfer amount, or open a dialog that edits an open order's price. The objects are
 * only cast inside onClick, so a mismatched pair fails there with ClassCastException, not at
 * construction.
 */
package com.landaza.finance.highrisk;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.DialogFragment;

import com.landaza.base.manager.LoginManager;
import com.landaza.base.track.AppEventTracker;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.FutureTradeInfo;
import com.landaza.data.beans.Symbol;
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean;
import com.landaza.finance.bean.TypeOptionItem;
import com.landaza.finance.viewmodel.PriceAlertTrackParams;
import com.landaza.futures.api.bean.FutureContractUnitType;
import com.landaza.futures.common.data.FutureMarkPriceLiveData;
import com.landaza.futures.common.dialog.ModifyOrderPriceDialog;
import com.landaza.futures.common.history.OpenOrderPriceResolver;
import com.landaza.futures.common.utils.FutureMathUtils;
import com.landaza.futures.common.utils.FutureTextUtils;
import com.landaza.futures.openorder.ModifyOrderPriceAction;
import com.landaza.futures.openorder.UmBaseOpenOrderFragment;
import com.landaza.futures.openorder.UmOpenOrderSelectionCallback;
import com.landaza.futures.openorder.UmTradeOpenOrderFragment;
import com.landaza.marketdetail.kline.controller.KLineController;
import com.landaza.marketdetail.kline.setting.IntervalsSettingFragment;
import com.landaza.marketdetail.kline.setting.vm.ChartTypeSettingViewModel;
import com.landaza.marketdetail.toolbar.future.view.FuturesToolBarFragment;
import com.landaza.spot.classic.funds.balance.dialog.BaseLeverageConfirmDialog;
import com.landaza.util.AppConfig;

import decimal.DecimalMath2;

import app.binding.IntervalSettingsBinding;

import app.kline2.IntervalItem;

import spot.binding.TransferDialogBinding;

import marketdetail.viewmodel.BaseMarketDetailViewModel;

import futures.FutureMarketPairRegistryHolder;

import app.format.FormatUtils;

import app.futures.positionhistory.FutureOpenOrderAdapter;

import router.RouteBuilder;

import app.ui.binding2.HidePairsBinding;

import io.sentry.android.core.b1_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class OpenOrderClickListener implements View.OnClickListener {

  /**
   * Selects the onClick branch. Values 0 to 4 have their own cases, and any other value, including
   * 5 from the adapter constructor, opens the modify-price dialog.
   */
  public final int type;
  public final Object owner;
  public final Object argument;


  public OpenOrderClickListener(int type, Object owner, Object argument) {
    this.type = type;
    this.owner = owner;
    this.argument = argument;
  }

  /**
   * Used by the open-order list. It fixes type 5 so the default branch runs, and the position is
   * not kept.
   */
  public OpenOrderClickListener(FutureOpenOrderAdapter adapter, int position, FutureHistoryOpenOrderItemBean orderBean) {
    this.type = 5;
    this.owner = adapter;
    this.argument = orderBean;
  }

  @Override
  public final void onClick(View view) {
    // The type selects which screen's click handling this listener performs.
    switch (this.type) {
      case 0:
        HighRiskAgreementDialogFragment agreementFragment = (HighRiskAgreementDialogFragment) this.owner;
        HighRiskAgreementDialogFragment.AnswerRow[] answerRows = (HighRiskAgreementDialogFragment.AnswerRow[]) this.argument;
        // Answers 2 and 3 are exclusive: this branch selects 2 and clears 3 in both the view model
        // and the rows, and the type 0 branch of SettingsClickListener does the reverse. The rows
        // array needs at least four entries.
        agreementFragment.getViewModel().setFlag(2, true);
        agreementFragment.getViewModel().setFlag(3, false);
        answerRows[2].setChecked(true);
        answerRows[3].setChecked(false);
        return;

      case 1:
        HidePairsBinding hidePairsBinding = (HidePairsBinding) this.owner;
        UmTradeOpenOrderFragment tradeOpenOrderFragment = (UmTradeOpenOrderFragment) this.argument;
        HidePairsBinding fragmentBinding = tradeOpenOrderFragment.getTradeBinding();
        // The checkbox takes the opposite of the fragment binding's state, or false when that
        // binding is null.
        hidePairsBinding.hidePairsCheckbox.setChecked(fragmentBinding != null && !fragmentBinding.hidePairsCheckbox.isChecked());
        return;

      case 2:
        IntervalSettingsBinding intervalsBinding = (IntervalSettingsBinding) this.owner;
        IntervalsSettingFragment intervalsFragment = (IntervalsSettingFragment) this.argument;
        // Save and reset are told apart by view id, and clicks on any other view do nothing.
        int viewId = view.getId();
        if (viewId == intervalsBinding.textViewSave.getId()) {
          ChartTypeSettingViewModel viewModel = intervalsFragment.getViewModel();
          List<IntervalItem> selected = viewModel.selectedItems.getValue();
          if (selected != null) {
            Iterable<IntervalItem> items;
            // Preferences are written only when the selection size equals the option count. For
            // example, with 5 of 6 options selected nothing is saved, yet the page still goes back
            // below.
            if (selected.size() == viewModel.options.size()) {
              items = selected;
            } else {
              items = null;
            }
            if (items != null) {
              List<TypeOptionItem> defaultOptions = KLineController.DEFAULT_OPTIONS;
              // Each selected interval is mapped to its type option in selection order and saved
              // as an array.
              ArrayList<TypeOptionItem> typeOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
              for (IntervalItem item : items) {
                typeOptions.add(item.typeOption);
              }
              KLineController.KLineControllerPrefs.savePreferredOptions(typeOptions.toArray(new TypeOptionItem[0]));
            }
          }
          // Going back through the dispatcher closes the page after the save attempt. A fragment
          // without an activity skips this.
          ComponentActivity activity = intervalsFragment.getActivity();
          if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
              onBackPressedDispatcher.onBackPressed();
            }
          }
        } else if (viewId == intervalsBinding.textViewReset.getId()) {
          ChartTypeSettingViewModel resetViewModel = intervalsFragment.getViewModel();
          List<TypeOptionItem> defaultOptions = KLineController.DEFAULT_OPTIONS;
          // Reset saves the full option list as preferences, then passes that same list to the
          // view model as the selection.
          List list = resetViewModel.options;
          KLineController.KLineControllerPrefs.savePreferredOptions((TypeOptionItem[]) list.toArray(new TypeOptionItem[0]));
          resetViewModel.updateSelection(list);
        }
        return;

      case 3:
        BaseMarketDetailViewModel marketDetailViewModel = (BaseMarketDetailViewModel) this.owner;
        FuturesToolBarFragment toolBarFragment = (FuturesToolBarFragment) this.argument;
        int companionMarker = FuturesToolBarFragment.$stable;
        // The pair's symbol: the store's base and quote asset joined (its symbol part alone is the base asset).
        String symbol = marketDetailViewModel.store.mergedLiveData.getValue();
        // The entry click is tracked before the login check, so it is recorded even when the user
        // is not let through.
        AppEventTracker.track("price_alert", "price_alert_entry_clicked", new PriceAlertTrackParams(symbol, 1));
        Pair<Long, String> userIdAndToken = LoginManager.userIdAndToken;
        // The routing below runs only when this call returns true, and otherwise the click ends
        // here.
        if (LoginManager.navigateToLoginIfNeeded(toolBarFragment.requireContext())) {
          // Open the alert list when there is no symbol or an alert already exists for it; otherwise create one.
          if (symbol != null && toolBarFragment.perpPairs.contains(symbol.concat("|PERP")) || symbol == null) {
            RouteBuilder listRoute = androidx.appcompat.widget.c.l("/notification/price-alerts");
            // With no symbol the list route gets no extras. Otherwise the symbol and market type
            // PERP are passed along.
            if (symbol != null) {
              listRoute.withString("symbol", symbol);
              listRoute.withString("marketType", "PERP");
            }
            listRoute.navigate(toolBarFragment.requireContext());
          } else {
            RouteBuilder routeBuilder = new RouteBuilder();
            routeBuilder.setPath("/notification/price-alert-create");
            routeBuilder.withString("symbol", symbol);
            routeBuilder.withString("marketType", "PERP");
            routeBuilder.navigate(toolBarFragment.requireContext());
          }
        }
        return;

      case 4:
        TransferDialogBinding leverageBinding = (TransferDialogBinding) this.owner;
        BaseLeverageConfirmDialog leverageDialog = (BaseLeverageConfirmDialog) this.argument;
        Editable editable = leverageBinding.transferInput.getEtInputContentView().getText();
        // Submission happens only for a non-blank amount not above maxAmount. For example, with a
        // max of 10, "10" goes through and "10.01" is ignored. The text must parse as a
        // BigDecimal.
        if (editable != null && !StringsKt.isBlank(editable) && new BigDecimal(editable.toString()).compareTo(leverageDialog.maxAmount) <= 0) {
          // The keyboard is hidden first when the dialog still has a context, and submission
          // happens either way.
          Context context = leverageDialog.getContext();
          if (context != null) {
            View etInputContentView = leverageBinding.transferInput.getEtInputContentView();
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(etInputContentView.getWindowToken(), 0);
          }
          leverageDialog.submit(editable.toString(), leverageDialog.getBaseAsset());
        }
        return;

      default:
        // Default branch: opens the modify-price dialog for one open order, and does nothing when
        // the adapter has no detail listener.
        FutureOpenOrderAdapter futureOpenOrderAdapter = (FutureOpenOrderAdapter) this.owner;
        FutureHistoryOpenOrderItemBean orderBean = (FutureHistoryOpenOrderItemBean) this.argument;
        FutureOpenOrderAdapter.OnOpenOrderDetailListener onOpenOrderDetailListener = futureOpenOrderAdapter.detailListener;
        if (onOpenOrderDetailListener != null) {
          UmBaseOpenOrderFragment openOrderFragment = onOpenOrderDetailListener.fragment;
          // The fragment keeps only one modify dialog, so any earlier one is dismissed before a
          // new one is built and stored below.
          DialogFragment previousDialog = openOrderFragment.getModifyPriceDialog();
          if (previousDialog != null) {
            previousDialog.dismissAllowingStateLoss();
          }
          String symbolName = orderBean.getSymbol();
          String orderSide = orderBean.getSide();
          Symbol exchangeInfo = orderBean.getExchangeInfo();
          String baseAsset = exchangeInfo != null ? exchangeInfo.getBaseAsset() : null;
          String quoteAsset = "";
          if (baseAsset == null) {
            baseAsset = "";
          }
          int pricePrecision = orderBean.getTickSize();
          int quantityPrecision = orderBean.getMinTrade();
          // The quote part is the symbol text after the base asset, so "BTCUSDT" with base "BTC"
          // gives "USDT". A blank base, or a base not found in the symbol, gives an empty string.
          String quoteSymbol = !StringsKt.isBlank(baseAsset) ? StringsKt.substringAfter(symbolName, baseAsset, "") : "";
          String positionSideText = FutureTextUtils.getPositionSideText(openOrderFragment.requireContext(), orderBean.getSide(), orderBean.getPositionSide());
          StringBuilder titleBuilder = androidx.core.view.e_2.p(symbolName, " Perp");
          // Title parts are joined with " / ": the position side text when it is not blank, then
          // the leverage when it is above zero, so 20 adds " / 20x".
          if (!StringsKt.isBlank(positionSideText)) {
            titleBuilder.append(" / " + positionSideText);
          }
          if (orderBean.getLeverage() > 0) {
            titleBuilder.append(" / " + orderBean.getLeverage() + "x");
          }
          String title = titleBuilder.toString();
          // The mark price comes from the shared map keyed by symbol. A missing map, entry or
          // price becomes an empty string, and only a non-blank price is formatted to the
          // tick-size digit count.
          Map map = (Map) FutureMarkPriceLiveData.Companion.get().getValue();
          FutureTradeInfo tradeInfo;
          String markPrice;
          if (map != null && (tradeInfo = (FutureTradeInfo) map.get(symbolName)) != null) {
            markPrice = tradeInfo.getMarkPrice();
          } else {
            markPrice = null;
          }
          if (markPrice == null) {
            markPrice = "";
          }
          String formattedMarkPrice;
          if (!StringsKt.isBlank(markPrice)) {
            FormatUtils formatCompanion = FormatUtils.INSTANCE;
            formattedMarkPrice = FormatUtils.formatFixedDigits(markPrice, pricePrecision, false);
          } else {
            formattedMarkPrice = "";
          }
          // The latest price is looked up by the same symbol in the pair registry, falling back to
          // an empty string.
          FutureMarketPair marketPair = FutureMarketPairRegistryHolder.registry.findPair(symbolName);
          String latestPrice = marketPair != null ? marketPair.getLatestPrice() : null;
          String latestPriceText = latestPrice == null ? "" : latestPrice;
          String quoteAssetName = exchangeInfo != null ? exchangeInfo.getQuoteAsset() : null;
          if (quoteAssetName != null) {
            quoteAsset = quoteAssetName;
          }
          String orderPrice = OpenOrderPriceResolver.resolvePrice(orderBean);
          // Quantity is shown in the quote asset only when the fragment uses quote-asset units and
          // both the resolved order price and the quote asset are non-blank. Otherwise the raw
          // original quantity is used.
          boolean useQuoteUnit = openOrderFragment.getContractType() == FutureContractUnitType.QUOTE_ASSET && orderPrice != null && !StringsKt.isBlank(orderPrice) && !StringsKt.isBlank(quoteAsset);
          String qty;
          if (useQuoteUnit) {
            String originQty = orderBean.getOrigQty();
            try {
              // The quote quantity is origQty times the order price, passed to roundUpToScale with
              // the price precision; for example, 0.5 at 30000 gives 15000.
              qty = FormatUtils.roundUpToScale(pricePrecision, DecimalMath2.multiply(originQty, orderPrice));
            } catch (Exception e) {
              String tag = FutureMathUtils.class.getSimpleName();
              String message = e.toString();
              if (AppConfig.isDebug) {
                b1_2.c(tag, message);
              }
              qty = "0";
            }
          } else {
            qty = orderBean.getOrigQty();
          }
          // The unit label and its precision follow the same choice: the quote asset with the
          // price precision, or the base asset with the precision from getMinTrade.
          String symbolLabel = useQuoteUnit ? quoteAsset : baseAsset;
          int qtyPrecision = useQuoteUnit ? pricePrecision : quantityPrecision;
          String price = orderBean.getPrice();
          ModifyOrderPriceDialog modifyDialog = ModifyOrderPriceDialog.Factory.newInstance(orderBean.getOrderId(), orderSide, symbolName, title, formattedMarkPrice, latestPriceText, price, quoteSymbol, pricePrecision, qty, symbolLabel, qtyPrecision, price, qty);
          // The confirm action receives the chosen unit label, the exchange info, the dialog and
          // the order, so a confirmed edit refers to this order in this unit.
          modifyDialog.setOnConfirmListener(new ModifyOrderPriceAction(symbolLabel, exchangeInfo, modifyDialog, orderBean));
          modifyDialog.setOpenOrderItem(new UmOpenOrderSelectionCallback(openOrderFragment, 1));
          modifyDialog.setDismissCallback(new androidx.compose.foundation.text.contextmenu.internal.d_2(4, openOrderFragment, modifyDialog));
          // Storing the dialog lets the next click dismiss it. lastSymbol and lastTickSize record
          // the symbol and tick size of the order it was opened for.
          openOrderFragment.setModifyPriceDialog(modifyDialog);
          openOrderFragment.lastSymbol = symbolName;
          openOrderFragment.lastTickSize = pricePrecision;

          // The dialog is shown in the fragment's child fragment manager under a fixed tag.
          modifyDialog.show(openOrderFragment.getChildFragmentManager(), "ModifyOrderPriceDialog");
        }
        return;
    }

  }
}
