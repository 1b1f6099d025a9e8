/*
 * Wraps PerpGridBotsContentKt.showBotsContent, fixing the strip argument to
 * PerpGridFilterStrip.HIDE_OTHER_PAIRS and passing null for two other arguments, while forwarding
 * the view model, tab state, callbacks and modifier it receives. It computes its own change bits,
 * takes the D() branch when all six argument checks report their false value and $composer.i() is
 * true, and otherwise remaps those bits to the argument positions of showBotsContent.
 */
package app.futures.ui;

import androidx.compose.runtime.k2_2;

import com.landaza.compose.components.market.ContentLambda;
import com.landaza.grid.perp.account.PerpGridAccountViewModel;
import com.landaza.grid.perp.account.PerpGridBotsContentKt;
import com.landaza.grid.perp.account.PerpGridFilterStrip;
import com.landaza.grid.perp.trade.bots.PerpGridBotsTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PerpGridBotsContainer.java
 *
 * Grid bots container composable that accepts explicit dependencies.
 */
public final class PerpGridBotsContainer {
    public static final void PerpGridBotsScreen(
        @NotNull PerpGridAccountViewModel accountViewModel,
        @NotNull PerpGridBotsTab selectedTab,
        @NotNull Function1<PerpGridBotsTab, Unit> onTabChange,
        @Nullable androidx.compose.ui.j_2 modifier,
        @Nullable Function1 onSortChange,
        @Nullable Function1 onFilterChange,
        @Nullable androidx.compose.runtime.k_2 composer,
        int $changed
    ) {
        androidx.compose.runtime.m_2 $composer = composer.h(208465829);
        // Each argument owns a three-bit slot starting at bit 1: a true check adds the larger
        // value (4, 32, 256, ...) and a false one the smaller (2, 16, 128, ...).
        int $dirty = $changed | ($composer.y(accountViewModel) ? 4 : 2) | ($composer.K(selectedTab) ? 32 : 16)
                | ($composer.y(onTabChange) ? 256 : 128) | ($composer.K(modifier) ? 2048 : 1024)
                | ($composer.y(onSortChange) ? 16384 : 8192) | ($composer.y(onFilterChange) ? 131072 : 65536);
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the sum of all six false values, and
        // 0x12493 adds bit 1, so this branch needs every check false and bit 1 of $changed clear.
        if ((0x12493 & $dirty) == 74898 && $composer.i()) {
            $composer.D();
        } else {
            // The first four slots pass through unchanged and 0x30000 fills the slot of the fixed
            // strip argument. onSortChange's slot 0xe000 shifts by 6 to 0x380000, and
            // onFilterChange's 0x70000 shifts by 9 to 0xe000000, matching their positions here.
            // 144 is 16 + 128, bits 4 and 7, the zero-based positions of the two null arguments.
            PerpGridBotsContentKt.showBotsContent(
                accountViewModel,
                selectedTab,
                onTabChange,
                modifier,
                null,
                PerpGridFilterStrip.HIDE_OTHER_PAIRS,
                onSortChange,
                null,
                onFilterChange,
                $composer,
                $dirty & 0xe | 0x30000 | $dirty & 0x70 | $dirty & 0x380 | $dirty & 0x1c00 | 0x380000 & $dirty << 6
                        | $dirty << 9 & 0xe000000,
                144
            );
        }
        // The restart lambda gets all six arguments, the caller's $changed and 2.
        k2_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda(accountViewModel, selectedTab, onTabChange, modifier, onSortChange,
                    onFilterChange, $changed, 2);
        }
    }
}
