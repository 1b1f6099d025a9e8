/*
 * Mode-switched callback with two cases. Mode 0 handles a cancelled TP/SL order by its id on the
 * open-orders fragment. Any other mode takes a websocket book-price result and stores the closing
 * price override on the close-position fragment. Each call to invoke returns Unit after delegating
 * to the private overload chosen by the cast.
 */
package com.landaza.futures.position;

import androidx.fragment.app.Fragment;

import wss.WssApiResult;

import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.common.R;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.market.net.ws.FuturesBookPriceInWss;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionResultHandler implements Function1 {
    public final int mode;

    public final Fragment fragment;

    public PositionResultHandler(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                invoke((String) obj);
                return Unit.INSTANCE;
            default:
                invoke((WssApiResult) obj);
                return Unit.INSTANCE;
        }
    }

    private void invoke(String optionId) {
        FutureTpSlOpenOrdersFragment futureTpSlOpenOrdersFragment = (FutureTpSlOpenOrdersFragment) this.fragment;
        futureTpSlOpenOrdersFragment.showToast(futureTpSlOpenOrdersFragment.getString(R.string.canceled), KitToast.ToastStyle.SUCCESS, "", 1);
        // The order is dropped from the local list first, and only then does refreshOpenOrders
        // reload it.
        futureTpSlOpenOrdersFragment.removeOrder(optionId);
        futureTpSlOpenOrdersFragment.refreshOpenOrders();
    }

    private void invoke(WssApiResult wssApiResult) {
        UmClosePositionFragment umClosePositionFragment = (UmClosePositionFragment) this.fragment;
        if (wssApiResult != null) {
            FuturesBookPriceInWss data = wssApiResult.getBookPrice();
            if (data != null) {
                // A positionAmount of 2.0 picks the bid, while -2.0, 0.0 or a missing position
                // picks the ask.
                FuturePosition position = umClosePositionFragment.position;
                // Long positions close against the bid, short positions against the ask
                umClosePositionFragment.priceOverride = (position != null ? position.getPositionAmount() : 0.0) > 0.0 ? data.getBid()
                        : data.getAsk();
                // The summary is refreshed only in BBO mode with no bboPrice set; otherwise the
                // override is stored without a redraw.
                if (umClosePositionFragment.bboEnabled && umClosePositionFragment.bboPrice == null) {
                    umClosePositionFragment.refreshSummary();
                }
            }
        }
    }
}
