/*
 * Callback shared by four TP/SL screens, chosen by mode. Mode 0 opens a new TP/SL parent dialog
 * from the open-orders fragment. Mode 1 hooks a close-profit fragment to the market and
 * contract-unit data blocks. Mode 2 matches market data to the position symbol of the partial
 * TP/SL fragment. Any other mode closes the parent dialog after an order result. A fragment that
 * does not match its mode throws ClassCastException, and every path returns Unit.
 */
package com.landaza.futures.position;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.ui.binding.TpslSettingsBinding;
import component.ComponentHost;
import app.block.FutureContractUnitDataBlock;
import app.settings2.StorageManager;
import app.currency.FutureMarketDataBlock;

import com.data.datacentral.SimpleDataBlock;
import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.data.beans.FutureMarketData;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.Symbol;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.futures.api.bean.FutureContractUnitType;
import com.landaza.futures.common.bean.FuturePlaceOrder;
import com.landaza.futures.common.position.dialog.FutureTpslParentDialogFragment;
import com.landaza.futures.features.tpsl.UmPositionTpslFragment;
import com.landaza.util.AppConfig;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TpSlDialogLauncher implements Function1 {
    public final int mode;
    public final Fragment fragment;

    public TpSlDialogLauncher(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                invoke((AsterButton) obj);
                return Unit.INSTANCE;
            case 1: {
                UmCloseProfitFragment umCloseProfitFragment = (UmCloseProfitFragment) this.fragment;
                ComponentHost componentHost = (ComponentHost) obj;
                FutureMarketDataBlock futureMarketDataBlock = componentHost.getBlock(FutureMarketDataBlock.class);
                if (futureMarketDataBlock != null) {
                    // The block's current unit is copied before observing, so the fragment holds
                    // it even before the first callback; a null value keeps the earlier unit.
                    umCloseProfitFragment.observeDataBlock(futureMarketDataBlock, new PositionDataHandler(umCloseProfitFragment, 1));
                }
                SimpleDataBlock simpleDataBlock = componentHost.getBlock(FutureContractUnitDataBlock.class);
                if (simpleDataBlock != null) {
                    FutureContractUnitType value = (FutureContractUnitType) simpleDataBlock.getValue();
                    if (value != null) {
                        umCloseProfitFragment.contractUnitType = value;
                    }
                    umCloseProfitFragment.observeDataBlock(simpleDataBlock, new PositionDataHandler(umCloseProfitFragment, 0));
                }
                return Unit.INSTANCE;
            }
            case 2:
                this.invoke((FutureMarketData) obj);
                return Unit.INSTANCE;
            default:
                this.invoke((FuturePlaceOrder) obj);
                return Unit.INSTANCE;
        }
    }

    private void invoke(AsterButton button) {
        FutureTpSlOpenOrdersFragment ordersFragment = (FutureTpSlOpenOrdersFragment) this.fragment;
        // A detached fragment is skipped, because the new dialog is shown through this fragment's
        // child fragment manager.
        if (ordersFragment.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_EXTRA", ordersFragment.getPosition());
            FutureMarketPair marketPair = ordersFragment.marketPair;
            Symbol exchangeInfo;
            if (marketPair != null) {
                exchangeInfo = marketPair.getExchangeInfo();
            } else {
                exchangeInfo = null;
            }
            // Tick size falls back to 8 when there is no market pair or no exchange info.
            bundle.putInt("DEFAULT_TICK_SIZE", exchangeInfo != null ? exchangeInfo.getPriceTickSize() : 8);
            FutureTpslParentDialogFragment parentDialog = ordersFragment.getParentFragment() instanceof FutureTpslParentDialogFragment
                    ? (FutureTpslParentDialogFragment) ordersFragment.getParentFragment() : null;
            // Dual position side is true only when this fragment sits inside a
            // FutureTpslParentDialogFragment whose addTab value is true.
            bundle.putBoolean("BOOL_DUAL_POSITION_SIDE",
                    parentDialog != null ? parentDialog.getAddTab().getValue().booleanValue() : false);
            // A stored flag picks the fragment class the new dialog uses for its TP/SL tab, and
            // UmCloseProfitFragment is used when the key is unset.
            if (StorageManager.Initializer.getInstance().kvStore.getBoolean("partial_tpsl_new_flow", false)) {
                bundle.putString("KEY_FRAGMENT_NAME_TPSL", UmPartialTpSlFragment.class.getName());
            } else {
                bundle.putString("KEY_FRAGMENT_NAME_TPSL", UmCloseProfitFragment.class.getName());
            }
            bundle.putString("KEY_FRAGMENT_NAME_POSITION_TPSL", UmPositionTpslFragment.class.getName());
            bundle.putString("KEY_FRAGMENT_NAME_TPSL_ORDERS", FutureTpSlOpenOrdersFragment.class.getName());
            Fragment argumentsSource = parentDialog;
            BaseBundle arguments;
            double liqPrice;
            // The liquidation price is copied from the parent dialog's arguments; it is 0.0 when
            // there is no parent or no arguments, and getDouble also gives 0.0 for a missing key.
            if (argumentsSource != null && (arguments = argumentsSource.getArguments()) != null) {
                liqPrice = arguments.getDouble("KEY_LIQ_PRICE");
            } else {
                liqPrice = 0.0;
            }
            bundle.putDouble("KEY_LIQ_PRICE", liqPrice);
            Fragment showSource = parentDialog;
            // With no parent the display string is null; a parent whose price is not above 0.0, or
            // that has no stored string, gives "--"; otherwise the stored string is used. A price
            // of 0.0 shows "--" even when a string was saved.
            String liqPriceShow;
            if (showSource != null) {
                BaseBundle priceArguments = showSource.getArguments();
                if ((priceArguments != null ? priceArguments.getDouble("KEY_LIQ_PRICE") : 0.0) > 0.0) {
                    BaseBundle showArguments = showSource.getArguments();
                    if (showArguments != null) {
                        liqPriceShow = showArguments.getString("KEY_LIQ_PRICE_SHOW");
                        if (liqPriceShow == null) {
                            liqPriceShow = "--";
                        }
                    } else {
                        liqPriceShow = "--";
                    }
                } else {
                    liqPriceShow = "--";
                }
            } else {
                liqPriceShow = null;
            }
            bundle.putString("KEY_LIQ_PRICE_SHOW", liqPriceShow);
            // The new dialog is told to offer adding partial TP/SL only.
            bundle.putBoolean("KEY_ADD_PARTIAL_TPSL_ONLY", true);
            // The existing parent is hidden first, and then the new dialog is shown with no tag.
            if (parentDialog != null) {
                parentDialog.hideDialog();
            }
            UmTpslParentDialogFragment tpslDialog = new UmTpslParentDialogFragment();
            tpslDialog.setArguments(bundle);
            tpslDialog.showDialog(ordersFragment.getChildFragmentManager(), null);
        }
    }

    private void invoke(FutureMarketData data) {
        UmPartialTpSlFragment umPartialTpSlFragment = (UmPartialTpSlFragment) this.fragment;
        if (data != null) {
            Iterable pairs = data.getPairs();
            if (pairs != null) {
                // Pick the pair whose symbol matches the position's symbol
                Object match = null;
                Iterator iterator = pairs.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    String symbol = ((FutureMarketPair) next).getSymbol();
                    FuturePosition position = umPartialTpSlFragment.position;
                    String positionSymbol = position != null ? position.getSymbol() : null;
                    if (kotlin.text.StringsKt.equals(symbol, positionSymbol, true)) {
                        match = next;
                        break;
                    }
                }
                FutureMarketPair pair = (FutureMarketPair) match;
                // When nothing matches, marketPair keeps its earlier value.
                if (pair != null) {
                    umPartialTpSlFragment.marketPair = pair;
                    TpslSettingsBinding tpslSettingsBinding = umPartialTpSlFragment.binding;
                    // The button state and the summary are refreshed only when there is a binding
                    // and the fragment is not loading; marketPair is updated either way.
                    if (tpslSettingsBinding != null && !umPartialTpSlFragment.isLoading()) {
                        umPartialTpSlFragment.updateApplyButtonState(tpslSettingsBinding);
                        umPartialTpSlFragment.updatePositionSummary(tpslSettingsBinding);
                    }
                }
            }
        }
    }

    private void invoke(FuturePlaceOrder futurePlaceOrder) {
        UmTpslParentDialogFragment umTpslParentDialogFragment = (UmTpslParentDialogFragment) this.fragment;
        if (AppConfig.debugEnabled) {
            Log.d("TXW", "place order result");
        }
        // Only a non-null order result dismisses the dialog, while the debug log is written either
        // way.
        if (futurePlaceOrder != null) {
            umTpslParentDialogFragment.dismissAfterPartialTpSl();
        }
    }
}
