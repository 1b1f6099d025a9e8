/*
 * A no-argument action whose behaviour is fixed by the mode. Mode 0 runs the arrow-down animation
 * on the text view. Any other mode hands the view's context and a fixed address string to a
 * helper. Both modes return Unit.
 */
package com.landaza.futures.common.position.dialog;

import android.widget.TextView;

import com.landaza.base.ext.ViewExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogTextClickAction implements Function0 {
    public final int mode;
    public final TextView view;

    public DialogTextClickAction(TextView textView, int mode) {
        this.mode = mode;
        this.view = textView;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ViewExt.animateArrowDown(this.view);
                return Unit.INSTANCE;
            default:
                androidx.collection.c.p(this.view.getContext(), "https://docs.vendor.example/product/mobile");
                return Unit.INSTANCE;
        }
    }
}
