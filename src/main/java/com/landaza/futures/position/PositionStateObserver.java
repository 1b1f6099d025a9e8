/*
 * LiveData observer for two fragments, with the behaviour chosen by kind. Kind 0 takes a Boolean
 * placing flag. While the flag is true it shows a loading toast with the order-placing text;
 * otherwise it dismisses whatever toast KitToast currently tracks. Any other kind takes a map of
 * trade info keyed by symbol. It stores the mark price on the partial TP/SL fragment and pushes
 * the parsed BigDecimal into the fragment's FutureOrderViewModel.
 */
package com.landaza.futures.position;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.base.fragment.BaseAppFragment;
import com.landaza.data.beans.FutureTradeInfo;
import com.landaza.finance.bean.FuturePosition;

import java.lang.ref.Reference;
import java.math.BigDecimal;
import java.util.Map;

import logging.AppLogger;
import app.trade.FutureOrderViewModel;

public final class PositionStateObserver implements Observer {
    public final int kind;
    public final BaseAppFragment fragment;

    public PositionStateObserver(BaseAppFragment baseAppFragment, int kind) {
        this.kind = kind;
        this.fragment = baseAppFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                {
                    Fragment closeFragment = (UmCloseProfitFragment) fragment;
                    // Unboxing a null Boolean here throws, so the observed value must not be null.
                    if ((Boolean) obj) {
                        KitToast.Companion.showLoading(closeFragment.requireActivity(), closeFragment.getString(com.landaza.common.R.string.order_placing));
                    } else {
                        // Dismisses the currently shown toast, if any.
                        Reference reference = KitToast.currentToast;
                        if (reference != null) {
                            KitToast toast = (KitToast) reference.get();
                            if (toast != null) {
                                toast.dismiss();
                            }
                        }
                        // The shared reference is cleared after dismissal, so a second false in a
                        // row finds nothing and does nothing.
                        KitToast.currentToast = null;
                    }
                    return;
                }
            default:
                {
                    UmPartialTpSlFragment tpSlFragment = (UmPartialTpSlFragment) fragment;
                    Map map = (Map) obj;
                    FuturePosition position = tpSlFragment.position;
                    String markPrice = null;
                    FutureTradeInfo info = (FutureTradeInfo) map.get(position != null ? position.getSymbol() : null);
                    if (info != null) {
                        markPrice = info.getMarkPrice();
                    }
                    // The raw string is stored before parsing, so the fragment keeps the text even
                    // when it is null or fails to parse.
                    tpSlFragment.markPrice = markPrice;
                    FutureOrderViewModel viewModel = tpSlFragment.getSubscriptions();
                    // Zero is the fallback for a missing entry, a blank or lone-separator value,
                    // or text that BigDecimal rejects. For example, "abc" is logged and the view
                    // model receives 0.
                    BigDecimal decimal = new BigDecimal(0);
                    // Parses the mark price, accepting a comma as decimal separator; falls back to zero.
                    if (markPrice != null && !kotlin.text.StringsKt.isBlank(markPrice) && !markPrice.equals(".") && !markPrice.equals(",")) {
                        String normalized = kotlin.text.StringsKt.contains(markPrice, ",", false) ? kotlin.text.r_2.s(markPrice, ",", ".") : markPrice;
                        try {
                            decimal = new BigDecimal(normalized);
                        } catch (Exception e) {
                            AppLogger.logError("NumberParser", e);
                        }
                    }
                    // The field and markPriceData receive the same instance, so direct readers and
                    // observers agree.
                    viewModel.markPrice = decimal;
                    viewModel.markPriceData.setValue(decimal);
                    return;
                }
        }
    }
}
