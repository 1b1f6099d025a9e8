/*
 * Composable body for the feedback image-upload area: a row padded by 12 holds an upload icon at
 * size 36, an item sized by the same 12, and a column with the feedback_upload_img title, a 6 item
 * and the feedback_support_img caption. The row and the column are opened by the same sequence:
 * hash, locals and modifier are read first, j() is checked, the node is begun, and then five
 * setters apply in a fixed order. It backs SettingsComposables.uploadImageLambda.
 */
package com.landaza.settings;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.v_2;

import colors.AppColorScheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import resources.ImageResources;
import resources.StringResources;
import theme.AppThemeProviders;
import typography.AppTypography;

public final class UploadImageSection implements Function2 {
    public static final UploadImageSection INSTANCE = new UploadImageSection();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skipping needs changed & 3 == 2 plus a true composer.i(); changed 2 qualifies, while
        // changed 0 or 1 always draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            Modifier.Companion modifier = Modifier.Companion.a;
            Modifier fillWidth = SizeKt.c(modifier, 1.0f);
            // spacing feeds both the row's d2.f padding and the SizeKt.m item after the icon, so
            // changing it moves both.
            float spacing = 12;
            Modifier paddingModifier = androidx.compose.foundation.layout.d2.f(fillWidth, spacing);
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, androidx.compose.ui.d_2.a_2.k, composer, 48);
            // Long.hashCode XORs the high and low 32-bit halves, e.g. -1L gives 0xFFFFFFFF ^
            // 0xFFFFFFFF = 0.
            int compositeKeyHash = Long.hashCode(composer.k());
            b2_2 compositionLocals = composer.m();
            Modifier modifierChain = ComposedModifierKt.c(composer, paddingModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // If j() is null, z2_2.a() is called, and should it return, throw null raises
            // NullPointerException, so B() is never reached without it.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            // f() picks between C(constructor) and n(); the same constructor is reused for the
            // column below.
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setCompositionLocals = ComposeUiNode.Companion.e;
            x3_2.d(composer, compositionLocals, setCompositionLocals);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, compositeKeyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> setBlock = ComposeUiNode.Companion.h;
            x3_2.c(composer, setBlock);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, modifierChain, setModifier);
            Painter painter = ImageResources.painterResource(com.landaza.base.R.drawable.icon_upload, 0, composer);
            // primaryAlias holds the colour-scheme local, not a colour, and is read three times:
            // text.secondary for the icon tint, text.primary for the title, and text.secondary for
            // the caption.
            p0_2 primaryAlias = AppThemeProviders.colorsLocal;
            long iconTint = ((AppColorScheme) composer.M(primaryAlias)).text.secondary;
            o1_2.a(painter, "Upload Icon", SizeKt.j(modifier, 36), iconTint, composer, 440, 0);
            x2_2.a(composer, SizeKt.m(modifier, spacing));
            // Unlike the row's 48, the column passes 0 as its last argument, and its modifier is
            // the bare Modifier.Companion.a with no size or padding.
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
            int columnKeyHash = Long.hashCode(composer.k());
            b2_2 columnLocals = composer.m();
            Modifier columnModifier = ComposedModifierKt.c(composer, modifier);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, columnPolicy, setMeasurePolicy);
            x3_2.d(composer, columnLocals, setCompositionLocals);
            // One androidx.core.view.e_2.r call carries the column's hash and setBlock, where the
            // row used separate x3_2.a and x3_2.c calls.
            androidx.core.view.e_2.r(columnKeyHash, composer, setCompositeKeyHash, composer, setBlock);
            x3_2.d(composer, columnModifier, setModifier);
            p0_2 typographyAlias = AppThemeProviders.typographyLocal;
            // The title passes v_2.g and 196608 (3 << 16) with a last flag of 65498, which differs
            // from the caption's 65530 only by the 32 bit; both texts take typography through
            // typographyAlias, body here and caption below.
            x6_2.b(StringResources.stringResource(composer, com.landaza.common.R.string.feedback_upload_img), null, ((AppColorScheme) composer.M(primaryAlias)).text.primary, 0L, v_2.g, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.M(typographyAlias)).body, composer, 196608, 0, 65498);
            x2_2.a(composer, SizeKt.d(modifier, 6));
            x6_2.b(StringResources.stringResource(composer, com.landaza.common.R.string.feedback_support_img), null, ((AppColorScheme) composer.M(primaryAlias)).text.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.M(typographyAlias)).caption, composer, 0, 0, 65530);
            // The two q() calls mirror the two B() calls in reverse order, column first, then row.
            composer.q();
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
