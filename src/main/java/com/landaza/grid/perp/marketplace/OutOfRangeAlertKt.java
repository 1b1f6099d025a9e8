/*
 * Builds a warning dialog from an illustration and the grid_marketplace_out_of_range_alert title,
 * content and adjust strings. onDismiss and onAdjust go straight to DialogComponents.ShowDialog,
 * and the scope from impl.X() gets a lambda holding both callbacks and i.
 */
package com.landaza.grid.perp.marketplace;

import androidx.compose.runtime.k2_2;
import androidx.compose.ui.graphics.painter.Painter;

import resources.ImageResources;
import resources.StringResources;

import com.landaza.ui.components.dialog.DialogComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OutOfRangeAlertKt {
    public static final void OutOfRangeAlert(@NotNull Function0<Unit> onDismiss, @NotNull Function0<Unit> onAdjust, @Nullable androidx.compose.runtime.k_2 composer, int i) {
        androidx.compose.runtime.m_2 impl = composer.h(-1113563844);
        int i2 = (impl.y(onDismiss) ? 4 : 2) | i | (impl.y(onAdjust) ? 32 : 16);
        if ((i2 & 19) == 18 && impl.i()) {
            impl.D();
        } else {
            Painter painter = ImageResources.a(com.landaza.base.R.drawable.icon_illustration_warning, 0, impl);
            String title = StringResources.b(impl, com.landaza.common.R.string.grid_marketplace_out_of_range_alert_title);
            String content = StringResources.b(impl, com.landaza.common.R.string.grid_marketplace_out_of_range_alert_content);
            String adjustLabel = StringResources.b(impl, com.landaza.common.R.string.grid_marketplace_out_of_range_alert_adjust);
            // Shifting left by 12 moves onDismiss's bits (4 or 2) to 0x4000 or 0x2000 and
            // onAdjust's bits (32 or 16) to 0x20000 or 0x10000. The masks 0xe000 and 0x70000 keep
            // only those bits before 8 is ORed in.
            int shifted = i2 << 12;
            DialogComponents.ShowDialog(painter, title, content, adjustLabel, onDismiss, onAdjust, false, impl, 0xe000 & shifted | 8 | shifted & 0x70000);
        }
        k2_2 scope = impl.X();
        if (scope != null) {
            scope.d = new androidx.compose.foundation.text.contextmenu.internal.x_2(i, 5, onDismiss, onAdjust);
        }
    }
}
