/*
 * Renders one full-width settings row as a Compose lambda, taking the composer and a change mask.
 * The row holds the given text in the primary text colour and body2 style, then a 32-size button
 * drawn with SettingsComposables.deleteImageLambda. The button's click action is built from
 * onClick and uri and remembered across recompositions, so it is rebuilt only when either of them
 * changes. When the mask and composer allow skipping, nothing is emitted.
 */
package com.landaza.settings;

import android.net.Uri;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.material.m1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import checks.Preconditions;
import colors.AppColorScheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import theme.ThemeProviders;
import typography.AppTypography;

public final class UriButtonContent implements Function2 {

    public final String text;
    public final Function1<Uri, Unit> onClick;
    public final Uri uri;

    public UriButtonContent(String text, Function1<? super Uri, Unit> function1, Uri uri) {
        this.text = text;
        this.onClick = (Function1<Uri, Unit>) function1;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the mask equal 2 and composer.i() is true, the whole body is
        // skipped through composer.D().
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            Modifier paddedModifier = d2.h(SizeKt.c, 16, 0.0F, 2);
            r2_2 measurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, androidx.compose.ui.d_2.a_2.k, composer, 48);
            int hashCode = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // A node can only be emitted when composer.j() is non-null; otherwise z2_2.a() runs
            // and the method ends by throwing.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            // composer.f() decides whether a new node is built with nodeFactory; if it is false,
            // composer.n() is called instead.
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            // The measure policy, local map, hash and materialized modifier are written onto the
            // node opened by composer.B() before any child is emitted.
            x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materializedModifier, ComposeUiNode.Companion.d);
            v0_2 textStyle = ((AppTypography) composer.M(ThemeProviders.typographyLocal)).body2;
            long textColor = ((AppColorScheme) composer.M(ThemeProviders.colorsLocal)).textColors.primary;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The text gets weight 1 with the flag set to true, so it shares the row width with
            // the fixed 32-size button.
            q1_2 weightModifier = new q1_2(1.0F, true);
            x6_2.b(this.text, weightModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 3072, 57336);
            composer.L(362414015);
            // The non-short-circuit | makes the composer check both onClick and uri on every pass,
            // even when the first has already changed.
            boolean changed = composer.K(this.onClick) | composer.y(this.uri);
            Object remembered = composer.w();
            // The cached action is reused unless an input changed or the slot still holds the
            // empty marker Composer.Companion.a.
            if (changed || remembered == Composer.Companion.a) {
                remembered = new androidx.compose.runtime.l_2(10, this.onClick, this.uri);
                composer.p(remembered);
            }
            Function0 onClickAction = (Function0) remembered;
            composer.F();
            m1_2.a(onClickAction, SizeKt.j(Modifier.Companion.a, 32), false, SettingsComposables.deleteImageLambda, composer, 24624, 12);
            // Closes the node opened by composer.B(), so the text and button end up as its
            // children.
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
