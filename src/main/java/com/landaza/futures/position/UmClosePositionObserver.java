/*
 * Observes two different streams for the close-position fragment, chosen by kind. Kind 0 receives
 * the order-placing state: true shows the placing message through KitToast, and false dismisses
 * the toast that KitToast.currentToast still references, then clears that static. Every other kind
 * receives a map from symbol to FutureTradeInfo. It looks up the symbol of the fragment's current
 * position there and writes the mark price into the dialog, formatted to the position's price
 * precision. Missing data at any step leaves the text unchanged.
 */
package com.landaza.futures.position;

import android.widget.TextView;

import app.format.FormatUtils;

import app.ui.binding.ClosePositionDialogBinding;

import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.data.beans.FutureTradeInfo;
import com.landaza.finance.bean.FuturePosition;

import java.lang.ref.Reference;
import java.util.Map;

public final class UmClosePositionObserver implements androidx.lifecycle.Observer<Object> {
    public final int kind;
    public final UmClosePositionFragment fragment;

    public UmClosePositionObserver(UmClosePositionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        String markPrice = null;
        UmClosePositionFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Placing state: show a loading toast, dismiss it when done.
                if ((Boolean) value) {
                    KitToast.a_2.d(fragment.requireActivity(), fragment.getString(com.landaza.common.R.string.order_placing));
                } else {
                    Reference reference = KitToast.currentToast;
                    if (reference != null) {
                        KitToast toast = (KitToast) reference.get();
                        if (toast != null) {
                            toast.a();
                        }
                    }
                    // The static is cleared even when the reference was already empty, so a later
                    // false emission only finds null.
                    KitToast.currentToast = null;
                }
                return;
            default:
                {
                    Map map = (Map) value;
                    FuturePosition position = fragment.position;
                    // Without a position, the lookup uses a null key. For most maps this yields no
                    // entry, so no update happens.
                    FutureTradeInfo info = (FutureTradeInfo) map.get(position != null ? position.getSymbol() : null);
                    if (info != null) {
                        markPrice = info.getMarkPrice();
                    }
                    if (markPrice != null) {
                        // Position and binding are read again from the fragment here, and this
                        // step is skipped when the dialog's binding is null.
                        FuturePosition currentPosition = fragment.position;
                        if (currentPosition != null) {
                            ClosePositionDialogBinding binding = fragment.binding;
                            if (binding != null) {
                                TextView markPriceView = binding.positionInfo.markPrice;
                                // The third argument is passed as false, and the digit count comes
                                // from the position, not from the trade info.
                                markPriceView.setText(FormatUtils.formatFixedDigits(markPrice, currentPosition.getPricePrecision(), false));
                            }
                        }
                    }
                    return;
                }
        }
    }
}
