/*
 * Supplies the body of ShowDialog's dialog: a full-size box whose taps run a remembered
 * DialogDispatchAction. Inside it is a column drawn on the background surface, holding CloseButton
 * and then IconDialogContent. Two interaction sources are remembered first, one for the box and
 * one for the surface. The remember calls and child calls run in the same order on every pass, as
 * Compose's positional state requires.
 */
package com.landaza.ui.components.dialog;

import android.view.View;

import androidx.compose.animation.w_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.j_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;

import colors.AppColorScheme;

import java.util.WeakHashMap;

import app.json.LazyValueFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.shape.ShapeDefaults;

import theme.ThemeProviders;

public final class DialogSurfaceContent implements Function2 {
    public final boolean enabled;
    public final Function0<Unit> onClose;
    public final Painter icon;
    public final String title;
    public final String message;
    public final String buttonText;
    public final Function0<Unit> onButtonClick;

    public DialogSurfaceContent(boolean enabled, Function0<Unit> onClose, Painter icon, String title, String message, String buttonText, Function0<Unit> onButtonClick) {
        this.enabled = enabled;
        this.onClose = onClose;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.onButtonClick = onButtonClick;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // The body is skipped only when changed has bit 1 set, bit 0 clear, and composer.i()
        // returns true. For example, changed 2 can skip, but changed 3 always runs.
        if ((((Number) changed).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.L(-137233033);
            Object rememberedOutside = composer.w();
            Object empty = Composer.a_2.a;
            // When w() returns Composer.a_2.a, the value comes from w_2.h(composer). Otherwise the
            // value returned by w() is used.
            if (rememberedOutside == empty) {
                rememberedOutside = w_2.h(composer);
            }
            androidx.compose.foundation.interaction.j_2 outsideInteraction = (androidx.compose.foundation.interaction.j_2) rememberedOutside;
            Object rememberedSurface = android.support.v4.media.session.b_2.f(composer, -137230761);
            if (rememberedSurface == empty) {
                rememberedSurface = w_2.h(composer);
            }
            androidx.compose.foundation.interaction.j_2 surfaceInteraction = (androidx.compose.foundation.interaction.j_2) rememberedSurface;
            composer.F();
            FillElement fillElement = SizeKt.c;
            composer.L(-137222080);
            boolean enabled = this.enabled;
            // Using | instead of || makes both a(enabled) and K(onClose) run on every pass. A new
            // DialogDispatchAction is built when either call returns true or the slot is empty, so
            // the tap action tracks the current enabled and onClose.
            boolean dismissChanged = composer.a(enabled) | composer.K(onClose);
            Object rememberedDismiss = composer.w();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new DialogDispatchAction(enabled, onClose);
                composer.p(rememberedDismiss);
            }
            composer.F();
            // Tapping outside the dialog surface dismisses it when enabled
            j_2 outsideModifier = b0_2.b(fillElement, outsideInteraction, null, false, null, (Function0) rememberedDismiss, 28);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.h, false);
            int hashCode = Long.hashCode(composer.k());
            b2_2 locals = composer.m();
            j_2 boxModifier = ComposedModifierKt.c(composer, outsideModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // If composer.j() returns null, z2_2.a() runs and then throw null raises a
            // NullPointerException. The same guard appears again before the column.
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
            x3_2.d(composer, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, locals, ComposeUiNode.Companion.e);
            x3_2.a(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, boxModifier, ComposeUiNode.Companion.d);
            float radius = DialogComponents.smallSpacing;
            // dpShapeWithDefaults gets smallSpacing (24) as its first two arguments, 0 for the
            // next two, and 12 last. BackgroundKt.b fills the shape with the theme's
            // background.surface color.
            j_2 backgroundModifier = BackgroundKt.b(androidx.compose.ui.draw.h_2.a(SizeKt.c(j_2.a_2.a, 1.0f), ShapeDefaults.dpShapeWithDefaults(radius, radius, 0.0f, 0.0f, 12)), ((AppColorScheme) composer.M(ThemeProviders.colorsLocal)).background.surface, k1_2.a);
            composer.L(825121361);
            Object rememberedSurfaceClick = composer.w();
            // LazyValueFactory(15) is stored once and never rebuilt, because nothing here checks
            // for a change. That same instance serves every pass as the surface's click action.
            if (rememberedSurfaceClick == empty) {
                rememberedSurfaceClick = new LazyValueFactory(15);
                composer.p(rememberedSurfaceClick);
            }
            composer.F();
            // Clicks on the surface itself are consumed so they don't dismiss the dialog
            j_2 surfaceModifier = b0_2.b(backgroundModifier, surfaceInteraction, null, false, null, (Function0) rememberedSurfaceClick, 28);
            WeakHashMap<View, k3_2> insetsByView = k3_2.v;
            // h_2.d combines the surface modifier with k3_2.a_2.c(composer).e before the column is
            // built.
            j_2 paddedModifier = androidx.compose.foundation.layout.h_2.d(surfaceModifier, k3_2.a_2.c(composer).e);
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
            int columnHashCode = Long.hashCode(composer.k());
            b2_2 columnLocals = composer.m();
            j_2 columnModifier = ComposedModifierKt.c(composer, paddedModifier);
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
            x3_2.d(composer, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, columnLocals, ComposeUiNode.Companion.e);
            androidx.core.view.e_2.r(columnHashCode, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, columnModifier, ComposeUiNode.Companion.d);
            // changed 0 leaves the skip decision to CloseButton's own check. onClose may be null,
            // in which case the row stays but has no icon.
            DialogComponents.CloseButton(onClose, composer, 0);
            // changed 8 falls outside IconDialogContent's skip mask 9363, so only its five checks
            // decide whether it re-runs.
            DialogComponents.IconDialogContent(this.icon, this.title, this.message, this.buttonText, this.onButtonClick, composer, 8);
            composer.q();
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
