/*
 * One focus-change listener shared by several TP/SL inputs; dispatchType decides how the target
 * object is cast and where the focus state is written. Each type must be paired with a target of
 * the matching class, or the cast throws ClassCastException.
 */
package com.landaza.futures.common.features.tpsl;

import android.view.View;

import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView;
import com.landaza.futures.common.widget.ClosePositionSizeInput;
import com.landaza.shield.dialog.ShieldPositionTpSlDialogFragment;

import focusstate.ValueHolder;

public final class TpslFocusDispatcher implements View.OnFocusChangeListener {
    public final Object dispatcher;
    public final int dispatchType;

    public TpslFocusDispatcher(Object target, int dispatchType) {
        this.dispatchType = dispatchType;
        this.dispatcher = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Type 0 writes into the fragment's focus holder, 1 into the dialog's inputFocused flag,
        // and 2 into the size card's selected state.
        switch (this.dispatchType) {
            case 0:
                ((FuturePositionTpslFragment) dispatcher).focusHolder.getValue().focused = hasFocus;
                return;
            case 1:
                ((ShieldPositionTpSlDialogFragment) dispatcher).inputFocused = hasFocus;
                return;
            case 2:
                ((ClosePositionSizeInput) dispatcher).getSizeInputCard().setSelected(hasFocus);
                return;
            default:
                // Every type other than 0 to 2 treats the target as a FutureTradeTPSLView.
                FutureTradeTPSLView.onInputFocusChanged((FutureTradeTPSLView) dispatcher, hasFocus);
                return;
        }
    }
}
