/*
 * Holds two prebuilt ComposableLambdaImpl constants, each wrapping a stateless singleton. One
 * singleton renders the text label for a PnlAccountScope, using the theme's label typography and
 * primary text color. The other makes a single e3_2.a call with default arguments. Both singletons
 * first test the change bits passed with the Composer and may call D() instead of drawing.
 */
package com.landaza.portfolio.elmerio;

import androidx.compose.material.e3_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.v0_2;

import colorscheme.AppColorScheme;
import functions.TriFunction;
import theme.ThemeProviders;
import typography.AppTypography;

import com.landaza.portfolio.elmerio.components.PnlScopeSelectorKt;
import com.landaza.portfolio.elmerio.model.PnlAccountScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import resources.StringResources;

public final class ElmeRioComposables {

    /**
     * The integer keys and the false flag go to ComposableLambdaImpl as given. The content objects
     * are singletons, so each constant reuses one shared instance.
     */
    @NotNull
    public static final ComposableLambdaImpl PlaceholderLambda =
            new ComposableLambdaImpl(1257818925, EmptyIndicatorContent.INSTANCE, false);
    @NotNull
    public static final ComposableLambdaImpl ScopeLabelLambda =
            new ComposableLambdaImpl(-1907358591, ScopeLabelContent.INSTANCE, false);

    /**
     * Singleton composable lambdas wrapped by the fields above.
     * This one shows the label of the given account scope.
     */
    public static final class ScopeLabelContent implements TriFunction {
        @NotNull
        public static final ScopeLabelContent INSTANCE = new ScopeLabelContent();

        public ScopeLabelContent() {
            super();
        }

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            // The arguments arrive untyped in the order scope, Composer, change bits. A different
            // order fails at these casts.
            PnlAccountScope scope = (PnlAccountScope) o;
            Composer $composer_param = (Composer) o1;
            int changed = ((Number) o2).intValue();
            // Trace with changed = 16: the bits masked by 6 are zero, so 4 is added if K(scope) is
            // true, giving 20 and 20 & 19 = 16, and the label is drawn. If K(scope) is false, 2 is
            // added, giving 18 and 18 & 19 = 18, and D() runs only if i() is also true.
            if ((((changed & 6) == 0 ? changed | ($composer_param.K(scope) ? 4 : 2) : changed) & 0x13) == 18
                    && $composer_param.i()) {
                $composer_param.D();
            } else {
                // The label comes from passing the resource id returned by
                // PnlScopeSelectorKt.scopeLabelRes for this scope to
                // StringResources.stringResource.
                String label = StringResources.stringResource($composer_param, PnlScopeSelectorKt.scopeLabelRes(scope));
                // The style is the label entry of the AppTypography obtained with LocalTypography.
                // The color is text.primary of the scheme obtained with LocalColorScheme.
                v0_2 style = ((AppTypography) $composer_param.M(ThemeProviders.LocalTypography)).label;
                // Apart from label, color and style, every argument is zero, null or false,
                // followed by the fixed trailing values.
                x6_2.b(label, null, $composer_param.M(ThemeProviders.LocalColorScheme).text.primary,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, $composer_param, 0, 0, 65530);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class EmptyIndicatorContent implements Function2 {
        @NotNull
        public static final EmptyIndicatorContent INSTANCE = new EmptyIndicatorContent();

        public EmptyIndicatorContent() {
            super();
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            Composer $composer_param = (Composer) o;
            // For o1 = 2 or 6 the low two bits equal 2, and D() runs if i() is true. For 0, 1 or 3
            // the e3_2.a call is always made.
            if ((((Number) o1).intValue() & 3) == 2 && $composer_param.i()) {
                $composer_param.D();
            } else {
                e3_2.a(null, 0L, 0.0F, 0L, 0, $composer_param, 0, 31);
            }
            return Unit.INSTANCE;
        }
    }
}
