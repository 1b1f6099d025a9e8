/*
 * Composable body for the review sheet's success state: a padded column holding a 16 spacer, a
 * 120-size illustration, a 24 spacer, the thank-you title, a 24 spacer, the subtitle and a final
 * 48 spacer. The setup order is fixed. Measure policy, key hash, local map and materialized
 * modifier are computed first. Then composer.f() picks composer.C or composer.n, the values are
 * written through x3_2, and the children follow before composer.q() ends the branch.
 */
package com.landaza.mid.inapp_review;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import colors.AppColors;
import theme.ThemeProviders;
import typography.AppTypography;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InAppReviewSuccessContent implements Function2 {
    public static final InAppReviewSuccessContent INSTANCE = new InAppReviewSuccessContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) != 2 || !composer.i()) {
            // Column with the success illustration, the thank-you title and the subtitle
            float verticalPadding = 0;
            // d2.h receives 16, verticalPadding (0) and 2. The chain starts from
            // SizeKt.c(Modifier.Companion.a, 1.0F), the same modifier that both texts receive.
            Modifier paddedModifier = d2.h(SizeKt.c(Modifier.Companion.a, 1.0F), 16, verticalPadding, 2);
            z_2 measurePolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.n, composer, 48);
            // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)). For
            // example, 5 gives 5, because the high half is zero.
            int compoundKeyHash = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.P.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // When composer.j() returns null, z2_2.a() is called and throw null follows, so
            // nothing below runs. If z2_2.a() returns normally, the throw raises a
            // NullPointerException.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            } else {
                // composer.B() is paired with the composer.q() at the end of this branch, and
                // every child call must stay between them.
                composer.B();
                // composer.f() chooses between composer.C(nodeFactory), which receives the
                // ComposeUiNode factory, and composer.n().
                if (composer.f()) {
                    composer.C(nodeFactory);
                } else {
                    composer.n();
                }

                // The measure policy, local map, key hash and materialized modifier are each
                // written through x3_2 together with a different ComposeUiNode.Companion member;
                // x3_2.c takes only such a member.
                x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
                x3_2.a(composer, compoundKeyHash, ComposeUiNode.Companion.g);
                x3_2.c(composer, ComposeUiNode.Companion.h);
                x3_2.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                x2_2.a(composer, SizeKt.d(Modifier.Companion.a, 16));
                int imageRes = com.landaza.base.R.drawable.icon_illustration_general_success;
                Modifier imageModifier = SizeKt.j(Modifier.Companion.a, 120);
                // The painter that z0.d_2.a builds from the illustration drawable goes to x0_2.a
                // with the 120 size modifier.
                x0_2.a(z0.d_2.a(imageRes, 0, composer), null, imageModifier, null, null, 0.0F, null, composer, 440, 120);
                x2_2.a(composer, SizeKt.d(Modifier.Companion.a, 24));
                // The title comes from the common module's strings, while the subtitle comes from
                // this module's R.string.
                String title = z0.f_2.b(composer, com.landaza.common.R.string.give_feedback_thank_you);
                // Both locals are kept in variables so the subtitle reuses them. Title and
                // subtitle both use the primary text color and differ only in style: h4 versus
                // body1.
                p0_2 colorsLocal = ThemeProviders.colorsLocal;
                long titleColor = ((AppColors) composer.M(colorsLocal)).textColors.primary;
                p0_2 typographyLocal = ThemeProviders.typographyLocal;
                v0_2 titleStyle = ((AppTypography) composer.M(typographyLocal)).h4;
                // The two text calls share every other argument, including new i1.g_2(3) and the
                // values 48, 0 and 65016.
                x6_2.b(title, SizeKt.c(Modifier.Companion.a, 1.0F), titleColor, 0L, null, 0L, new i1.g_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016);
                x2_2.a(composer, SizeKt.d(Modifier.Companion.a, 24));
                String subtitle = z0.f_2.b(composer, R.string.feedback_success_subtitle);
                long subtitleColor = ((AppColors) composer.M(colorsLocal)).textColors.primary;
                v0_2 subtitleStyle = ((AppTypography) composer.M(typographyLocal)).body1;
                x6_2.b(subtitle, SizeKt.c(Modifier.Companion.a, 1.0F), subtitleColor, 0L, null, 0L, new i1.g_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65016);
                x2_2.a(composer, SizeKt.d(Modifier.Companion.a, 48));
                // composer.q() must come after the last child, the 48 spacer, to match
                // composer.B().
                composer.q();
            }
        } else {
            composer.D();
        }

    }
}
