/*
 * A Function0 whose result depends on kind, so one class can serve more than one lazy initializer.
 * Kind 0 returns the fragment's context. Any other kind builds a new GridRunningItemState for the
 * running-grid list, using the spot_viewholder_grid_running layout.
 */
package com.landaza.spot.grid.running;

import androidx.compose.foundation.gestures.q2_2;
import androidx.compose.foundation.text.selection.t0_2;

import com.landaza.spot.R;

import finance.symbolpicker.GridRunningItemState;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class RunningLazyFactory implements Function0 {

    public final int kind;
    public final WeldaNiaRunningFragment fragment;

    public RunningLazyFactory(WeldaNiaRunningFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        WeldaNiaRunningFragment handler = fragment;
        // Only 0 has its own case, so every other kind falls to default.
        switch (i) {
            case 0:
                return handler.getContext();
            default:
                // The placeholder string is read once here and passed with the fragment to the
                // t0_2 argument.
                String str = handler.getString(com.landaza.common.R.string.placeholder);

                GridRunningItemState msgFragment =
                        new GridRunningItemState<>(R.layout.spot_viewholder_grid_running,
                                0, new t0_2(10, handler, str));

                // The holder callback is set after construction because it needs the state object
                // itself.
                msgFragment.viewHolderCallback = new q2_2(14, msgFragment, handler);

                return msgFragment;
        }
    }
}
