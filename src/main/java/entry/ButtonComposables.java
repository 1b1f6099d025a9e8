/*
 * Passes ButtonSize.S, the enabled flag and the click handler to ButtonRenderer.render, with
 * enabled tracked in mask field 6 and onClick in field 48. Bit 1 of defaults makes enabled true,
 * and a SizedButtonLambda on the scope replays the call.
 */
package entry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.m_2;

import button.ButtonRenderer;

import com.valtatix.appkit.ui.components.internal.commons.button.ButtonSize;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ButtonComposables {
    public static final void sizedButton(int changed, int defaults, @Nullable Composer composer, @NotNull Function0 onClick, boolean enabled) {
        int dirty;
        boolean enabledValue;
        m_2 restartComposer = composer.h(472405823);
        int enabledDefault = defaults & 1;
        int flags = changed;
        if (enabledDefault != 0) {
            enabledValue = enabled;
            dirty = flags | 6;
        } else {
            if ((changed & 6) == 0) {
                flags |= restartComposer.a(enabled) ? 4 : 2;
            }
            dirty = flags;
            enabledValue = enabled;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.y(onClick) ? 32 : 16;
        }
        // 19 is 16|2|1, so the test is false only when bit 0 is clear and both fields hold their
        // 2-valued bit.
        if (restartComposer.o(dirty & 1, (dirty & 19) != 18)) {
            if (enabledDefault != 0) {
                enabledValue = true;
            }
            ComposableLambdaImpl spacer = ComposableLambdas.spacerLambda;
            // 438 is 6|48|384 and fills the three lowest fields; shifting dirty left by 9 moves
            // the enabled field 6 to 3072 and the onClick field 48 to 24576, and masks 7168 and
            // 57344 keep only those.
            ButtonRenderer.render(ButtonSize.S, enabledValue, onClick, restartComposer, ((dirty << 9) & 57344) | ((dirty << 9) & 7168) | 438);
        } else {
            restartComposer.D();
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new SizedButtonLambda(enabledValue, onClick, changed, defaults);
        }
    }
}
