/*
 * Holds one shared composable lambda, contentLambda, which wraps ContentLambda.INSTANCE under a
 * fixed key. Its invoke reads the second and third arguments as a Composer and an int flag word.
 * The result of composer.o then picks between calling q_2.i with foreground.primary from
 * composer.M(AppThemeLocals.localTheme) and calling composer.D.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.valtatix.appkit.ui.components.internal.commons.q_2;

import functions.TriFunction;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import theme.AppTheme;
import theme.AppThemeLocals;

public final class ComposableSingletons {

    @NotNull
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(194549035, ContentLambda.INSTANCE, false);

    public static final class ContentLambda implements TriFunction {
        public static final ContentLambda INSTANCE = new ContentLambda();

        public ContentLambda() {
        }

        @Override
        public final Object invoke(Object value, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // The second argument is false only when, within mask 0x11, just bit 0x10 is set:
            // changed 0x10 gives 0x10 & 0x11 = 16, while 0x11 or 0x01 gives true.
            if (composer.o(changed & 1, (changed & 0x11) != 16)) {
                q_2.i(composer.M(AppThemeLocals.localTheme).foreground.primary, 0.0F, composer, 0, 2);
            } else {
                composer.D();
            }
            return Unit.INSTANCE;
        }
    }
}
