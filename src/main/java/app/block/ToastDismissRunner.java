/*
 * Deferred completion actions chosen by type: type 0 disposes a SymbolDataBlock, type 1 finishes a
 * Shield order placement, and any other type ends a futures order-confirm request.
 */
package app.block;

import app.futures.trade.FuturesOrderConfirmViewModel;

import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.shield.trade.ShieldPlaceOrderViewModel;

import java.lang.ref.Reference;

import app.network3.ActionFunction;

// Shared action holder; {@code type} selects the behaviour for {@code target}
public final class ToastDismissRunner implements ActionFunction {
    public final int type;
    public final Object target;

    public ToastDismissRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                SymbolDataBlock.onDispose((SymbolDataBlock) this.target);
                return;
            case 1:
                {
                    ShieldPlaceOrderViewModel viewModel = (ShieldPlaceOrderViewModel) this.target;
                    // Submitting is cleared first, so the view model is no longer busy when
                    // onOrderPlaced runs.
                    viewModel.setSubmitting(false);
                    // The current toast is held through a Reference and is dismissed only if it
                    // still exists.
                    Reference ref = KitToast.currentToast;
                    if (ref != null) {
                        KitToast toast = (KitToast) ref.get();
                        if (toast != null) {
                            toast.dismiss();
                        }
                    }
                    // The shared reference is cleared even when there was nothing to dismiss, so a
                    // stale toast is not dismissed again later.
                    KitToast.currentToast = null;
                    viewModel.onOrderPlaced();
                    return;
                }
            default:
                ((FuturesOrderConfirmViewModel) this.target).onRequestFinished();
                return;
        }
    }
}
