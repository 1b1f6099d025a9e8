/*
 * Reacts to any emission from observed data by finishing a close flow; the emitted value itself is
 * never read. Kind 0 tells a UmClosePositionFragment that its close order was placed. Every other
 * kind tells a UmCloseProfitFragment to close and refresh.
 */
package com.landaza.futures.position;

import androidx.fragment.app.Fragment;

public final class PositionFinishObserver implements androidx.lifecycle.Observer<Object> {
    public final int kind;
    public final Fragment fragment;

    public PositionFinishObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object order) {
        switch (kind) {
            case 0:
                {
                    // The fragment must match the kind. A mismatch throws ClassCastException when
                    // a value arrives.
                    UmClosePositionFragment closePositionFragment = (UmClosePositionFragment) this.fragment;
                    closePositionFragment.onClosePositionPlaced();
                    return;
                }
            default:
                {
                    // This runs for any kind other than 0, not only for kind 1.
                    UmCloseProfitFragment closeProfitFragment = (UmCloseProfitFragment) this.fragment;
                    closeProfitFragment.closeAndRefresh();
                    return;
                }
        }
    }
}
