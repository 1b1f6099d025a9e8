/*
 * One Function1 serves three callers, chosen by mode. Mode 0 wires a TP/SL open-orders fragment to
 * the market and contract-unit data blocks of a ComponentHost. Mode 1 reacts to a new contract
 * unit on the close-position fragment by re-applying the amount typed in the input. Any other mode
 * reports a TP/SL order error and shows it as a toast. The fragment field must hold the type its
 * mode casts to, or invoke throws ClassCastException.
 */
package com.landaza.futures.position;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.binding.ClosePositionDialogBinding;
import component.ComponentHost;
import app.block.FutureContractUnitDataBlock;
import app.currency.FutureMarketDataBlock;
import app.kline.TradeErrorHandler;

import com.data.datacentral.SimpleDataBlock;
import com.landaza.base.ext.FragmentUtils;
import com.landaza.base.ext.ToastHelper;
import com.landaza.base.ext.ToastStyle;
import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;
import com.landaza.futures.api.bean.FutureContractUnitType;
import com.landaza.futures.common.widget.ClosePositionSizeInput;
import com.landaza.futures.trade.NetworkErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PositionActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 falls to the error branch.
     */
    public final int mode;

    public final Fragment fragment;

    public PositionActionHandler(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                FutureTpSlOpenOrdersFragment futureTpSlOpenOrdersFragment = (FutureTpSlOpenOrdersFragment) this.fragment;
                ComponentHost componentHost = (ComponentHost) obj;
                // Either block may be absent from the host, and each is observed only when it is
                // present.
                FutureMarketDataBlock futureMarketDataBlock = componentHost.getBlock(FutureMarketDataBlock.class);
                if (futureMarketDataBlock != null) {
                    futureTpSlOpenOrdersFragment.observeDataBlock(futureMarketDataBlock, new TpSlOpenOrdersCallback2(futureTpSlOpenOrdersFragment, 1));
                }
                SimpleDataBlock futureContractUnitDataBlock = componentHost.getBlock(FutureContractUnitDataBlock.class);
                if (futureContractUnitDataBlock != null) {
                    // The block's current unit is copied right away, so the fragment holds it
                    // before any observer call; a null value keeps the earlier unit.
                    FutureContractUnitType value = (FutureContractUnitType) futureContractUnitDataBlock.getValue();
                    if (value != null) {
                        futureTpSlOpenOrdersFragment.contractUnitType = value;
                    }
                    futureTpSlOpenOrdersFragment.observeDataBlock(futureContractUnitDataBlock, new TpSlOpenOrdersCallback(futureTpSlOpenOrdersFragment, 0));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UmClosePositionFragment umClosePositionFragment = (UmClosePositionFragment) this.fragment;
                FutureContractUnitType futureContractUnitType = (FutureContractUnitType) obj;
                if (futureContractUnitType != null) {
                    // An unchanged unit is turned into null so the next check skips the update;
                    // the same enum instance arriving twice does nothing the second time.
                    if (futureContractUnitType == umClosePositionFragment.contractUnitType) {
                        futureContractUnitType = null;
                    }
                    if (futureContractUnitType != null) {
                        umClosePositionFragment.contractUnitType = futureContractUnitType;
                        ClosePositionDialogBinding closePositionDialogBinding = umClosePositionFragment.binding;
                        ClosePositionSizeInput closePositionSizeInput;
                        String text;
                        Double parsed;
                        double amount;
                        // The amount comes from the input text: a missing binding, a missing
                        // input, null text or text that is not a number such as "abc" all give
                        // 0.0, while "1.5" gives 1.5.
                        if (closePositionDialogBinding != null && (closePositionSizeInput = closePositionDialogBinding.amountInput) != null
                                && (text = closePositionSizeInput.getText()) != null
                                && (parsed = StringsKt.toDoubleOrNull(text)) != null) {
                            amount = parsed;
                        } else {
                            amount = 0.0;
                        }
                        // applyPositionAmount runs after contractUnitType is set, so it sees the
                        // new unit.
                        umClosePositionFragment.applyPositionAmount(amount);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                UmTpslParentDialogFragment umTpslParentDialogFragment = (UmTpslParentDialogFragment) this.fragment;
                Throwable th = (Throwable) obj;
                // A null throwable does nothing; otherwise the error goes to the shared handler
                // first, and the toast follows only if the dialog is still active and has a view.
                if (th != null) {
                    TradeErrorHandler.reportErrorWithDefaults(NetworkErrorHandler.instance, umTpslParentDialogFragment, th, null, null, null, 28);
                    if (FragmentUtils.isFragmentActive(umTpslParentDialogFragment)) {
                        View view = umTpslParentDialogFragment.getView();
                        if (view != null) {
                            String message = th.getMessage();
                            // The throwable's own message is preferred, and the order-failed
                            // string is the fallback when that message is null.
                            ToastHelper.showStyledToast(view,
                                    message == null ? ViewExt.getStringOrEmpty(R.string.future_create_order_failed) : message,
                                    ToastStyle.ERROR, com.velnenor.android.uikit.R.drawable.icon_toast_error);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
