package androidx.compose.ui.viewinterop;

import android.view.View;

import app.trade.view.BaseOrderInputPresenter;

import com.landaza.futures.common.activity.FutureBaseTradeSettingActivity;

/**
 * The app's posted actions that capture one object, merged under one class: {@link #a} picks the
 * body.
 */
public final class a_2 implements Runnable {
    public final Object b;
    public final int a;

    public a_2(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 1: {
                // Once laid out, the scaled-order confirm opens fully, so its whole order list shows.
                android.app.Dialog dialog = ((com.landaza.futures.trade.dialog.ScaledOrderConfirmDialog) this.b).getDialog();
                if (dialog instanceof com.google.android.material.bottomsheet.BottomSheetDialog) {
                    ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog).getBehavior()
                            .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
                }
                return;
            }
            case 4:
                // The trade setting was saved and its toast shown: the screen closes.
                ((FutureBaseTradeSettingActivity) this.b).finish();
                return;
            case 8: {
                // Limit-type orders show the time-in-force group once the layout pass is done.
                View group = ((BaseOrderInputPresenter) this.b).getTifOneWayGroup();
                if (group != null) {
                    group.setVisibility(View.VISIBLE);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("a_2: no action of kind " + this.a);
        }
    }
}
