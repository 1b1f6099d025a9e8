/*
 * Implements one Function1 with two fragment actions, chosen by kind. Kind 0 copies a non-null
 * Boolean into the checked field of FuturePositionFragment's view model. Every other kind, on any
 * non-null value, closes a UmTpslParentDialogFragment through dismissAfterPartialTpSl. A null
 * argument does nothing in either case.
 */
package com.landaza.futures.position;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionCallbackHandler implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public PositionCallbackHandler(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                {
                    FuturePositionFragment positionFragment = (FuturePositionFragment) this.fragment;
                    Boolean value = (Boolean) p0;
                    if (value != null) {
                        boolean checked = value;
                        // The view model is written directly, so nothing is notified when this
                        // flag changes.
                        positionFragment.getViewModel().checked = checked;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    UmTpslParentDialogFragment dialogFragment = (UmTpslParentDialogFragment) this.fragment;
                    if (p0 != null) {
                        // Only a non-null value matters here; its content is never read.
                        dialogFragment.dismissAfterPartialTpSl();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
