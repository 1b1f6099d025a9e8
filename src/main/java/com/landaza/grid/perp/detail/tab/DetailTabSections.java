/*
 * Builds the detail tab as a full-width column. A first BackgroundBox with DetailListContent is
 * always emitted. Only when tabUi.advancedRows is non-empty does a header row follow, with an
 * Advanced title and an optional clickable edit control, and then a second BackgroundBox with
 * AdvancedListContent. onItemClick is handed to both list contents, while onEditClick goes only to
 * the edit control. Spacing, colors and typography all come from AsterThemeProviders locals, and
 * the call ends by storing an MfaScreenLambda, built from the same arguments, in the scope
 * returned by X() when that scope is non-null.
 */
package com.landaza.grid.perp.detail.tab;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import app.theme3.AsterColorScheme;

import com.landaza.dexaccount.mfa.MfaScreenLambda;
import com.landaza.grid.perp.detail.BackgroundBoxKt;
import com.landaza.grid.perp.detail.PerpGridDetailsTabUi;

import app.di3.TinkKeyAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.ImageResources;
import resources.StringResources;

import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;

import app.typography.AsterTypography;

public final class DetailTabSections {
    /**
     * Within this class, it sets the edit icon's size through SizeKt.j.
     */
    public static final float SectionSpacing;

    static {
        SectionSpacing = 14;
    }

    /**
     * composer must be non-null despite the annotation, because h is called on it directly. A null
     * modifier makes the column start from the plain companion modifier. A null onEditClick leaves
     * out the edit control. onItemClick is forwarded to both list contents without a check.
     */
    public static final void DetailTabSection(@NotNull PerpGridDetailsTabUi tabUi, @Nullable androidx.compose.ui.j_2 modifier,
            @Nullable Function1 onItemClick, @Nullable Function0 onEditClick, @Nullable androidx.compose.runtime.k_2 composer,
            int changed) {
        // All later calls go through composerImpl, the value that h returns, and not through the
        // composer argument.
        androidx.compose.runtime.m_2 composerImpl = composer.h(-1625090013);
        androidx.compose.ui.j_2 resultModifier;
        // Mask 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 requires all but bit 0. A false
        // K(tabUi), K(modifier) or y(onEditClick) supplies bit 1, 4 or 10. Bit 7 can only come
        // from changed. So changed = 128 with all three checks false gives 1170 & 0x493 = 1170.
        if (((changed | (composerImpl.K(tabUi) ? 4 : 2) | (composerImpl.K(modifier) ? 32 : 16) | (composerImpl.y(onEditClick) ? 2048 : 1024)) & 0x493) == 1170 && composerImpl.i()) {
            // On this path nothing is emitted, and the modifier passed in is kept for the stored
            // lambda.
            composerImpl.D();
            resultModifier = modifier;
        } else {
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            // The caller's modifier, or companion when it is null, goes through SizeKt.c with
            // 1.0F. The column's children are spaced by spaceBase.
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifier != null ? modifier : companion, 1.0F);
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            p0_2 spacingLocal = AsterThemeProviders.spacingLocal;
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(((AsterSpacing) composerImpl.M(spacingLocal)).spaceBase),
                    androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(composerImpl, fillWidth);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // The factory, setters and nodeInit fetched here are reused for the header row and the
            // edit row below, so all three nodes are built with the same values.
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocalMap);
            Integer integer = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, integer, setHash);
            Function1<ComposeUiNode, Unit> nodeInit = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, nodeInit);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, columnModifier, setModifier);
            // The first BackgroundBox is emitted even when paramRows and derivedRows are both
            // empty.
            BackgroundBoxKt.BackgroundBox(null, androidx.compose.runtime.internal.l_2.c(1835303077, new DetailListContent(tabUi, onItemClick), composerImpl), composerImpl, 48, 1);
            composerImpl.L(1851778319);
            // Advanced header row with an optional edit action, followed by the advanced rows.
            if (!tabUi.advancedRows.isEmpty()) {
                androidx.compose.ui.j_2 rowModifier = SizeKt.c(companion, 1.0F);
                androidx.compose.foundation.layout.f_2.g rowArrangement = androidx.compose.foundation.layout.f_2.f;
                androidx.compose.ui.f_2.b_2 verticalAlignment = androidx.compose.ui.d_2.a_2.k;
                r2_2 rowPolicy = p2_2.a(rowArrangement, verticalAlignment, composerImpl, 54);
                int rowHash = Long.hashCode(composerImpl.T);
                b2_2 rowLocalMap = composerImpl.Q();
                androidx.compose.ui.j_2 rowMaterialized = ComposedModifierKt.c(composerImpl, rowModifier);
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(factory);
                } else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
                x3_2.d(composerImpl, rowLocalMap, setLocalMap);
                // Receives rowHash together with setHash and nodeInit, the values that the column
                // passed separately to x3_2.a and x3_2.c.
                TinkKeyAdapter.setComposableContent(rowHash, composerImpl, setHash, composerImpl, nodeInit);
                x3_2.d(composerImpl, rowMaterialized, setModifier);
                String title = StringResources.load(composerImpl, com.landaza.common.R.string.feature_center_category_advanced);
                p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
                v0_2 titleStyle = ((AsterTypography) composerImpl.M(typographyLocal)).subtitle5;
                p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
                x6_2.b(title, null, ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0,
                        65530);
                composerImpl.L(-935692757);
                // The L(-935692757) group opens whether or not onEditClick is set, which is why
                // the V(false) that matches it sits after this if.
                if (onEditClick != null) {
                    // The whole edit row, icon and label, is the clickable target. onEditClick is
                    // the fourth argument to b0_2.d.
                    androidx.compose.ui.j_2 clickableModifier = androidx.compose.foundation.b0_2.d(15, companion, null, onEditClick, false);
                    r2_2 editRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(((AsterSpacing) composerImpl.M(spacingLocal)).space2xs), verticalAlignment, composerImpl, 48);
                    int editHash = Long.hashCode(composerImpl.T);
                    b2_2 editLocalMap = composerImpl.Q();
                    androidx.compose.ui.j_2 editMaterialized = ComposedModifierKt.c(composerImpl, clickableModifier);
                    composerImpl.B();
                    if (composerImpl.S) {
                        composerImpl.C(factory);
                    } else {
                        composerImpl.n();
                    }
                    x3_2.d(composerImpl, editRowPolicy, setMeasurePolicy);
                    x3_2.d(composerImpl, editLocalMap, setLocalMap);
                    TinkKeyAdapter.setComposableContent(editHash, composerImpl, setHash, composerImpl, nodeInit);
                    x3_2.d(composerImpl, editMaterialized, setModifier);
                    Painter painter = ImageResources.painter(com.landaza.base.R.drawable.icon_edit, 0, composerImpl);
                    int editLabelRes = com.landaza.common.R.string._edit;
                    // The same string resource is loaded twice, once as the icon description and
                    // once as the visible label. Both are drawn in the link color.
                    String editDescription = StringResources.load(composerImpl, editLabelRes);
                    long editColor = ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getLink();
                    o1_2.a(painter, editDescription, SizeKt.j(companion, SectionSpacing), editColor, composerImpl, 392, 0);
                    String editLabel = StringResources.load(composerImpl, editLabelRes);
                    v0_2 editStyle = ((AsterTypography) composerImpl.M(typographyLocal)).btnLink3;
                    x6_2.b(editLabel, null, ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getLink(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, editStyle, composerImpl, 0,
                            0, 65530);
                    // This V(true) matches the edit row's B(). The V(false) and V(true) after the
                    // if match the L(-935692757) call and the header row's B(), in reverse order
                    // of opening.
                    composerImpl.V(true);
                }
                composerImpl.V(false);
                composerImpl.V(true);
                // The second BackgroundBox follows the header row inside the same column, so the
                // advanced rows render below the title.
                BackgroundBoxKt.BackgroundBox(null, androidx.compose.runtime.internal.l_2.c(-1157885718, new AdvancedListContent(tabUi, onItemClick), composerImpl), composerImpl, 48, 1);
            }
            // These two calls match L(1851778319) and the column's B(), in reverse order. They run
            // whether or not advancedRows is empty.
            composerImpl.V(false);
            composerImpl.V(true);
            // After a full pass the restart lambda receives the caller's modifier as well.
            resultModifier = modifier;
        }
        // When X() returns null, no lambda is stored.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The stored lambda receives the original changed value, not the bits added by the K
            // and y checks.
            scope.d = new MfaScreenLambda(tabUi, resultModifier, onItemClick, onEditClick, changed);
        }
    }
}
