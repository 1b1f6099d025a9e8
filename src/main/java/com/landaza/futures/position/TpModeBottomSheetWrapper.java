/*
 * Compose lambda that wraps the take-profit mode sheet content in the app theme. Each time its
 * body runs, it passes the stored mode, layout and dialog into a new TpModeBottomSheetContent.
 */
package com.landaza.futures.position;

import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment;
import com.landaza.futures.common.TpMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppTheme;

public final class TpModeBottomSheetWrapper implements Function2 {
    public final TpMode tpMode;
    public final androidx.compose.foundation.layout.q0_2 layout;
    public final BaseSwipeBottomSheetDialogFragment dialog;

    public TpModeBottomSheetWrapper(TpMode tpMode, androidx.compose.foundation.layout.q0_2 layout, BaseSwipeBottomSheetDialogFragment baseSwipeBottomSheetDialogFragment) {
        this.tpMode = tpMode;
        this.layout = layout;
        this.dialog = baseSwipeBottomSheetDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // The low two bits of the second argument select the skip path. For example, a value of 6
        // gives 6 & 3 = 2, and the body then runs only if composer.i() returns false.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.foundation.layout.q0_2 layout = this.layout;
            BaseSwipeBottomSheetDialogFragment dialog = this.dialog;
            TpMode tpMode = this.tpMode;
            AppTheme.ProvideTheme(false, androidx.compose.runtime.internal.l_2.c(555734651, new TpModeBottomSheetContent(tpMode, layout, dialog), composer), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
