/*
 * Builds the composables for the push-settings screen. One is a rounded permission banner with an
 * alert icon, a localized prompt and a gradient pill button. One is a settings row that pairs an
 * icon, a title and a description with an AsterSwitch. The last wraps
 * PushSettingsContentComposable in AsterTheme. PermissionBanner calls TurnOnButton directly and
 * hands it onTurnOnClick, so a tap on the pill reaches the banner's caller. Each function opens
 * its own group with composer.h and skips its body when its bit test on dirty and composer.i()
 * both pass. Skipped or not, each one ends by storing an object that holds its arguments in the
 * scope returned by X().
 */
package com.landaza.notification;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.theme3.AsterColorScheme;

import com.landaza.common.R;
import com.landaza.launcher.dex.feature.featurehub.FeatureHubLambda;
import com.landaza.launcher.dex.feature.featurehub.FeatureItemContent;
import com.landaza.ui.components.AsterSwitchKt;

import app.icons.AlertWithDotIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nodes.NodeUpdates;

import org.jetbrains.annotations.Nullable;

import checks.Preconditions;

import resources.StringResources;

import app.compose.shape.ShapeDefaults;
import app.compose.shape.ShapeSet;

import app.theme2.AsterThemeProviders;

import app.typography.AsterTypography;

public final class HeaderTipState {
    public static final void PermissionBanner(Function0<Unit> onTurnOnClick, androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 startedComposer = composer.h(555021756);
        // dirty keeps every bit of the caller's changed and adds 4 when
        // startedComposer.y(onTurnOnClick) is true, otherwise 2.
        int dirty = (startedComposer.y(onTurnOnClick) ? 4 : 2) | changed;
        // The body is skipped only when bits 0 and 1 of dirty read exactly 2 (bit 1 set, bit 0
        // clear) and startedComposer.i() is true; the 2 added when y(onTurnOnClick) is false is
        // what sets bit 1.
        if ((dirty & 3) == 2 && startedComposer.i()) {
            startedComposer.D();
        } else {
            androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifier, 1.0F);
            float spacing = 12;
            // The same constant 12 goes to ShapeDefaults.dpShape for the clip and to d2.f below,
            // so changing it affects both.
            androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(fillWidth, ShapeDefaults.dpShape(spacing));
            androidx.compose.runtime.p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            // The background color is interactiveSelectedBg15 from the AsterColorScheme read out
            // of colorsLocal, and it is applied to the already clipped full-width modifier.
            androidx.compose.ui.j_2 bannerModifier = d2.f(BackgroundKt.b(clipped, ((AsterColorScheme) startedComposer.M(colorsLocal)).overlayColors.getInteractiveSelectedBg15(), k1_2.a), spacing);
            r2_2 columnPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(6), androidx.compose.ui.d_2.a_2.k, startedComposer, 54);
            // lastId, densityProvider and contextWrapper are read before B() and written to the
            // node afterwards through x3_2 with the ComposeUiNode.Companion setters in the order
            // f, e, g, h, d. TurnOnButton and the outer node of the toggle row use the same order.
            int lastId = Long.hashCode(startedComposer.T);
            b2_2 densityProvider = startedComposer.Q();
            androidx.compose.ui.j_2 contextWrapper = ComposedModifierKt.c(startedComposer, bannerModifier);
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.b;
            startedComposer.B();
            if (startedComposer.S) {
                startedComposer.C(ctor);
            } else {
                startedComposer.n();
            }
            x3_2.d(startedComposer, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(startedComposer, densityProvider, ComposeUiNode.Companion.e);
            x3_2.a(startedComposer, lastId, ComposeUiNode.Companion.g);
            x3_2.c(startedComposer, ComposeUiNode.Companion.h);
            x3_2.d(startedComposer, contextWrapper, ComposeUiNode.Companion.d);
            // The icon is sized with SizeKt.j at 20.
            androidx.compose.foundation.x0_2.b(AlertWithDotIcons.getAlertWithDot(), null, SizeKt.j(modifier, 20), null, startedComposer, 432, 120);
            String strB = StringResources.stringResource(startedComposer, R.string.push_settings_permission_banner);
            androidx.compose.ui.text.v0_2 subtitle6 = startedComposer.M(AsterThemeProviders.typographyLocal).subtitle6;
            long j6 = ((AsterColorScheme) startedComposer.M(colorsLocal)).primaryColors.getPrimary();
            float colorSpace = 1.0f;
            // The weight is the constant 1.0, so this check never throws; the same value and true
            // go into the q1_2 given to the prompt text.
            if (!(colorSpace > 0.0d)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            x6_2.b(strB, new q1_2(colorSpace, true), j6, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitle6, startedComposer, 0, 0, 65528);
            // dirty & 14 keeps only bits 1 to 3, which hold onTurnOnClick's 2 or 4. Those bits sit
            // in the same position for TurnOnButton's first parameter, so they are forwarded
            // unshifted.
            TurnOnButton(onTurnOnClick, startedComposer, dirty & 14);
            // Placed after TurnOnButton so that the icon, the prompt and the button are all
            // emitted between B() and this V(true).
            startedComposer.V(true);
        }
        // Runs whether or not the body was skipped. FeatureHubLambda captures the caller's changed
        // rather than dirty, the literal 1 and onTurnOnClick.
        k2_2 scope = startedComposer.X();
        if (scope != null) {
            scope.d = new FeatureHubLambda(changed, 1, onTurnOnClick);
        }
    }

    /**
     * Builds the pill used by PermissionBanner. One ShapeSet from ShapeDefaults.dpShape(20) is
     * reused for the clip, for the gradient background from gradientColors.startColors and for the
     * n_2.a call with 0.5. onClick goes into b0_2.d on that chain, and the localized turn-on label
     * is drawn inside in btnLink3 with the onColor text color.
     */
    public static final void TurnOnButton(Function0<Unit> onClick, androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 startedComposer = composer.h(930809747);
        // Uses the same skip test as PermissionBanner, computed inline because nothing is
        // forwarded from the dirty bits.
        if ((((startedComposer.y(onClick) ? 4 : 2) | changed) & 3) == 2 && startedComposer.i()) {
            startedComposer.D();
        } else {
            ShapeSet pillShape = ShapeDefaults.dpShape(20);
            androidx.compose.runtime.p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            AsterColorScheme.GradientColors gradientColors = ((AsterColorScheme) startedComposer.M(colorsLocal)).gradientColors;
            androidx.compose.ui.j_2 buttonBackground = BackgroundKt.a(androidx.compose.ui.draw.h_2.a(SizeKt.d(androidx.compose.ui.j_2.a_2.a, 24), pillShape), gradientColors.startColors, pillShape, 4);
            androidx.compose.ui.j_2 buttonModifier = d2.h(androidx.compose.foundation.b0_2.d(15, androidx.compose.foundation.n_2.a((float) 0.5, androidx.compose.ui.graphics.h0_2.c, buttonBackground, pillShape), null, onClick, false), 12, 0.0F, 2);
            androidx.compose.ui.layout.n0_2 boxMeasurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            int lastId = Long.hashCode(startedComposer.T);
            b2_2 densityProvider = startedComposer.Q();
            androidx.compose.ui.j_2 contextWrapper = ComposedModifierKt.c(startedComposer, buttonModifier);
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.b;
            startedComposer.B();
            if (startedComposer.S) {
                startedComposer.C(ctor);
            } else {
                startedComposer.n();
            }
            x3_2.d(startedComposer, boxMeasurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(startedComposer, densityProvider, ComposeUiNode.Companion.e);
            x3_2.a(startedComposer, lastId, ComposeUiNode.Companion.g);
            x3_2.c(startedComposer, ComposeUiNode.Companion.h);
            x3_2.d(startedComposer, contextWrapper, ComposeUiNode.Companion.d);
            String strB = StringResources.stringResource(startedComposer, R.string.push_settings_turn_on);
            androidx.compose.ui.text.v0_2 button = startedComposer.M(AsterThemeProviders.typographyLocal).btnLink3;
            x6_2.b(strB, null, ((AsterColorScheme) startedComposer.M(colorsLocal)).textColors.getOnColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, button, startedComposer, 0, 0, 65530);
            startedComposer.V(true);
        }
        k2_2 scope = startedComposer.X();
        if (scope != null) {
            // ActionComposableWrapper receives the literal 0 where PermissionBanner passes 1,
            // together with the original changed and onClick.
            scope.d = new ActionComposableWrapper(changed, 0, onClick);
        }
    }

    /**
     * Emits an outer node holding three things: an icon of size 24 tinted with the secondary text
     * color, an inner node with the title (body1, primary) above the description (caption1,
     * third), and an AsterSwitch showing checked. Bit 0x20 of defaults means disabled was not
     * supplied, and disabled is then treated as false. When disabled is true the switch gets a
     * null callback and false as its fourth argument.
     */
    public static final void showSettingsToggleRow(androidx.compose.ui.graphics.vector.c icon, String title, String description, boolean checked,
            Function1<? super Boolean, Unit> onCheckedChange, boolean disabled, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        androidx.compose.runtime.m_2 startedComposer = composer.h(-319091698);
        // Each parameter owns a pair of bits, taking the higher value when the composer check
        // returns true: icon 4/2, title 32/16, description 256/128.
        int dirty = (startedComposer.K(icon) ? 4 : 2) | changed | (startedComposer.K(title) ? 32 : 16) | (startedComposer.K(description) ? 256 : 128);
        // checked (0xc00) and onCheckedChange (0x6000) are tested only when the caller left their
        // bits at zero; otherwise the caller's bits are kept as they are.
        if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.a(checked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startedComposer.y(onCheckedChange) ? 16384 : 8192;
        }
        // With bit 0x20 of defaults set, disabled is never tested and both of its bits, 0x30000,
        // are set.
        int disabledDefault = defaults & 0x20;
        if (disabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= startedComposer.a(disabled) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 and the lower bit of each of the six pairs. Skipping needs that to
        // equal 74898 = 2+16+128+1024+8192+65536, plus composer.i() being true. For example, all
        // six parameters at their lower value give exactly 74898, and a defaulted disabled also
        // qualifies because 0x30000 includes 65536.
        if ((0x12493 & dirty) == 74898 && startedComposer.i()) {
            startedComposer.D();
        } else {
            // Resolves the default: when bit 0x20 is set, disabled becomes false whatever was
            // passed in its slot.
            disabled = disabledDefault != 0 ? false : disabled;
            androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifier, 1.0F);
            float spacing = 12;
            androidx.compose.ui.j_2 rowModifier = d2.h(fillWidth, 0.0F, spacing, 1);
            // The outer node spaces its children with f_2.g(12), sharing the spacing constant with
            // the d2.h call on the row modifier.
            r2_2 rowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(spacing), androidx.compose.ui.d_2.a_2.k, startedComposer, 54);
            int lastId = Long.hashCode(startedComposer.T);
            b2_2 densityProvider = startedComposer.Q();
            androidx.compose.ui.j_2 contextWrapper = ComposedModifierKt.c(startedComposer, rowModifier);
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.b;
            startedComposer.B();
            if (startedComposer.S) {
                startedComposer.C(ctor);
            } else {
                startedComposer.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> measureFn = ComposeUiNode.Companion.f;
            x3_2.d(startedComposer, rowMeasurePolicy, measureFn);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> densityFn = ComposeUiNode.Companion.e;
            x3_2.d(startedComposer, densityProvider, densityFn);
            Function2<ComposeUiNode, Integer, Unit> setSourceIndexFn = ComposeUiNode.Companion.g;
            x3_2.a(startedComposer, lastId, setSourceIndexFn);
            Function1<ComposeUiNode, Unit> assignFn = ComposeUiNode.Companion.h;
            x3_2.c(startedComposer, assignFn);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> compositeModifierFn = ComposeUiNode.Companion.d;
            x3_2.d(startedComposer, contextWrapper, compositeModifierFn);
            androidx.compose.ui.j_2 iconSize = SizeKt.j(modifier, 24);
            androidx.compose.runtime.p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            // Icon is the first parameter in both calls, so its bits pass through as dirty & 14
            // with no shift, ORed with the constant 432.
            o1_2.b(icon, null, iconSize, ((AsterColorScheme) startedComposer.M(colorsLocal)).textColors.getSecondary(), startedComposer, (dirty & 14) | 432, 0);
            float colorSpace = 1.0f;
            // The weight is the constant 1.0, so this never throws; the resulting q1_2 becomes the
            // modifier of the inner node through ComposedModifierKt.c below.
            if (!(colorSpace > 0.0d)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            q1_2 rowScope = new q1_2(colorSpace, true);
            // The inner node spaces the title and description with f_2.g(4).
            androidx.compose.foundation.layout.z_2 columnMeasurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(4), androidx.compose.ui.d_2.a_2.m, startedComposer, 6);
            int lastId2 = Long.hashCode(startedComposer.T);
            b2_2 densityProvider2 = startedComposer.Q();
            androidx.compose.ui.j_2 contextWrapper2 = ComposedModifierKt.c(startedComposer, rowScope);
            startedComposer.B();
            if (startedComposer.S) {
                startedComposer.C(ctor);
            } else {
                startedComposer.n();
            }
            x3_2.d(startedComposer, columnMeasurePolicy, measureFn);
            x3_2.d(startedComposer, densityProvider2, densityFn);
            // Takes the place of the x3_2.a and x3_2.c pair used for the outer node, and uses
            // lastId2, which was read for this inner node.
            NodeUpdates.applyCompositeKeyHash(lastId2, startedComposer, setSourceIndexFn, startedComposer, assignFn);
            x3_2.d(startedComposer, contextWrapper2, compositeModifierFn);
            androidx.compose.runtime.p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
            androidx.compose.ui.text.v0_2 titleStyle = ((AsterTypography) startedComposer.M(typographyLocal)).body1;
            // (dirty >> 3) & 14 moves title's 16/32 into 2/4, the first-parameter slot of x6_2.b;
            // description is shifted by 6 for the same reason.
            x6_2.b(title, null, ((AsterColorScheme) startedComposer.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, startedComposer, (dirty >> 3) & 14, 0, 65530);
            androidx.compose.ui.text.v0_2 descriptionStyle = ((AsterTypography) startedComposer.M(typographyLocal)).caption1;
            x6_2.b(description, null, ((AsterColorScheme) startedComposer.M(colorsLocal)).textColors.getThird(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, startedComposer, (dirty >> 6) & 14, 0, 65530);
            // This V(true) pairs with the inner B(), so the title and description stay inside the
            // inner node; the second V(true), after the switch, pairs with the outer B().
            startedComposer.V(true);
            // checked's 1024/2048 bits shifted right by 9 land on 2/4. The disabled value resolved
            // above picks both the null callback and the !disabled argument.
            AsterSwitchKt.AsterSwitch(checked, disabled ? null : onCheckedChange, null, !disabled, false, null, null, startedComposer, (dirty >> 9) & 14, 116);
            startedComposer.V(true);
        }
        k2_2 scope = startedComposer.X();
        if (scope != null) {
            // FeatureItemContent captures disabled after defaulting, together with the original
            // changed and defaults.
            scope.d = new FeatureItemContent(icon, title, description, checked, onCheckedChange, disabled, changed, defaults);
        }
    }

    /**
     * Wraps PushSettingsContentComposable in AsterTheme with false as the theme's first argument.
     * Both callbacks go unchanged into that content.
     */
    public static final void showThemedContent(@Nullable Function0 firstCallback, @Nullable Function0 secondCallback, @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 startedComposer = composer.h(-1549200757);
        // firstCallback adds 4 or 2 and secondCallback adds 32 or 16. The skip test (dirty & 19)
        // == 18 needs both at their lower value (2 + 16) and bit 0 clear.
        int dirty = changed | (startedComposer.y(firstCallback) ? 4 : 2) | (startedComposer.y(secondCallback) ? 32 : 16);
        if ((dirty & 19) == 18 && startedComposer.i()) {
            startedComposer.D();
        } else {
            PushSettingsContentComposable pushSettingsContentComposable = new PushSettingsContentComposable(firstCallback, secondCallback);
            ComposableLambdaImpl composeLambda = androidx.compose.runtime.internal.l_2.c(-1652833629, pushSettingsContentComposable, startedComposer);
            AsterThemeProviders.AsterTheme(false, composeLambda, startedComposer, 48);
        }
        k2_2 scope = startedComposer.X();
        if (scope != null) {
            // j0_2 receives the original changed, the literal 2 and both callbacks.
            scope.d = new androidx.compose.foundation.text.contextmenu.internal.j0_2(changed, 2, firstCallback, secondCallback);
        }
    }
}
