/*
 * Keeps one static composable lambda whose body reads the accent color from the current AppTheme
 * composition local and passes it to q_2.i, or skips the body when the composer's check says not
 * to run it.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.valtatix.appkit.ui.components.internal.commons.q_2;

import functions.TriFunction;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import theme.AppTheme;
import theme.AppThemeLocals;

public final class ComposableSingletons {
    /**
     * Created once when the class loads and reused by every caller, so the lambda object stays the
     * same instance across recompositions.
     */
    @NotNull
    public static final ComposableLambdaImpl indicatorContent = new ComposableLambdaImpl(1759293174, IndicatorContent.INSTANCE, false);

    public static final class IndicatorContent implements TriFunction {
        public static final IndicatorContent INSTANCE = new IndicatorContent();

        @Override
        public final Object invoke(Object value, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // Run the content only when the composer asks for it
            if (composer.o(changed & 1, (changed & 0x11) != 16)) {
                q_2.i(composer.M(AppThemeLocals.localAppTheme).accent, 0.0f, composer, 0, 2);
            } else {
                composer.D();
            }
            return Unit.INSTANCE;
        }
    }
}
