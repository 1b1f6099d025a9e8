/*
 * Shows a toast on the fragment for each one-shot toast event that the spot open-order view model
 * emits; an event whose value is null produces no toast.
 */
package com.landaza.spot.classic.trade.openorder;

import com.landaza.finance.base.support.livedata.Event;
import com.landaza.finance.base.support.livedata.EventObserver;
import com.landaza.trade.sdk.viewmodels.SpotOpenOrderViewModel;

public final class ToastInfoObserver extends EventObserver<Event<SpotOpenOrderViewModel.ToastInfo>> {

    public final SpotOpenOrderFragment fragment;

    public ToastInfoObserver(SpotOpenOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleEvent(Event<SpotOpenOrderViewModel.ToastInfo> event) {
        final SpotOpenOrderViewModel.ToastInfo toastInfo = event.value;
        // A null payload is dropped quietly, so no empty toast is shown.
        if (toastInfo == null) return;

        // The message is turned into a String with toString() because the fragment's showToast
        // takes a String.
        final String text = toastInfo.getMessage().toString();
        fragment.showToast(text);
    }
}
