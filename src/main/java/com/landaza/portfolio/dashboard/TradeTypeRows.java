/*
 * Builds a column of two clickable trade type rows, each a label followed by a chevron icon in a
 * small box. tradeTypeSection lays out the column and calls tradeTypeRow twice, remapping its own
 * changed bits so each row finds its callback in the slot it expects. Both functions build their
 * layout nodes by hand through the Composer and fill in the measure policy, locals, key hash and
 * modifier in a fixed order. At the end each registers a restart lambda that carries its original
 * arguments.
 */
package com.landaza.portfolio.dashboard;

import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import colors.AppColorScheme;

import com.landaza.dexaccount.mfa.MfaNavLambda;

import app.di3.TinkKeyAdapter;

import resources.ImageResources;
import resources.StringResources;

import theme.ThemeProviders;

import typography.AppTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TradeTypeRows {
    /**
     * Clickable full-width row showing a label and a trailing chevron icon.
     */
    public static final void tradeTypeRow(String str, final Function0<Unit> function0, Composer composer, final int i) {
        int changed;
        androidx.compose.runtime.m_2 restartable = composer.h(-662449365);
        // Mask 6 holds the str bits. When the caller set none, they are filled in here: 4 if
        // K(str) is true, else 2. For example, i 0 with K false gives changed 2.
        if ((i & 6) == 0) {
            changed = i | (restartable.K(str) ? 4 : 2);
        } else {
            changed = i;
        }
        // Mask 48 is the function0 slot, filled with 32 or 16 in the same way when the caller left
        // it empty.
        if ((i & 48) == 0) {
            changed |= restartable.y(function0) ? 32 : 16;
        }
        // Mask 19 keeps bit 1, bit 2 and bit 16. The result is 18 only when bit 1 is clear and
        // both slots hold their lower values, 2 and 16. Changed 18 gives 18, so the body is
        // skipped and D() is called when i() is true. Changed 20 (4 plus 16) gives 16, so the body
        // runs.
        if ((changed & 19) != 18 || !restartable.i()) {
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 rowModifier = b0_2.d(15, SizeKt.d(SizeKt.c(modifierCompanion, 1.0f), 48), null, function0, false);
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.f, androidx.compose.ui.d_2.a_2.k, restartable, 54);
            // The row's key hash is read before its node is emitted so that it can be set on that
            // node below.
            int rowKeyHash = Long.hashCode(restartable.T);
            b2_2 rowLocals = restartable.Q();
            androidx.compose.ui.j_2 rowMaterialized = ComposedModifierKt.c(restartable, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            restartable.B();
            // When S is true a node is created from nodeFactory; otherwise n() is called instead.
            if (restartable.S) {
                restartable.C(nodeFactory);
            } else {
                restartable.n();
            }
            // The setters are held in locals so the icon box below can reuse them in the same
            // order.
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(restartable, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(restartable, rowLocals, setLocals);
            Integer rowKey = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(restartable, rowKey, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeInit = ComposeUiNode.Companion.h;
            x3_2.c(restartable, nodeInit);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(restartable, rowMaterialized, setModifier);
            v0_2 textStyle = ((AppTypography) restartable.M(ThemeProviders.typographyLocal)).subtitle5;
            p0_2 colorsLocal = ThemeProviders.colorsLocal;
            // changed & 14 forwards only the str slot bits to x6_2.b, which takes str as its first
            // argument.
            x6_2.b(str, null, ((AppColorScheme) restartable.M(colorsLocal)).textColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, restartable, changed & 14, 0, 65530);
            androidx.compose.ui.j_2 iconModifier = SizeKt.j(modifierCompanion, 16);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            int boxKeyHash = Long.hashCode(restartable.T);
            b2_2 boxLocals = restartable.Q();
            androidx.compose.ui.j_2 boxMaterialized = ComposedModifierKt.c(restartable, iconModifier);
            restartable.B();
            if (restartable.S) {
                restartable.C(nodeFactory);
            } else {
                restartable.n();
            }
            x3_2.d(restartable, boxPolicy, setMeasurePolicy);
            x3_2.d(restartable, boxLocals, setLocals);
            // Receives the box's key hash together with the same key-hash setter and init that the
            // row passed to x3_2.a and x3_2.c.
            TinkKeyAdapter.setComposableContent(boxKeyHash, restartable, setKeyHash, restartable, nodeInit);
            x3_2.d(restartable, boxMaterialized, setModifier);
            // The chevron drawable is tinted with the secondary text colour, while the label uses
            // the primary one.
            o1_2.a(ImageResources.a(com.landaza.base.R.drawable.icon_chevron_right_arrow, 0, restartable), null, null, ((AppColorScheme) restartable.M(colorsLocal)).textColors.secondary, restartable, 56, 4);
            // One V(true) follows the icon box node and one follows the row node, closing them in
            // reverse order of opening.
            restartable.V(true);
            restartable.V(true);
        } else {
            restartable.D();
        }
        // When X returns a scope, a RowContentLambda with kind 0 and the original i, not changed,
        // is stored on it. A later invoke therefore rebuilds its bits from i | 1.
        k2_2 scope = restartable.X();
        if (scope != null) {
            scope.d = new RowContentLambda(str, function0, i, 0);
        }
    }

    /**
     * Column with the perpetuals and spot rows.
     */
    public static final void tradeTypeSection(final Function0<Unit> function0, final Function0<Unit> function02, Composer composer, final int i) {
        androidx.compose.runtime.m_2 restartable = composer.h(-403377305);
        // Both callback slots are recomputed here whatever the caller's i holds: 4 or 2 for
        // function0, 32 or 16 for function02.
        int changed = i | (restartable.y(function0) ? 4 : 2) | (restartable.y(function02) ? 32 : 16);
        if ((changed & 19) != 18 || !restartable.i()) {
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0f);
            androidx.compose.ui.j_2 columnModifier = d2.j(fillWidth, 0.0f, 12, 0.0f, 12, 5);
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, restartable, 0);
            int keyHash = Long.hashCode(restartable.T);
            b2_2 locals = restartable.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(restartable, columnModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            restartable.B();
            if (restartable.S) {
                restartable.C(nodeFactory);
            } else {
                restartable.n();
            }
            x3_2.d(restartable, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartable, locals, ComposeUiNode.Companion.e);
            x3_2.a(restartable, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(restartable, ComposeUiNode.Companion.h);
            x3_2.d(restartable, materialized, ComposeUiNode.Companion.d);
            // tradeTypeRow reads its callback from mask 48, so function0's 4 or 2 is shifted left
            // by 3 to 32 or 16. The & 0x70 drops everything else, leaving the str slot empty for
            // the row to compute. For example, changed 20 gives 160, and 160 & 0x70 is 32.
            tradeTypeRow(StringResources.b(restartable, com.landaza.common.R.string.perpetuals), function0, restartable, changed << 3 & 0x70);
            // function02's 32 or 16 already sits in mask 48, so only & 0x70 is needed; changed 20
            // gives 16.
            tradeTypeRow(StringResources.b(restartable, com.landaza.common.R.string.tag_spot), function02, restartable, changed & 0x70);
            restartable.V(true);
        } else {
            restartable.D();
        }
        k2_2 scope = restartable.X();
        if (scope != null) {
            // The scope receives an MfaNavLambda built from both callbacks, the original i and 2.
            scope.d = new MfaNavLambda(function0, function02, i, 2);
        }
    }
}
