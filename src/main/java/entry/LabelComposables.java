package entry;

import androidx.compose.foundation.FoundationKt;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class LabelComposables {
    /**
     * The entry's label: the text, tappable while enabled (a tap runs onClick). LabelLambda
     * restarts it with the same arguments.
     */
    public static final void labelText(@NotNull String label, boolean enabled, @NotNull Function0 onClick, Composer composer, int changed) {
        m_2 restartComposer = composer.h(-1406236921);
        if (restartComposer.o(changed & 1, true)) {
            Modifier modifier = FoundationKt.clickable(Modifier.Companion, enabled, null, null, onClick);
            // 65532 leaves the text and the modifier given and every other parameter at its default.
            x6_2.b(label, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 65532);
        } else {
            restartComposer.D();
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new LabelLambda(label, enabled, onClick, changed);
        }
    }
}
