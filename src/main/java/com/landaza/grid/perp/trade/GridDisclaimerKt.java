/*
 * Renders a risk disclaimer. DisclaimerDialog opens a dialog whose sheet stacks a title box, a
 * body column, and a row with a disagree and an agree button. The body column holds a statement
 * title and the output of RiskDisclaimerList. RiskDisclaimerList adds an intro line, a disclosure
 * label and three numbered risk rows, each taken from string resources and styled with body2 and
 * the secondary text color from the AsterTheme locals. onAgree only reaches the agree button,
 * while onDisagree feeds both the dialog call and the disagree button. Each layout node is opened
 * with B() followed by C(factory) or n(), and is matched by a later V(true) or q(), so nesting
 * follows call order.
 */
package com.landaza.grid.perp.trade;

import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.material.n2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import callbacks.IndexedAction;

import app.theme3.AsterColorScheme;

import com.landaza.common.R;
import com.landaza.ui.components.button.AsterButtonKt;
import com.landaza.ui.components.button.AsterButtonType;

import java.util.Arrays;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import theme.AsterTheme;
import theme.AsterThemeLocals;

import app.typography.AsterTypography;

public final class GridDisclaimerKt {
    /**
     * Only used for the header box in DisclaimerDialog, where it goes to SizeKt.d after the
     * full-width call; neither the dialog nor the sheet reads it.
     */
    public static final float DialogWidth = 54;
    /**
     * Passed to SizeKt.m on the number label of each risk row; ListSpacing copies this value, so
     * editing it changes both.
     */
    public static final float NumberLabelWidth = 21;
    /**
     * Aliases NumberLabelWidth (21) instead of holding its own number; it goes to f_2.g when
     * RiskDisclaimerList builds its column arrangement.
     */
    public static final float ListSpacing = NumberLabelWidth;
    /**
     * Given twice to v.i_2.c when DisclaimerDialog builds the shape for its sheet.
     */
    public static final float CornerRadius = 32;

    /**
     * DisclaimerDialog calls this with flags 0. When i is 0 and h.i() returns true, only h.D()
     * runs; otherwise the whole column is built. After either branch, if X() returns non-null, its
     * d gets new n2(i, 8) built from the same flags.
     */
    public static final void RiskDisclaimerList(androidx.compose.runtime.k_2 composer, int i) {
        androidx.compose.runtime.m_2 h = composer.h(2109862490);
        if (i == 0 && h.i()) {
            h.D();
        } else {
            // The three risk strings are fixed in this order: suspension, unilateral trend,
            // backtest. Their position in the list decides the number shown before each.
            Iterable risks = Arrays.asList(new String[]{z0.f_2.b(h, R.string.grid_disclaimer_risk_suspension),
                    z0.f_2.b(h, R.string.grid_disclaimer_risk_unilateral_trend),
                    z0.f_2.b(h, R.string.grid_disclaimer_risk_backtest)});
            androidx.compose.foundation.layout.f_2.j start = androidx.compose.foundation.layout.f_2.a;
            // The column's arrangement comes from ListSpacing, with alignment m. The intro, the
            // label and every risk row become its children because they are emitted before the
            // closing h.V(true).
            androidx.compose.foundation.layout.z_2 column = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(ListSpacing),
                    androidx.compose.ui.d_2.a_2.m, h, 6);
            int hashCode = Long.hashCode(h.T);
            b2_2 localMap = h.Q();
            androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(h, modifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // The column node opens with C(factory) when h.S is true and n() otherwise. The five
            // x3_2 calls then hand the column, local map, hash and materialized modifier to
            // ComposeUiNode.Companion members in a fixed order, and each row below repeats that
            // order.
            h.B();
            if (h.S) {
                h.C(factory);
            } else {
                h.n();
            }
            x3_2.d(h, column, ComposeUiNode.Companion.f);
            x3_2.d(h, localMap, ComposeUiNode.Companion.e);
            x3_2.a(h, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(h, ComposeUiNode.Companion.h);
            x3_2.d(h, materialized, ComposeUiNode.Companion.d);
            String intro = z0.f_2.b(h, R.string.grid_disclaimer_intro);
            androidx.compose.runtime.p0_2 typographyLocal = AsterThemeLocals.LocalTypography;
            // The intro and label use the same body2 style and secondary text color as the risk
            // rows, so the whole list uses one style and color.
            androidx.compose.ui.text.v0_2 introStyle = ((AsterTypography) h.M(typographyLocal)).body2;
            androidx.compose.runtime.p0_2 colorsLocal = AsterThemeLocals.LocalColors;
            x6_2.b(intro, null, ((AsterColorScheme) h.M(colorsLocal)).textColors.getSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, introStyle, h, 0, 0, 65530);
            String label = z0.f_2.b(h, R.string.grid_disclaimer_risk_disclosure_label);
            androidx.compose.ui.text.v0_2 labelStyle = ((AsterTypography) h.M(typographyLocal)).body2;
            x6_2.b(label, null, ((AsterColorScheme) h.M(colorsLocal)).textColors.getSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, h, 0, 0, 65530);
            // h.L(156603676) before the loop is matched by h.V(false) after it. Each row's h.B()
            // is matched by the h.V(true) at the end of the loop body, and the column's h.B() by
            // the final h.V(true).
            h.L(156603676);
            int index = 0;
            // index starts at 0 and number is index + 1, so the rows are labelled "1.", "2." and
            // "3.". index is set to number at the bottom of the body, so it stays one behind
            // number.
            for (Object item : risks) {
                int number = index + 1;
                // throwIndexOverflow is called only if index has gone negative, which would need
                // more than Integer.MAX_VALUE items; here index is 0, 1 or 2.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String risk = (String) item;
                // Each risk becomes a row with alignment j, holding a number label sized from
                // NumberLabelWidth followed by the risk text.
                r2_2 row = p2_2.a(androidx.compose.foundation.layout.f_2.a, androidx.compose.ui.d_2.a_2.j, h, 0);
                int rowHash = Long.hashCode(h.T);
                b2_2 rowLocalMap = h.Q();
                androidx.compose.ui.j_2 rowMaterialized = ComposedModifierKt.c(h, modifier);
                ComposeUiNode.P.getClass();
                Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.b;
                h.B();
                if (h.S) {
                    h.C(rowFactory);
                } else {
                    h.n();
                }
                x3_2.d(h, row, ComposeUiNode.Companion.f);
                x3_2.d(h, rowLocalMap, ComposeUiNode.Companion.e);
                x3_2.a(h, rowHash, ComposeUiNode.Companion.g);
                x3_2.c(h, ComposeUiNode.Companion.h);
                x3_2.d(h, rowMaterialized, ComposeUiNode.Companion.d);
                String numberText = number + ".";
                androidx.compose.runtime.p0_2 rowTypographyLocal = AsterThemeLocals.LocalTypography;
                androidx.compose.ui.text.v0_2 numberStyle = ((AsterTypography) h.M(rowTypographyLocal)).body2;
                androidx.compose.runtime.p0_2 rowColorsLocal = AsterThemeLocals.LocalColors;
                long numberColor = ((AsterColorScheme) h.M(rowColorsLocal)).textColors.getSecondary();
                x6_2.b(numberText, SizeKt.m(modifier, NumberLabelWidth), numberColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, numberStyle, h, 48, 0, 65528);
                androidx.compose.ui.text.v0_2 riskStyle = ((AsterTypography) h.M(rowTypographyLocal)).body2;
                long riskColor = ((AsterColorScheme) h.M(rowColorsLocal)).textColors.getSecondary();
                if (!(1.0F > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                // The risk text gets q1_2 with weight 1.0 and true, while the number label keeps
                // the NumberLabelWidth size from the call above.
                x6_2.b(risk, new q1_2(1.0F, true), riskColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, riskStyle, h, 0, 0, 65528);
                h.V(true);
                index = number;
            }
            h.V(false);
            h.V(true);
        }
        // This runs after both branches, so the n2 value is stored whether or not the column was
        // rebuilt.
        k2_2 scope = h.X();
        if (scope != null) {
            scope.d = new n2(i, 8);
        }
    }

    public static final void DisclaimerDialog(@NotNull final Function0<Unit> onAgree, @NotNull final Function0<Unit> onDisagree,
            @Nullable androidx.compose.runtime.k_2 composer, int i) {
        androidx.compose.runtime.m_2 h = composer.h(2001821711);
        // onAgree fills the 4/2 slot and onDisagree the 32/16 slot, depending on h.y(...). For
        // example, i = 0 with both y calls false gives 2 | 16 = 18.
        int dirty = (h.y(onAgree) ? 4 : 2) | i | (h.y(onDisagree) ? 32 : 16);
        // Mask 19 covers the lowest bit of i plus the lower value of each slot. With dirty 18 and
        // h.i() true, only h.D() runs; any i with its lowest bit set gives 19 here and forces the
        // full build.
        if ((dirty & 19) == 18 && h.i()) {
            h.D();
        } else {
            // The flags dirty >> 3 & 14 move onDisagree's slot (16 or 32) down to 2 or 4, the
            // first argument's slot, and 432 is OR-ed on. For example, dirty 18 gives 2 | 432 =
            // 434.
            AndroidDialog_androidKt.a(onDisagree, new androidx.compose.ui.window.g_2(true, false, false),
                    androidx.compose.runtime.internal.l_2.c(-1300007962, new Function2() {
                @Override
                public final Object invoke(Object o, Object o1) {
                    androidx.compose.runtime.k_2 dialogComposer = (androidx.compose.runtime.k_2) o;
                    // The content lambda calls only D() when the flags masked with 3 equal 2 and
                    // i() is true. For example, flags 2 qualify, but flags 3 always build the
                    // content.
                    if ((((Number) o1).intValue() & 3) == 2 && dialogComposer.i()) {
                        dialogComposer.D();
                    } else {
                        dialogComposer.L(-526023480);
                        // Inside L(-526023480) and F(): if w() returns the object held in empty,
                        // w_2.h(dialogComposer) supplies the interaction source; otherwise the
                        // object from w() is cast and used.
                        Object cached = dialogComposer.w();
                        androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
                        androidx.compose.foundation.interaction.j_2 interactionSource = (androidx.compose.foundation.interaction.j_2) (cached
                                == empty ? androidx.compose.animation.w_2.h(dialogComposer) : cached);
                        dialogComposer.F();
                        // The outermost box takes SizeKt.c, a FillElement, with alignment h. The
                        // sheet column is its only child, and the last of the three final q()
                        // calls closes it.
                        FillElement fillMaxSize = SizeKt.c;
                        androidx.compose.ui.layout.n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.h,
                                false);
                        int hashCode = Long.hashCode(dialogComposer.k());
                        b2_2 localMap = dialogComposer.m();
                        androidx.compose.ui.j_2 boxMaterialized = ComposedModifierKt.c(dialogComposer, fillMaxSize);
                        ComposeUiNode.P.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                        // If j() returns null, z2_2.a() is called and throw null follows, which
                        // raises a NullPointerException should z2_2.a() return. Every node below
                        // repeats this check before B().
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        // The opening order is the same as in RiskDisclaimerList, but the flag is
                        // read through f() and the hash through k(): C(factory) runs when f() is
                        // true, n() otherwise.
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(factory);
                        } else {
                            dialogComposer.n();
                        }
                        // The four setter functions are held in locals once, so the sheet, header,
                        // body and buttons nodes can reuse them together with the single factory.
                        Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        x3_2.d(dialogComposer, boxPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
                        x3_2.d(dialogComposer, localMap, setLocalMap);
                        Integer hash = hashCode;
                        Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
                        x3_2.a(dialogComposer, hash, setHash);
                        Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.h;
                        x3_2.c(dialogComposer, onAttach);
                        Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
                        x3_2.d(dialogComposer, boxMaterialized, setModifier);
                        androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
                        // The sheet modifier wraps layer on layer: SizeKt.c(modifier, 1.0F), h_2.a
                        // with the CornerRadius shape, BackgroundKt.b with background.secondary,
                        // b0_2.b with the interaction source and cached function, then h_2.d with
                        // k3_2.a_2.c(...).e.
                        androidx.compose.ui.j_2 sheetWidth = SizeKt.c(modifier, 1.0F);
                        float radius = CornerRadius;
                        // Only the top corners of the sheet are rounded
                        androidx.compose.ui.j_2 sheetBackground = BackgroundKt.b(androidx.compose.ui.draw.h_2.a(sheetWidth,
                                v.i_2.c(radius, radius, 0.0F, 0.0F, 12)), AsterTheme.getColors(dialogComposer).background.secondary, k1_2.a);
                        dialogComposer.L(-1424733886);
                        // IndexedAction(16) is created only when w() returns empty, and is then
                        // stored with p(). Later passes therefore hand the same Function0 to the
                        // sheet's b0_2.b call.
                        Object clickCached = dialogComposer.w();
                        if (clickCached == empty) {
                            clickCached = new IndexedAction(16);
                            dialogComposer.p(clickCached);
                        }
                        Function0 sheetClick = (Function0) clickCached;
                        dialogComposer.F();
                        androidx.compose.ui.j_2 sheetClickable = androidx.compose.foundation.b0_2.b(sheetBackground, interactionSource, null, false, null,
                                sheetClick, 28);
                        WeakHashMap<View, k3_2> insetsCache = k3_2.v;
                        androidx.compose.ui.j_2 sheetModifier = androidx.compose.foundation.layout.h_2.d(sheetClickable, k3_2.a_2.c(dialogComposer).e);
                        androidx.compose.foundation.layout.f_2.k top = androidx.compose.foundation.layout.f_2.b;
                        androidx.compose.ui.f_2.a_2 centerHorizontally = androidx.compose.ui.d_2.a_2.m;
                        // In emit order, the sheet column's children are the header box, the body
                        // column and the buttons row. The second of the final three q() calls
                        // closes it.
                        androidx.compose.foundation.layout.z_2 sheetColumn = androidx.compose.foundation.layout.x_2.a(top, centerHorizontally, dialogComposer,
                                0);
                        int sheetHash = Long.hashCode(dialogComposer.k());
                        b2_2 sheetLocalMap = dialogComposer.m();
                        androidx.compose.ui.j_2 sheetMaterialized = ComposedModifierKt.c(dialogComposer, sheetModifier);
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(factory);
                        } else {
                            dialogComposer.n();
                        }
                        x3_2.d(dialogComposer, sheetColumn, setMeasurePolicy);
                        x3_2.d(dialogComposer, sheetLocalMap, setLocalMap);
                        // e_2.r takes the hash and onAttach pair that the outer box passed to
                        // x3_2.a and x3_2.c separately; the header, body and buttons nodes use the
                        // same call.
                        androidx.core.view.e_2.r(sheetHash, dialogComposer, setHash, dialogComposer, onAttach);
                        x3_2.d(dialogComposer, sheetMaterialized, setModifier);
                        // The header box chains SizeKt.c at full width, SizeKt.d with DialogWidth,
                        // then d2.h with spacing medium as its first value. It holds only the
                        // title and is closed by the q() right after the title.
                        androidx.compose.ui.j_2 headerModifier = d2.h(SizeKt.d(SizeKt.c(modifier, 1.0F), DialogWidth), AsterTheme.getSpacing(dialogComposer).medium, 0.0F,
                                2);
                        androidx.compose.ui.layout.n0_2 headerPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a,
                                false);
                        int headerHash = Long.hashCode(dialogComposer.k());
                        b2_2 headerLocalMap = dialogComposer.m();
                        androidx.compose.ui.j_2 headerMaterialized = ComposedModifierKt.c(dialogComposer, headerModifier);
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(factory);
                        } else {
                            dialogComposer.n();
                        }
                        x3_2.d(dialogComposer, headerPolicy, setMeasurePolicy);
                        x3_2.d(dialogComposer, headerLocalMap, setLocalMap);
                        androidx.core.view.e_2.r(headerHash, dialogComposer, setHash, dialogComposer, onAttach);
                        x3_2.d(dialogComposer, headerMaterialized, setModifier);
                        String title = z0.f_2.b(dialogComposer, R.string.common_disclaimer);
                        androidx.compose.ui.text.v0_2 titleStyle = AsterTheme.getTypography(dialogComposer).titleText;
                        long titleColor = AsterTheme.getColors(dialogComposer).text.primary;
                        androidx.compose.ui.f_2 titleAlignment = androidx.compose.ui.d_2.a_2.e;
                        // The title, from common_disclaimer, uses titleText and text.primary. It
                        // takes BoxScopeInstance.a.h with alignment e at full width, and passes
                        // i1.g_2(3) where the other texts pass null.
                        x6_2.b(title, SizeKt.c(BoxScopeInstance.a.h(modifier, titleAlignment), 1.0F), titleColor, 0L, null, 0L, new i1.g_2(3), 0L, 0,
                                false, 0, 0, null, titleStyle, dialogComposer, 0, 0, 65016);
                        dialogComposer.q();
                        // The body column chains full width, q1_2(1.0F, false), c2_2.b with a
                        // c2_2.a value and true, then d2.i with medium, small, medium and large
                        // spacing. Its children, the statement title and RiskDisclaimerList, are
                        // arranged with f_2.g(medium).
                        androidx.compose.ui.j_2 bodyWidth = SizeKt.c(modifier, 1.0F);
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        androidx.compose.ui.j_2 bodyScroll = c2_2.b(bodyWidth.T0(new q1_2(1.0F, false)), c2_2.a(dialogComposer), true);
                        float bodyStart = AsterTheme.getSpacing(dialogComposer).medium;
                        float bodyEnd = AsterTheme.getSpacing(dialogComposer).medium;
                        androidx.compose.ui.j_2 bodyModifier = d2.i(bodyScroll, bodyStart, AsterTheme.getSpacing(dialogComposer).small, bodyEnd, AsterTheme.getSpacing(dialogComposer).large);
                        androidx.compose.foundation.layout.z_2 bodyColumn = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(AsterTheme.getSpacing(dialogComposer).medium),
                                centerHorizontally, dialogComposer, 0);
                        int bodyHash = Long.hashCode(dialogComposer.k());
                        b2_2 bodyLocalMap = dialogComposer.m();
                        androidx.compose.ui.j_2 bodyMaterialized = ComposedModifierKt.c(dialogComposer, bodyModifier);
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(factory);
                        } else {
                            dialogComposer.n();
                        }
                        x3_2.d(dialogComposer, bodyColumn, setMeasurePolicy);
                        x3_2.d(dialogComposer, bodyLocalMap, setLocalMap);
                        androidx.core.view.e_2.r(bodyHash, dialogComposer, setHash, dialogComposer, onAttach);
                        x3_2.d(dialogComposer, bodyMaterialized, setModifier);
                        String statementTitle = z0.f_2.b(dialogComposer, R.string.grid_disclaimer_statement_title);
                        androidx.compose.ui.text.v0_2 statementStyle = AsterTheme.getTypography(dialogComposer).sectionTitleText;
                        x6_2.b(statementTitle, null, AsterTheme.getColors(dialogComposer).text.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, statementStyle, dialogComposer, 0, 0,
                                65530);
                        // RiskDisclaimerList gets flags 0, so its own h.i() check decides whether
                        // it rebuilds; its column is nested inside this body column.
                        GridDisclaimerKt.RiskDisclaimerList(dialogComposer, 0);
                        dialogComposer.q();
                        // The buttons row starts after the body column's q(). d2.j gets medium, 0,
                        // medium and extraLarge with mask 2, and the row arranges its two buttons
                        // with f_2.g(extraSmall).
                        androidx.compose.ui.j_2 buttonsModifier = d2.j(SizeKt.c(modifier, 1.0F), AsterTheme.getSpacing(dialogComposer).medium, 0.0F, AsterTheme.getSpacing(dialogComposer).medium,
                                AsterTheme.getSpacing(dialogComposer).extraLarge, 2);
                        r2_2 buttonsRow = p2_2.a(androidx.compose.foundation.layout.f_2.g(AsterTheme.getSpacing(dialogComposer).extraSmall),
                                androidx.compose.ui.d_2.a_2.j, dialogComposer, 0);
                        int buttonsHash = Long.hashCode(dialogComposer.k());
                        b2_2 buttonsLocalMap = dialogComposer.m();
                        androidx.compose.ui.j_2 buttonsMaterialized = ComposedModifierKt.c(dialogComposer, buttonsModifier);
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(factory);
                        } else {
                            dialogComposer.n();
                        }
                        x3_2.d(dialogComposer, buttonsRow, setMeasurePolicy);
                        x3_2.d(dialogComposer, buttonsLocalMap, setLocalMap);
                        androidx.core.view.e_2.r(buttonsHash, dialogComposer, setHash, dialogComposer, onAttach);
                        x3_2.d(dialogComposer, buttonsMaterialized, setModifier);
                        String disagree = z0.f_2.b(dialogComposer, R.string.common_i_disagree);
                        // The disagree button is emitted first in the row, with
                        // AsterButtonType.Third and flags 3072.
                        AsterButtonType type = AsterButtonType.Third;
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        float maxWeight = Float.MAX_VALUE;
                        // The weight is min(1.0F, Float.MAX_VALUE) = 1.0, the same value the agree
                        // button gets through the reversed check below.
                        q1_2 disagreeWeight = new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        AsterButtonKt.AsterButton(disagree, onDisagree, disagreeWeight, type, null, null, false, 0.0F, null, dialogComposer,
                                3072, 0, 2032);
                        String agree = z0.f_2.b(dialogComposer, R.string.common_i_agree);
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        q1_2 agreeWeight = new q1_2(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true);
                        // Agree passes null where disagree passes Third, with flags 0 and mask
                        // 2040 rather than 3072 and 2032.
                        AsterButtonKt.AsterButton(agree, onAgree, agreeWeight, null, null, null, false, 0.0F, null, dialogComposer,
                                0, 0, 2040);
                        // The three q() calls close, in order, the buttons row, the sheet column
                        // and the outer box; the header and body were closed earlier.
                        dialogComposer.q();
                        dialogComposer.q();
                        dialogComposer.q();
                    }
                    return Unit.INSTANCE;
                }
            }, h), h, dirty >> 3 & 14 | 432, 0);
        }
        // The lambda stored in d calls DisclaimerDialog again with the same onAgree and
        // onDisagree, and with i | 1 passed through b_2.p.
        k2_2 scope = h.X();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                DisclaimerDialog(onAgree, onDisagree, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(i | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
