/*
 * Shows a warning dialog when leverage is too high. Both the message and the confirm button text
 * are resource strings formatted with originalLeverage. The dialog has a warning illustration, and
 * its only callback, onAutoAdjustAndConfirm, is wired to the confirm action.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.runtime.k2_2;

import com.landaza.common.R;
import com.landaza.grid.perp.share.ShareComponentsLambda;
import com.landaza.ui.components.dialog.DialogComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 杠杆超限警告弹窗
 */
public final class LeverageWarningDialogKt {

    /**
     * composer is dereferenced at once, so a null composer throws NullPointerException.
     * originalLeverage is inserted as the single format argument of both strings.
     */
    public static final void LeverageWarningDialog(
            int originalLeverage,
            @NotNull Function0<Unit> onAutoAdjustAndConfirm,
            @Nullable androidx.compose.runtime.k_2 composer,
            int changed) {
        androidx.compose.runtime.m_2 restartComposer = composer.h(-1308451076);
        // The leverage contributes 4 or 2 and the callback 32 or 16. The body is skipped only when
        // the masked value is 18 (2 | 16) and the composer agrees.
        int dirty = (restartComposer.d(originalLeverage) ? 4 : 2) | changed
                | (restartComposer.y(onAutoAdjustAndConfirm) ? 32 : 16);
        if ((dirty & 0x13) == 18 && restartComposer.i()) {
            restartComposer.D();
        } else {
            // Both strings take originalLeverage as their only format argument, so a value of 20
            // fills 20 into the warning and into the button label alike.
            String warningMessage = z0.f_2.a(R.string.future_exceeds_maximum_leverage_tip,
                    new Object[]{originalLeverage},
                    restartComposer);
            String confirmText = z0.f_2.a(R.string.future_adjust_to_leverage,
                    new Object[]{originalLeverage},
                    restartComposer);
            DialogComponents.ShowDialog(
                    z0.d_2.a(com.landaza.base.R.drawable.icon_illustration_warning, 0, restartComposer),
                    null,
                    warningMessage,
                    confirmText,
                    onAutoAdjustAndConfirm,
                    null,
                    false,
                    restartComposer,
                    0x30038 | dirty << 9 & 0xe000);
        }

        k2_2 endRestartGroup = restartComposer.X();
        if (endRestartGroup != null) {
            // Captures originalLeverage, the original changed value (not dirty), the constant 1
            // and the callback for rerunning this dialog.
            endRestartGroup.d = new ShareComponentsLambda(originalLeverage, changed, 1, onAutoAdjustAndConfirm);
        }
    }
}
