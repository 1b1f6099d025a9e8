/*
 * Builds three composable pieces of a home screen. The first is a full-width clickable row holding
 * a "view more" label and a right chevron. The second is a padded section title, and the third is
 * a welcome block whose full-width button opens a connect page for the current activity. Each
 * function opens a group on the composer keyed by its own constant, then either bypasses its body
 * or lays out its children. It then stores on the scope from composerImpl.X() an object built from
 * its original arguments. Text styles and colors are read from ThemeLocals on each build.
 */
package com.landaza.launcher.dex.feature.main.home;

import android.app.Activity;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.layout.SectionTitleRestartLambda;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.y_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import colors.AppColorScheme;
import resources.ImageResources;
import resources.StringResources;
import theme.ThemeLocals;
import typography.AppTypography;
import app.wiring.ComposeSwitchFunction;

import com.landaza.ui.components.button.AppButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeScreenKt2 {
    /**
     * onClick runs when any part of the row is tapped; i holds the caller's flag bits, to which 4
     * is added when composerImpl.y(onClick) is true and 2 otherwise.
     */
    public static final void viewMoreButton(Function0<Unit> onClick, Composer composer, int i) {
        ComposerImpl composerImpl = composer.h(990879846);
        // Example: i = 0 with y(onClick) false gives 2, and 2 & 3 == 2, so the row is bypassed if
        // composerImpl.i() is also true; y(onClick) true gives 4, 4 & 3 == 0, and the row is
        // always built.
        if (((i | (composerImpl.y(onClick) ? 4 : 2)) & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            // The clickable is applied before the padding, so taps landing in the 16 and 8 padding
            // still reach onClick.
            Modifier clickable = ClickableKt.d(15, SizeKt.c(companion, 1.0F), null, onClick, false);
            // 16 serves as both the horizontal padding and the chevron icon size below, so
            // changing it moves both.
            float f = 16;
            Modifier padded = PaddingKt.g(clickable, f, 8);
            RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.d, Alignment.Companion.j, composerImpl, 6);
            // Long.hashCode folds the 64-bit value into the int that Updater.a expects.
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.Q();
            Modifier materialized = ComposedModifierKt.c(composerImpl, padded);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Emit the row node, then apply its measure policy, locals and modifier.
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Updater.d(composerImpl, rowMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            Updater.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            Updater.c(composerImpl, ComposeUiNode.Companion.h);
            Updater.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            String text = StringResources.stringResource(composerImpl, com.landaza.common.R.string.inbox_view_more);
            TextStyle style = ((AppTypography) composerImpl.M(ThemeLocals.typographyLocal)).subtitle6;
            p0_2 colorsLocal = ThemeLocals.colorsLocal;
            // The label and the chevron tint both read primaryColors.primary, so they keep one
            // color under any theme.
            TextKt.b(text, null, ((AppColorScheme) composerImpl.M(colorsLocal)).primaryColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65530);
            // A 2-unit spacer keeps the chevron from touching the label.
            SpacerKt.a(composerImpl, SizeKt.m(companion, 2));
            Painter painter = ImageResources.painterResource(com.landaza.base.R.drawable.icon_chevron_right, 0, composerImpl);
            long tint = ((AppColorScheme) composerImpl.M(colorsLocal)).primaryColors.primary;
            IconKt.a(painter, null, SizeKt.j(companion, f), tint, composerImpl, 440, 0);
            composerImpl.V(true);
        }
        // This runs on both branches, so the object is stored whether the row was built or
        // bypassed; it keeps the caller's i, not the combined flags.
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ComposeSwitchFunction(i, 4, onClick);
        }
    }

    /**
     * The caller's modifier is not applied to the text: the built branch pads a fresh
     * Modifier.Companion by 16 and 16 and passes that companion on in place of modifier.
     */
    public static final void sectionTitle(String text, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = composer.h(-906772143);
        // Text contributes 4 when composerImpl.K(text) is true and 2 otherwise, and 0x30 is always
        // added for the modifier slot.
        int i2 = i | (composerImpl.K(text) ? 4 : 2) | 0x30;
        Modifier modifier2;
        // The 0x13 mask keeps bits 0, 1 and 4; because 0x30 always sets bit 4, the test depends
        // only on the text bits. Example: i = 0 with K false gives 0x32, and 0x32 & 0x13 = 0x12 =
        // 18, so the bypass is possible.
        if ((i2 & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
            modifier2 = modifier;
        } else {
            TextStyle style = ((AppTypography) composerImpl.M(ThemeLocals.typographyLocal)).subtitle5;
            long color = ((AppColorScheme) composerImpl.M(ThemeLocals.colorsLocal)).textColors.primary;
            float f = 16;
            Modifier.Companion companion = Modifier.Companion.a;
            // i2 & 0xe forwards only the text's flag bits to TextKt.b.
            TextKt.b(text, PaddingKt.g(companion, f, f), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, i2 & 0xe, 0, 65528);
            modifier2 = companion;
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            // The stored object gets the original i, not i2, and the modifier in effect: the
            // caller's on the bypass branch, the companion otherwise.
            scope.d = new SectionTitleRestartLambda(text, modifier2, i);
        }
    }

    /**
     * Only i == 0 allows the bypass; any non-zero i always builds the column.
     */
    public static final void welcomeSection(Composer composer, int i) {
        ComposerImpl composerImpl = composer.h(-928283337);
        if (i == 0 && composerImpl.i()) {
            composerImpl.D();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier fillWidth = SizeKt.c(companion, 1.0F);
            float f = 16;
            Modifier padded = PaddingKt.h(fillWidth, f, 0.0F, 2);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.b, Alignment.Companion.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.Q();
            Modifier materialized = ComposedModifierKt.c(composerImpl, padded);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Emit the column node, then apply its measure policy, locals and modifier.
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Updater.d(composerImpl, columnMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            Updater.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            Updater.c(composerImpl, ComposeUiNode.Companion.h);
            Updater.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            // Spacers of 16, 6, 24 and 24 separate the top edge, title, body, button and bottom
            // edge in that order.
            SpacerKt.a(composerImpl, SizeKt.d(companion, f));
            String title = StringResources.stringResource(composerImpl, com.landaza.common.R.string.home_welcome_title);
            p0_2 typographyLocal = ThemeLocals.typographyLocal;
            TextStyle titleStyle = ((AppTypography) composerImpl.M(typographyLocal)).subtitle2;
            p0_2 colorsLocal = ThemeLocals.colorsLocal;
            TextKt.b(title, null, ((AppColorScheme) composerImpl.M(colorsLocal)).textColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530);
            SpacerKt.a(composerImpl, SizeKt.d(companion, 6));
            String content = StringResources.stringResource(composerImpl, com.landaza.common.R.string.home_welcome_content);
            TextStyle contentStyle = ((AppTypography) composerImpl.M(typographyLocal)).body2;
            TextKt.b(content, null, ((AppColorScheme) composerImpl.M(colorsLocal)).textColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, contentStyle, composerImpl, 0, 0, 65530);
            float f2 = 24;
            SpacerKt.a(composerImpl, SizeKt.d(companion, f2));
            // The current activity is read here so the button action can open the connect page
            // from it.
            Activity activity = composerImpl.M(LocalActivityKt.a);
            String buttonText = StringResources.stringResource(composerImpl, com.landaza.common.R.string.connect_wallet);
            Modifier buttonModifier = SizeKt.c(companion, 1.0F);
            // OpenConnectPageAction is built only when y(activity) is true or w() returns
            // Composer.Companion.a; a newly built one is handed to p(), and otherwise the object
            // from w() is reused as the button action.
            composerImpl.L(1783725022);
            boolean changed = composerImpl.y(activity);
            Object action = composerImpl.w();
            if (changed || action == Composer.Companion.a) {
                action = new OpenConnectPageAction(activity);
                composerImpl.p(action);
            }
            Function0 function = (Function0) action;
            composerImpl.V(false);
            AppButtonKt.AppButton(buttonText, function, buttonModifier, null, null, null, false, 0.0F, null, composerImpl, 384,
                    0, 2040);
            SpacerKt.a(composerImpl, SizeKt.d(companion, f2));
            composerImpl.V(true);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            // The stored object is built from i alone, since welcomeSection takes no other
            // argument.
            scope.d = new y_2(i);
        }
    }
}
