/*
 * Builds a modal dialog with Jetpack Compose. ShowDialog passes a DialogSurfaceContent to
 * AndroidDialog_androidKt.a, and that content calls CloseButton and then IconDialogContent inside
 * one column. The size constants in the static block are shared with DialogSurfaceContent, which
 * reads smallSpacing for its surface shape. Each composable packs a per-argument check result into
 * an int and skips its body only when every packed value matches and restarted.i() returns true.
 * It then hands the scope from X() an object that holds its own arguments.
 */
package com.landaza.ui.components.dialog;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.j_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import colors.AppColorScheme;

import com.landaza.dexaccount.conncet.step.ActionContent;
import com.landaza.futures.common.features.tpsl.TpslActionWrapper;
import com.landaza.grid.perp.account.PerpGridLambda;
import com.landaza.ui.components.button.PrimaryButtonKt;

import nodes.NodeUpdates;

import app.icons.CloseIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import textstyle.TextOverflowOption;

import theme.ThemeProviders;

import typography.AppTypography;

public final class DialogComponents {
    /**
     * 24. DialogSurfaceContent passes it as the first two arguments of the surface's
     * dpShapeWithDefaults shape.
     */
    public static final float smallSpacing;
    /**
     * 54. It goes into SizeKt.d on the full-width base for the row that holds the close icon.
     */
    public static final float closeIconSize;
    /**
     * 24. It is passed to SizeKt.j for the close icon's modifier, and this file uses it nowhere
     * else.
     */
    public static final float iconPadding;
    /**
     * 120. It is passed to SizeKt.j for the main icon in IconDialogContent.
     */
    public static final float iconSize;
    /**
     * 16. It is used on both sides of the inner content and of the button, and in CloseButton's
     * row.
     */
    public static final float horizontalPadding;
    public static final float verticalPadding;
    public static final float bottomPadding;
    /**
     * 12. It is passed to f_2.g for the inner content's arrangement.
     */
    public static final float spacing;
    public static final float bottomSpacing;

    static {
        // smallSpacing and iconPadding both take their value from f. Changing f changes both of
        // them.
        float f = 24;
        smallSpacing = f;
        closeIconSize = (float) 54;
        iconPadding = f;
        iconSize = (float) 120;
        horizontalPadding = (float) 16;
        verticalPadding = (float) 16;
        bottomPadding = (float) 32;
        spacing = (float) 12;
        bottomSpacing = (float) 48;
    }

    /**
     * onConfirm becomes the button action. onDismiss does two jobs: it decides dismissible
     * (non-null means true), and it is the close-button and outside-tap action inside
     * DialogSurfaceContent. With onDismiss null, the close row is still laid out but holds no
     * icon, and the outside-tap DialogDispatchAction does nothing.
     */
    public static final void ShowDialog(@NotNull Painter icon, @Nullable String title, @NotNull String message, @NotNull String buttonText, @NotNull Function0 onConfirm, @Nullable Function0 onDismiss, boolean cancelable, @Nullable Composer composer, int changed) {
        ComposerImpl restarted = composer.h(930150684);
        int dirty;
        // Each argument owns a group of bits in changed: icon uses mask 6, title 48, message 384,
        // buttonText 3072, onConfirm 24576 and onDismiss 196608. A group that arrives as zero is
        // filled from its check: the high value (4, 32, 256, ...) when the check returns true, the
        // low value (2, 16, 128, ...) otherwise. A nonzero group is kept as given.
        if ((changed & 6) == 0) {
            // Only for icon, changed & 8 decides whether K or y does the check.
            dirty = (((changed & 8) == 0 ? restarted.K(icon) : restarted.y(icon)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restarted.K(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restarted.K(message) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restarted.K(buttonText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restarted.y(onConfirm) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restarted.y(onDismiss) ? 131072 : 65536;
        }
        // 1572864 sets bits 19 and 20 without any check. This supplies the 524288 bit that the
        // skip test below requires.
        int dirtyAll = dirty | 1572864;
        // 599187 keeps bit 0 plus the low bit of each of the seven groups, and the result equals
        // 599186 only when bit 0 is clear and every group holds its low value. Example: with all
        // six checks false and changed 0, dirty is 74898 and dirtyAll is 1647762; 1647762 & 599187
        // = 599186, so the body is skipped if i() returns true. A single true check, such as 32
        // for title, breaks the match.
        if ((599187 & dirtyAll) != 599186 || !restarted.i()) {
            boolean dismissible = onDismiss != null;
            restarted.L(-1452397496);
            // 458752 masks onDismiss's bits 16-18. A new TpslActionWrapper is built and stored
            // with p in two cases: the masked value is exactly 131072 (a true check, or a
            // caller-supplied value), or w() returned Composer.a_2.a.
            boolean dismissChanged = (dirtyAll & 458752) == 131072;
            Object remembered = restarted.w();
            if (dismissChanged || remembered == Composer.a_2.a) {
                remembered = new TpslActionWrapper(onDismiss, 2);
                restarted.p(remembered);
            }
            Function0 onDismissRequest = (Function0) remembered;
            restarted.V(false);
            // The dialog call gets the wrapped onDismiss. The content gets the raw onDismiss,
            // dismissible and the other arguments unchanged. Both leading flags of g_2 follow
            // dismissible.
            AndroidDialog_androidKt.a(onDismissRequest, new androidx.compose.ui.window.g_2(dismissible, dismissible, false), androidx.compose.runtime.internal.l_2.c(-1793417357, new DialogSurfaceContent(dismissible, onDismiss, icon, title, message, buttonText, onConfirm), restarted), restarted, 384, 0);
            // Once the body has run, the cancelable handed to PainterDialogUpdater below is true,
            // whatever the caller passed.
            cancelable = true;
        } else {
            restarted.D();
        }
        // When X() returns a scope, its d field gets a PainterDialogUpdater. That object calls
        // ShowDialog again with these arguments and the caller's original changed, not dirty.
        k2_2 scope = restarted.X();
        if (scope != null) {
            scope.d = new PainterDialogUpdater(icon, title, message, buttonText, onConfirm, onDismiss, cancelable, changed);
        }
    }

    /**
     * Unlike ShowDialog, this method ORs all five check results into changed without looking at
     * the incoming groups, so every check runs on every call.
     */
    public static final void IconDialogContent(@NotNull Painter icon, @Nullable String title, @NotNull String message, @NotNull String buttonText, @NotNull Function0<Unit> onConfirm, @Nullable Composer composer, int changed) {
        ComposerImpl restarted = composer.h(-1560952735);
        int dirty = changed | (restarted.y(icon) ? 4 : 2) | (restarted.K(title) ? 32 : 16) | (restarted.K(message) ? 256 : 128) | (restarted.K(buttonText) ? 2048 : 1024) | (restarted.y(onConfirm) ? 16384 : 8192);
        // 9363 keeps bit 0 plus the low bit of each of the five groups. With all checks false and
        // changed 0, dirty is 9362 and the body may be skipped.
        if ((dirty & 9363) != 9362 || !restarted.i()) {
            j_2.a_2 base = j_2.a_2.a;
            j_2 outerModifier = SizeKt.c(base, 1.0f);
            z_2 outerPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, restarted, 0);
            int hashCode = Long.hashCode(restarted.T);
            b2_2 locals = restarted.Q();
            j_2 outerMaterialized = ComposedModifierKt.c(restarted, outerModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            restarted.B();
            if (restarted.S) {
                restarted.C(constructor);
            } else {
                restarted.n();
            }
            x3_2.d(restarted, outerPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restarted, locals, ComposeUiNode.Companion.e);
            x3_2.a(restarted, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
            x3_2.c(restarted, ComposeUiNode.Companion.h);
            x3_2.d(restarted, outerMaterialized, ComposeUiNode.Companion.d);
            j_2 fullWidth = SizeKt.c(base, 1.0f);
            float top = verticalPadding;
            // The inner content gets 16 on both sides, verticalPadding 16 and bottomPadding 32
            // through d2.i.
            j_2 innerModifier = d2.i(fullWidth, horizontalPadding, top, horizontalPadding, bottomPadding);
            z_2 innerPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(spacing), androidx.compose.ui.d_2.a_2.n, restarted, 54);
            int innerHashCode = Long.hashCode(restarted.T);
            b2_2 innerLocals = restarted.Q();
            j_2 innerMaterialized = ComposedModifierKt.c(restarted, innerModifier);
            restarted.B();
            if (restarted.S) {
                restarted.C(constructor);
            } else {
                restarted.n();
            }
            x3_2.d(restarted, innerPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restarted, innerLocals, ComposeUiNode.Companion.e);
            // This call takes the same Companion.g and Companion.h that the outer node passes to
            // x3_2.a and x3_2.c.
            NodeUpdates.setKeyHashAndInit(innerHashCode, restarted, ComposeUiNode.Companion.g, restarted, ComposeUiNode.Companion.h);
            x3_2.d(restarted, innerMaterialized, ComposeUiNode.Companion.d);
            // dirty & 14 forwards icon's own group (4 or 2) with 440 added. SizeKt.j gets iconSize
            // 120.
            x0_2.a(icon, null, SizeKt.j(base, iconSize), null, null, 0.0f, null, restarted, (dirty & 14) | 440, 120);
            restarted.L(2063000640);
            // When title is null, no title text is emitted. The L call and the V(false) call
            // around it run in both cases.
            if (title != null) {
                v0_2 titleStyle = ((AppTypography) restarted.M(ThemeProviders.typographyLocal)).title;
                long titleColor = ((AppColorScheme) restarted.M(ThemeProviders.colorsLocal)).text.primary;
                // (dirty >> 3) & 14 moves title's group down to bits 1-2, so 32 becomes 4 and 16
                // becomes 2; then 48 is added.
                x6_2.b(title, SizeKt.c(base, 1.0f), titleColor, 0L, null, 0L, new TextOverflowOption(3), 0L, 0, false, 0, 0, null, titleStyle, restarted, ((dirty >> 3) & 14) | 48, 0, 65016);
            }
            restarted.V(false);
            v0_2 messageStyle = ((AppTypography) restarted.M(ThemeProviders.typographyLocal)).body;
            long messageColor = ((AppColorScheme) restarted.M(ThemeProviders.colorsLocal)).text.primary;
            // (dirty >> 6) & 14 does the same for message: 256 becomes 4 and 128 becomes 2. The
            // message uses the body style and the primary text color.
            x6_2.b(message, SizeKt.c(base, 1.0f), messageColor, 0L, null, 0L, new TextOverflowOption(3), 0L, 0, false, 0, 0, null, messageStyle, restarted, ((dirty >> 6) & 14) | 48, 0, 65016);
            restarted.V(true);
            // The button modifier gets 16 on both sides, 0 in the second position and
            // bottomSpacing 48.
            j_2 buttonModifier = d2.j(SizeKt.c(base, 1.0f), horizontalPadding, 0.0f, horizontalPadding, bottomSpacing, 2);
            // shifted & 14 takes buttonText's group (2048 becomes 4, 1024 becomes 2). shifted &
            // 112 takes onConfirm's group (16384 becomes 32, 8192 becomes 16). 384 is then added.
            int shifted = dirty >> 9;
            PrimaryButtonKt.PrimaryButton(buttonText, onConfirm, buttonModifier, null, null, null, false, 0.0f, null, restarted, (shifted & 112) | (shifted & 14) | 384, 0, 2040);
            restarted.V(true);
        } else {
            restarted.D();
        }
        k2_2 scope = restarted.X();
        if (scope != null) {
            // PerpGridLambda receives the same five arguments and the original changed.
            scope.d = new PerpGridLambda(icon, title, message, buttonText, onConfirm, changed);
        }
    }

    /**
     * The row and its modifier are built even when onClose is null. Only the icon inside depends
     * on onClose.
     */
    public static final void CloseButton(Function0<Unit> onClose, Composer composer, int changed) {
        ComposerImpl restarted = composer.h(1849935601);
        // Only bits 0-1 count here. The check adds 2 only when it returns false, because its 4
        // falls outside mask 3. With changed 0, a false check gives 2 and allows skipping, while a
        // true check gives 0 and forces the body to run.
        if ((((restarted.y(onClose) ? 4 : 2) | changed) & 3) != 2 || !restarted.i()) {
            j_2.a_2 base = j_2.a_2.a;
            // The row modifier applies SizeKt.d with closeIconSize 54 to the full-width base, then
            // d2.h with horizontalPadding 16.
            j_2 rowModifier = d2.h(SizeKt.d(SizeKt.c(base, 1.0f), closeIconSize), horizontalPadding, 0.0f, 2);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int hashCode = Long.hashCode(restarted.T);
            b2_2 locals = restarted.Q();
            j_2 materialized = ComposedModifierKt.c(restarted, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            restarted.B();
            if (restarted.S) {
                restarted.C(constructor);
            } else {
                restarted.n();
            }
            x3_2.d(restarted, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restarted, locals, ComposeUiNode.Companion.e);
            x3_2.a(restarted, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
            x3_2.c(restarted, ComposeUiNode.Companion.h);
            x3_2.d(restarted, materialized, ComposeUiNode.Companion.d);
            restarted.L(191699033);
            // With onClose null, nothing is emitted inside the row. V(false) follows L on both
            // branches.
            if (onClose == null) {
                restarted.V(false);
            } else {
                androidx.compose.ui.graphics.vector.c close = CloseIcons.getClose();
                long tint = ((AppColorScheme) restarted.M(ThemeProviders.colorsLocal)).text.primary;
                androidx.compose.ui.f_2 alignment = androidx.compose.ui.d_2.a_2.f;
                j_2 aligned = BoxScopeInstance.a.h(base, alignment);
                // The close icon is tinted with the primary text color. onClose reaches b0_2.d
                // together with the SizeKt.j(iconPadding) modifier.
                o1_2.b(close, null, androidx.compose.foundation.b0_2.d(15, SizeKt.j(aligned, iconPadding), null, onClose, false), tint, restarted, 48, 0);
                restarted.V(false);
            }
            restarted.V(true);
        } else {
            restarted.D();
        }
        k2_2 scope = restarted.X();
        if (scope != null) {
            // ActionContent receives changed, 1 and onClose for the scope's d field.
            scope.d = new ActionContent(changed, 1, onClose);
        }
    }
}
