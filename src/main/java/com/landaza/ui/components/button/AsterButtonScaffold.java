/*
 * Builds a themed button. AsterButton fills $dirty from $changed and from the defaults mask, and
 * resolves a defaulted alpha to 1.0f and a defaulted onLongClick to null. When not skipped, it
 * chains modifier calls for scale, press source, size, gradient background and click handling
 * around a single layout node. The node's content is AsterButtonLabel.AsterButtonText with the
 * style's typography and the theme's dark text color; onLongClick goes into that label's onClick.
 * Both branches end by storing an AsterButtonScaffoldLambda on the restart object.
 */
package com.landaza.ui.components.button;

import androidx.compose.animation.core.d0_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.n_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.u_2;
import androidx.compose.ui.graphics.r1_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.s_2;

import app.theme3.AngleGradientShader;
import app.theme3.AsterColorScheme;

import app.theme2.AsterThemeProviders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AsterButtonScaffold {
    public static final void AsterButton(@NotNull String text, @NotNull Function0<Unit> onClick, @Nullable j_2 modifier, boolean enabled, @Nullable AsterButtonStyle style, float alpha, @Nullable Function0<Unit> onLongClick, @Nullable k_2 composer, int $changed, int defaults) {
        boolean enabled2;
        float alpha2;
        Function0 onLongClick2;
        m_2 composer2 = composer.h(-823934431);
        int $dirty = $changed;
        // A group takes its higher value (4 for text) when $changed leaves it zero and the
        // composer2 check is true. 32/16 and 256/128 follow the same pattern.
        if (($changed & 6) == 0) {
            $dirty |= composer2.K(text) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer2.y(onClick) ? 32 : 16;
        }
        int $dirty2 = $dirty;
        if (($changed & 384) == 0) {
            $dirty2 |= composer2.K(modifier) ? 256 : 128;
        }
        // enabled never takes part in skipping
        int $dirty3 = $dirty2 | 3072;
        int $dirty4 = $dirty3;
        if (($changed & 24576) == 0) {
            $dirty4 |= composer2.K(style) ? 16384 : 8192;
        }
        // A set defaults bit (32 for alpha, 64 for onLongClick) fills the whole group, for example
        // 196608 = 131072 + 65536, so the passed value is never checked.
        if ((defaults & 32) != 0) {
            $dirty4 |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty4 |= composer2.c(alpha) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            $dirty4 |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty4 |= composer2.y(onLongClick) ? 1048576 : 524288;
        }
        // 599186 means bit 0 is clear and every group holds its lower value. The skip branch keeps
        // the raw arguments for the restart lambda.
        if (($dirty4 & 599187) == 599186 && composer2.i()) {
            composer2.D();
            enabled2 = enabled;
            alpha2 = alpha;
            onLongClick2 = onLongClick;
        } else {
            // Defaults resolve here: defaults = 32 turns any alpha into 1.0f. The defaults mask
            // itself is passed on unchanged, so a restart resolves it again.
            float alpha3 = (defaults & 32) != 0 ? 1.0f : alpha;
            Function0 onLongClick3 = (defaults & 64) != 0 ? null : onLongClick;
            composer2.L(-326817392);
            Object obj = composer2.w();
            Object companion = k_2.a_2.a;
            // A new interaction source is built only when composer2.w() returns the k_2.a_2.a
            // marker. The same object feeds the pressed state, instantPressSource and b0_2.b.
            if (obj == companion) {
                Object value$iv = new androidx.compose.foundation.interaction.k_2();
                composer2.p(value$iv);
                obj = value$iv;
            }
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) obj;
            composer2.V(false);
            t3_2 isPressed$delegate = androidx.compose.foundation.interaction.m_2.a(interactionSource, composer2);
            // style.color holds the style's second constructor argument, for example
            // ShapeTokens.shapes.button for OutlinedStyle.defaults. It is passed to h_2.a,
            // BackgroundKt.a and n_2.b.
            r1_2 resolvedBgColor = style.color;
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            AsterColorScheme.GradientColors gradientColors = ((AsterColorScheme) composer2.M(colorsLocal)).gradientColors;
            AngleGradientShader startColor = gradientColors.midEndColors;
            AngleGradientShader endColor = gradientColors.endColors;
            composer2.L(-1540953539);
            alpha2 = alpha3;
            long resolvedTextColor = ((AsterColorScheme) composer2.M(colorsLocal)).textColors.getDark();
            composer2.V(false);
            onLongClick2 = onLongClick3;
            // The target is 0.97f while isPressed$delegate holds true and 1.0f otherwise. The
            // animated value scales the modifier below.
            t3_2 scale$delegate = androidx.compose.animation.core.d_2.b(((Boolean) isPressed$delegate.getValue()).booleanValue() ? 0.97f : 1.0f, androidx.compose.animation.core.i_2.c(120, 2, d0_2.a), "secondaryButtonPressScale", composer2, 3072, 20);
            composer2.L(-326784481);
            Object obj2 = composer2.w();
            if (obj2 == companion) {
                Object value$iv2 = new androidx.compose.foundation.gestures.k_2(23);
                composer2.p(value$iv2);
                obj2 = value$iv2;
            }
            Function1 function1 = (Function1) obj2;
            composer2.V(false);
            j_2 $this$isUnspecified$iv$iv = s_2.a(modifier, false, function1);
            j_2 $this$scale$iv = u_2.a($this$isUnspecified$iv$iv, ((Number) scale$delegate.getValue()).floatValue());
            // Shifting right by 6 moves the enabled group into instantPressSource's second group:
            // 3072 >> 6 = 48. 384 fills its interactionSource group.
            j_2 $this$instantPressSource$iv = (j_2) AsterButtonFoundationKt.instantPressSource($this$scale$iv, enabled, interactionSource, composer2, (($dirty4 >> 6) & 112) | 384);
            // SizeKt.a gets NaN and style.height (36 for OutlinedStyle.defaults). onClick and
            // enabled go to b0_2.b, and style.shape goes last to d2.e.
            j_2 $this$aster_button_background$iv = d2.e(b0_2.b(n_2.b(BackgroundKt.a(androidx.compose.ui.draw.h_2.a(SizeKt.a($this$instantPressSource$iv, Float.NaN, style.height), resolvedBgColor), startColor, resolvedBgColor, 4), 1, endColor, resolvedBgColor), interactionSource, null, enabled, null, onClick, 24), style.shape);
            r2_2 measurePolicy$iv = p2_2.a(androidx.compose.foundation.layout.f_2.d, androidx.compose.ui.d_2.a_2.k, composer2, 54);
            int hashCode$iv = Long.hashCode(composer2.T);
            b2_2 currentCompositionLocalMap$iv = composer2.Q();
            j_2 modifier$iv$iv = ComposedModifierKt.c(composer2, $this$aster_button_background$iv);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory$iv$iv = ComposeUiNode.Companion.b;
            composer2.B();
            // composer2.S chooses between building the node with factory$iv$iv and composer2.n().
            // The x3_2 calls then hand the measure policy, locals map, hash and modifier to
            // ComposeUiNode.Companion members.
            if (composer2.S) {
                composer2.C(factory$iv$iv);
            } else {
                composer2.n();
            }
            x3_2.d(composer2, measurePolicy$iv, ComposeUiNode.Companion.f);
            x3_2.d(composer2, currentCompositionLocalMap$iv, ComposeUiNode.Companion.e);
            x3_2.a(composer2, hashCode$iv, ComposeUiNode.Companion.g);
            x3_2.c(composer2, ComposeUiNode.Companion.h);
            x3_2.d(composer2, modifier$iv$iv, ComposeUiNode.Companion.d);
            // Shifting by 6 moves alpha's 65536/131072 to 1024/2048 (mask 7168) and onLongClick's
            // 524288/1048576 to 8192/16384 (mask 57344). Text keeps & 14, while style and color
            // get no bits, so the label checks them itself.
            AsterButtonLabel.AsterButtonText(text, style.textStyle(composer2), resolvedTextColor, alpha2, onLongClick2, composer2, $dirty4 & 14 | ($dirty4 >> 6) & 7168 | 57344 & ($dirty4 >> 6));
            composer2.V(true);
            enabled2 = enabled;
        }
        k2_2 endRestartGroup = composer2.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new AsterButtonScaffoldLambda(text, onClick, modifier, enabled2, style, alpha2, onLongClick2, $changed, defaults);
        }
    }
}
