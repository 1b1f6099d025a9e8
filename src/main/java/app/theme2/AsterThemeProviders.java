/*
 * Defines five keys, for colors, typography, shapes, spacing and radius, each built around its own
 * default object, plus extra public names that point at the same key objects. AsterTheme picks the
 * light or dark AsterColorScheme and builds materialColors from seven of its entries. It then
 * supplies the scheme, UikitTextStyles, ShapeTokens, SpacingTokens and RadiusTokens values under
 * the five keys and renders content inside ButtonContentLambda. Finally, it leaves an
 * AsterThemeLambda with its final arguments in the update scope.
 */
package app.theme2;

import androidx.compose.foundation.a1_2;
import androidx.compose.foundation.text.selection.r0_2;
import androidx.compose.foundation.w_2;
import androidx.compose.material.e0_2;
import androidx.compose.material.t_2;
import androidx.compose.material.u_2;
import androidx.compose.material.v_2;
import androidx.compose.material3.o_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.l_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u3_2;

import app.theme3.AsterColorScheme;
import app.theme3.ThemeColors;
import app.typography.AsterTypography;
import app.typography.UikitTextStyles;

public final class AsterThemeProviders {
    public static final p0_2<AsterColorScheme> colorsLocal;
    public static final p0_2<AsterRadius> radiusLocal;
    public static final p0_2<AsterShapes> shapeTokensLocal;
    public static final p0_2<AsterSpacing> spacingLocal;
    public static final p0_2<AsterTypography> typographyLocal;
    // The same keys under the other names the screens use.
    public static final p0_2<AsterColorScheme> LocalColors, localColors, colorScheme, colorSchemeLocal, LocalColorScheme, ColorsLocal, LocalAsterColors, a;
    public static final p0_2<AsterTypography> LocalTypography, localTypography, typography, TypographyLocal, LocalAsterTypography, b;
    public static final p0_2<AsterSpacing> LocalSpacing, localSpacing, SpacingLocal, d;
    public static final p0_2<AsterShapes> LocalShapes, shapesLocal;
    public static final p0_2<AsterRadius> LocalRadius;

    static {
        u_2 colorsDefault = new u_2(11);
        colorsLocal = new p0_2<>(colorsDefault);
        a1_2 typographyDefault = new a1_2(17);
        typographyLocal = new p0_2<>(typographyDefault);
        o_2 shapesDefault = new o_2(12);
        shapeTokensLocal = new p0_2<>(shapesDefault);
        e0_2 spacingDefault = new e0_2(17);
        spacingLocal = new p0_2<>(spacingDefault);
        r0_2 radiusDefault = new r0_2(13);
        radiusLocal = new p0_2<>(radiusDefault);
        // The aliases are the same instances, not new keys, so any use of LocalColors, a or
        // another color alias works on exactly the colorsLocal object.
        LocalColors = localColors = colorScheme = colorSchemeLocal = LocalColorScheme = ColorsLocal = LocalAsterColors = a = colorsLocal;
        LocalTypography = localTypography = typography = TypographyLocal = LocalAsterTypography = b = typographyLocal;
        LocalSpacing = localSpacing = SpacingLocal = d = spacingLocal;
        LocalShapes = shapesLocal = shapeTokensLocal;
        LocalRadius = radiusLocal;
    }

    public static final void AsterTheme(boolean useLightPalette, ComposableLambdaImpl content, k_2 composer, int changed) {
        m_2 restartComposer = composer.h(904120362);
        // The skip test needs (changed | 2) & 0x13 to equal 18, which requires bit 4 set and bit 0
        // clear, since bit 1 is forced. changed 16 gives 18, so the body may be skipped if
        // restartComposer.i() also returns true; changed 0 gives 2, so the body runs.
        if (((changed | 2) & 0x13) == 18 && restartComposer.i()) {
            restartComposer.D();
        } else {
            restartComposer.w0();
            // When bit 0 of changed is clear, or when d0() returns true, the caller's
            // useLightPalette is replaced by w_2.b(restartComposer). The passed flag is kept only
            // when bit 0 is set and d0() is false.
            if ((changed & 1) == 0 || (restartComposer.d0())) {
                useLightPalette = w_2.b(restartComposer);
            } else {
                restartComposer.D();
            }
            restartComposer.W();
            AsterColorScheme scheme;
            if (useLightPalette) {
                scheme = ThemeColors.lightPalette;
            } else {
                scheme = ThemeColors.darkPalette;
            }
            t_2 materialColors;
            // Both branches read the same seven scheme colors. The light branch builds t_2
            // directly, ending with false, while the dark branch goes through v_2.c with 8 as its
            // last argument. secondary, background, onColor and textPrimary each fill more than
            // one slot.
            if (useLightPalette) {
                long primary = scheme.primaryColors.getPrimary();
                long primaryAccent = scheme.primaryColors.getPrimaryAccent01();
                long secondary = scheme.primaryColors.getSecondary();
                long background = scheme.backgroundColors.getBg1();
                long error = scheme.textColors.getError();
                long onColor = scheme.textColors.getOnColor();
                long textPrimary = scheme.textColors.getPrimary();
                u3_2 localColors = v_2.a;
                materialColors = new t_2(primary, primaryAccent, secondary, secondary, background, background, error, onColor, onColor, textPrimary, textPrimary, onColor, false);
            } else {
                long primary = scheme.primaryColors.getPrimary();
                long primaryAccent = scheme.primaryColors.getPrimaryAccent01();
                long secondary = scheme.primaryColors.getSecondary();
                long background = scheme.backgroundColors.getBg1();
                long error = scheme.textColors.getError();
                long onColor = scheme.textColors.getOnColor();
                long textPrimary = scheme.textColors.getPrimary();
                materialColors = v_2.c(primary, primaryAccent, secondary, background, background, error, onColor, onColor, textPrimary, textPrimary, onColor, 8);
            }
            // Each key is paired with the token object it must carry, and content runs inside
            // ButtonContentLambda with the materialColors chosen above.
            a0_2.b(new h2_2[]{colorsLocal.a(scheme),
                            typographyLocal.a(UikitTextStyles.textStyles),
                            shapeTokensLocal.a(ShapeTokens.shapes),
                            spacingLocal.a(SpacingTokens.spacing),
                            radiusLocal.a(RadiusTokens.radius)},
                    l_2.c(1537919850, new ButtonContentLambda(materialColors, content), restartComposer), restartComposer, 56);
        }

        // The restart lambda captures useLightPalette after the possible replacement above, so a
        // rerun uses the resolved value rather than the original argument.
        k2_2 scopeUpdateScope = restartComposer.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new AsterThemeLambda(useLightPalette, content, changed);
        }
    }
}
