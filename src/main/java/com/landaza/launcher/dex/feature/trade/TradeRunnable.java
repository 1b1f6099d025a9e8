/*
 * Serves as one Runnable for four unrelated jobs chosen by kind, with first and second cast to the
 * types each job needs. Kind 0 moves a TradeContainerFragment to a sub-tab, and kind 1 reads
 * screen locations of a popup's content view and a layout. Kind 2 hands a DepthWsBean to an
 * OrderBookServiceImpl. Any other kind calls ForcedSender.sendBlocking with queue.h at HIGHEST
 * priority and then counts down a latch. Pairing a kind with the wrong objects fails with
 * ClassCastException when run, not when constructed.
 */
package com.landaza.launcher.dex.feature.trade;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.dalnolin.KLineColorPopup;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.ForcedSender;
import com.landaza.finance.bean.DepthWsBean;
import com.landaza.middleware.orderbook.service.OrderBookServiceImpl;
import com.landaza.util.tradenavigation.TradeSubTab;

import java.util.concurrent.CountDownLatch;

public final class TradeRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TradeRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    TradeContainerFragment fragment = (TradeContainerFragment) first;
                    TradeSubTab tab = (TradeSubTab) second;
                    int indexOf = fragment.getSubTabs().indexOf(tab);
                    // A tab missing from getSubTabs() yields -1 and is ignored, so neither
                    // tabIndexState nor the selection changes; otherwise the index is written
                    // before selectSubTab runs.
                    if (indexOf >= 0) {
                        fragment.tabIndexState.setIntValue(indexOf);
                        fragment.selectSubTab(tab);
                    }
                    return;
                }
            case 1:
                {
                    PopupWindow window = (KLineColorPopup) first;
                    View view = (RelativeLayout) second;
                    int[] location = new int[2];
                    window.getContentView().getLocationOnScreen(location);
                    view.getLocationOnScreen(new int[2]);
                    window.getContentView().getBackground();
                    return;
                }
            case 2:
                ((OrderBookServiceImpl) first).onDepthUpdate((DepthWsBean) second);
                return;
            default:
                {
                    // Reached for kind 3 and for every value outside 0 to 2.
                    wb.c queue = (wb.c) first;
                    CountDownLatch latch = (CountDownLatch) second;
                    // Failures are ignored; the latch is always released.
                    try {
                        ForcedSender.sendBlocking(queue.h, Priority.HIGHEST);
                    } catch (Exception e) {}
                    latch.countDown();
                    return;
                }
        }
    }
}
