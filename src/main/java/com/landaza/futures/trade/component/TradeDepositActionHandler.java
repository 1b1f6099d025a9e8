/*
 * Function1 callbacks for a UmTradePlaceOrderComponent, chosen by the constructor's selector.
 * Branch 0 copies a best-bid-offer value into the order view model's price. Branch 1 looks up
 * seven data blocks in a ComponentHost and subscribes the component to each one that is present.
 * Branch 2 receives a TextView, either opens a deposit route or shows a deposit selection dialog,
 * then always sends an analytics event. The default branch reports a created TWAP order as placed
 * and reloads the TWAP orders. Every branch returns Unit.
 */
package com.landaza.futures.trade.component;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import analytics.TrackingProvider;
import app.block.FutureBracketDataBlock;
import app.block.FutureContractUnitDataBlock;
import app.block.FutureCoolingPeriodDataBlock;
import app.block.FuturesAccountOpenDataBlock;
import app.block.MultiAssetMarginDataBlock;
import com.landaza.base.ext.AppContextHolder;
import com.landaza.dex.datablock.DexConnectType;
import com.landaza.dexcore.datablock.CurrentConnectPo;
import com.landaza.finance.widgets.dialogs.DexDepositSelectionDialog;
import com.landaza.futures.common.bean.TwapCreateResultPo;
import com.landaza.futures.features.twap.TwapViewModel;
import connect.CurrentConnectDataBlock;
import format.NumberUtils;
import app.futures.data.FuturePositionModeDataBlock;
import orderview.FutureUmOrderViewBBO;
import component.ComponentHost;
import locator.ServiceLocator;
import analytics2.AnalyticsBuilder;
import app.currency.FutureTradeInfoBlock;
import app.dispatch.FuturesTradeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TradeDepositActionHandler implements Function1 {
    public final int $r8$classId;
    public final UmTradePlaceOrderComponent f$0;

    public TradeDepositActionHandler(UmTradePlaceOrderComponent umTradePlaceOrderComponent, int i) {
        this.$r8$classId = i;
        this.f$0 = umTradePlaceOrderComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                // A null BBO leaves the price unchanged. Otherwise the value goes through
                // NumberUtils.toBigDecimal and is stored with toPlainString, so a value such as
                // 1E+3 is written as 1000 and not in exponent form.
                FutureUmOrderViewBBO bbo = (FutureUmOrderViewBBO) obj;
                if (bbo != null) {
                    this.f$0.getOrderViewModel().price = NumberUtils.toBigDecimal(bbo.getBBO()).toPlainString();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComponentHost componentHost = (ComponentHost) obj;
                // find yields null for a block the host lacks, and each block is observed only
                // when present, so a host holding none of the seven adds no observers.
                FuturesAccountOpenDataBlock bindingBlockFind = componentHost.find(FuturesAccountOpenDataBlock.class);
                UmTradePlaceOrderComponent umTradePlaceOrderComponent2 = this.f$0;
                if (bindingBlockFind != null) {
                    // Each observer pairs the component with its own selector number, and that
                    // number picks the branch that runs on each update of the block.
                    umTradePlaceOrderComponent2.observeBlock(bindingBlockFind, new ChaseOrderCallback(umTradePlaceOrderComponent2, 1));
                }
                FuturePositionModeDataBlock bindingBlockFind2 = componentHost.find(FuturePositionModeDataBlock.class);
                if (bindingBlockFind2 != null) {
                    umTradePlaceOrderComponent2.observeBlock(bindingBlockFind2, (Function1) new PlaceOrderCallback(umTradePlaceOrderComponent2, 2));
                }
                FutureBracketDataBlock bindingBlockFind3 = componentHost.find(FutureBracketDataBlock.class);
                if (bindingBlockFind3 != null) {
                    umTradePlaceOrderComponent2.observeBlock(bindingBlockFind3, (Function1) new PlaceOrderUpdateCallback(umTradePlaceOrderComponent2, 2));
                }
                FutureTradeInfoBlock bindingBlockFind4 = componentHost.find(FutureTradeInfoBlock.class);
                if (bindingBlockFind4 != null) {
                    // TradeDepthObserver with selector 2 runs its default branch, which casts the
                    // update to List and calls loadOrders on the TWAP view model without reading
                    // the list.
                    umTradePlaceOrderComponent2.observeBlock(bindingBlockFind4, new TradeDepthObserver(umTradePlaceOrderComponent2, 2));
                }
                MultiAssetMarginDataBlock bindingBlockFind5 = componentHost.find(MultiAssetMarginDataBlock.class);
                if (bindingBlockFind5 != null) {
                    umTradePlaceOrderComponent2.observeBlock(bindingBlockFind5, (Function1) new TradeComponentCallback(umTradePlaceOrderComponent2, 0));
                }
                FutureCoolingPeriodDataBlock bindingBlockFind6 = componentHost.find(FutureCoolingPeriodDataBlock.class);
                if (bindingBlockFind6 != null) {
                    umTradePlaceOrderComponent2.observeBlock(bindingBlockFind6, new TpSlStateUpdater(umTradePlaceOrderComponent2, 2));
                }
                FutureContractUnitDataBlock bindingBlockFind7 = componentHost.find(FutureContractUnitDataBlock.class);
                if (bindingBlockFind7 != null) {
                    umTradePlaceOrderComponent2.observeBlock(bindingBlockFind7, new MarkPriceCallback(umTradePlaceOrderComponent2, 2));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TextView textView = (TextView) obj;
                androidx.lifecycle.LiveData connectLiveData = ServiceLocator.get(CurrentConnectDataBlock.class);
                UmTradePlaceOrderComponent umTradePlaceOrderComponent3 = this.f$0;
                String currentUrl = null;
                CurrentConnectPo currentConnectPo;
                DexConnectType dexConnectType;
                // Lanvira-wallet connections route to the Lanvira deposit path; a missing connect
                // block, connect value or connect type falls through to the selection dialog.
                if (connectLiveData != null && (currentConnectPo = (CurrentConnectPo) connectLiveData.getValue()) != null
                        && (dexConnectType = currentConnectPo.getDexConnectType()) != null && dexConnectType.isLanviraWallet()) {
                    // On this path the route is opened with the component's context and the dialog
                    // below is skipped; the analytics event after the if/else is still sent.
                    androidx.appcompat.widget.c.l("/dex/depositLanvira").c(umTradePlaceOrderComponent3.getContext());
                } else {
                    Context context = umTradePlaceOrderComponent3.getContext();
                    FragmentActivity activity;
                    // The dialog is shown only when the component's context is an
                    // AppCompatActivity; any other context shows nothing and still goes on to the
                    // analytics event.
                    if (context instanceof AppCompatActivity) {
                        activity = (AppCompatActivity) context;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            String baseAsset = umTradePlaceOrderComponent3.getOrderViewModel().getBaseAsset();
                            String quoteAsset = umTradePlaceOrderComponent3.getOrderViewModel().getQuoteAsset();
                            DexDepositSelectionDialog dialog = new DexDepositSelectionDialog();
                            Bundle bundle = new Bundle();
                            // The dialog receives its settings through these bundle keys: trade
                            // side fixed to false, futures flag fixed to true, and base and quote
                            // assets read from the order view model just above.
                            bundle.putBoolean("bundle_trade_side", false);
                            bundle.putString("bundle_base_asset", baseAsset);
                            bundle.putString("bundle_quote_asset", quoteAsset);
                            bundle.putBoolean("bundle_is_futures", true);
                            dialog.setArguments(bundle);
                            // The tag names this dialog in the fragment manager, so it can later
                            // be found there by that tag.
                            dialog.show(supportFragmentManager, "DexFuturesDepositSelectionDialog");
                        }
                    }
                }
                // The URL is read only when the component's fragment is a FuturesTradeFragment;
                // otherwise currentUrl stays null and goes into the event as null.
                FuturesTradeFragment futuresTradeFragment4 = umTradePlaceOrderComponent3.fragment instanceof FuturesTradeFragment ? (FuturesTradeFragment) umTradePlaceOrderComponent3.fragment : null;
                if (futuresTradeFragment4 != null) {
                    currentUrl = futuresTradeFragment4.getCurrentUrl();
                }
                String dfSource = com.landaza.finance.constants.FinanceTrackConstants.DfSource.UM.getDfSource();
                String pageName = com.landaza.finance.constants.FinanceTrackConstants.PageName.UmTrading.getPageName();
                // The builder from getCache gets the TextView as view id and four properties, then
                // is sent once for each invocation of this branch.
                AnalyticsBuilder analyticsBuilderBuild = TrackingProvider.create(AppContextHolder.getAppContext()).getCache();
                analyticsBuilderBuild.setViewId(textView);
                analyticsBuilderBuild.addProperty("order_form", "module");
                analyticsBuilderBuild.addProperty(currentUrl, "$url");
                analyticsBuilderBuild.addProperty(dfSource, "df_source");
                analyticsBuilderBuild.addProperty(pageName, "pageName");
                analyticsBuilderBuild.send();
                return Unit.INSTANCE;
            }
            default: {
                // The result object is not read. Each created TWAP order produces the same
                // future_create_order_success message, passed to onOrderPlaced with true, followed
                // by loadOrders.
                TwapCreateResultPo twapCreateResultPo = (TwapCreateResultPo) obj;
                UmTradePlaceOrderComponent umTradePlaceOrderComponent4 = this.f$0;
                umTradePlaceOrderComponent4.onOrderPlaced(com.landaza.common.R.string.future_create_order_success, true);
                umTradePlaceOrderComponent4.getTwapViewModel().loadOrders();
                return Unit.INSTANCE;
            }
        }
    }
}
