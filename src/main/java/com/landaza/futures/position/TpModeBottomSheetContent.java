package com.landaza.futures.position;

import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment;
import com.landaza.futures.common.TpMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that renders the take-profit mode selector (ClosePositionTpContentKt.TpModeSelector)
 * for tpMode, with a selection callback built from layout and dialog.
 */
public final class TpModeBottomSheetContent implements Function2 {
    public final TpMode tpMode;
    public final androidx.compose.foundation.layout.q0_2 layout;
    public final BaseSwipeBottomSheetDialogFragment dialog;

    public TpModeBottomSheetContent(TpMode tpMode, androidx.compose.foundation.layout.q0_2 layout, BaseSwipeBottomSheetDialogFragment baseSwipeBottomSheetDialogFragment) {
        this.tpMode = tpMode;
        this.layout = layout;
        this.dialog = baseSwipeBottomSheetDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // Skips the group when nothing changed since the last composition.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.L(-397868633);
            androidx.compose.foundation.layout.q0_2 layout = this.layout;
            boolean changed = composer.K(layout);
            BaseSwipeBottomSheetDialogFragment dialog = this.dialog;
            boolean invalid = changed | composer.y(dialog);
            Object remembered = composer.w();
            // The callback is rebuilt only when layout or dialog changed or none is stored yet.
            // Otherwise the stored instance is reused, so TpModeSelector keeps receiving the same
            // callback.
            if (invalid || remembered == androidx.compose.runtime.k_2.a_2.a) {
                remembered = new androidx.compose.foundation.n0_2(11, layout, dialog);
                composer.p(remembered);
            }
            Function1 onSelect = (Function1) remembered;
            composer.F();
            ClosePositionTpContentKt.TpModeSelector(tpMode, onSelect, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
