/*
 * Two composable functions that draw futures UI pieces from theme tokens read through
 * AsterThemeProviders. titleText draws a full-width rounded row holding one caption1 line.
 * detailCard stacks an asset row's optional market label, an icon-and-asset title row, its metric
 * grid and a Subtle divider. Both follow one pattern: derive change flags from the argument and
 * the caller's bits, then either take the D() branch or emit nested nodes, each opened by B() and
 * matched by a later V(true). Both end by storing a restart object on the scope returned by X().
 */
package app.futures.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.selection.t0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.ui.components.AsterDividerColor;
import com.landaza.ui.components.AsterDividerKt;

import app.theme2.AsterShapes;
import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;
import nodes.NodeUpdates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FutureComponents {
    /** Full-width rounded bar with a single line of text. */
    public static final void titleText(@NotNull String title, @Nullable Modifier modifier, @Nullable Composer composer, int i) {
        // Each function passes its own fixed key to h, so the two groups are told apart.
        androidx.compose.runtime.m_2 composerImpl = composer.h(1097159693);
        // Example: with i = 0, a false K(title) gives 0 | 2 | 0x30 = 0x32, and a true one gives
        // 0x34.
        int dirty = i | (composerImpl.K(title) ? 4 : 2) | 0x30;
        Modifier resultModifier;
        // With the example, 0x32 & 0x13 = 18 allows the D() branch when i() is also true, while
        // 0x34 & 0x13 = 16 forces a redraw. Any caller bit 0x01 also forces one, since it makes
        // the mask 0x13 = 19.
        if ((dirty & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
            // When skipped, the caller's modifier is what the restart object receives.
            resultModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            // The clip uses the radiusBase shape token, so the rounded corners follow the theme.
            Modifier clipped = androidx.compose.ui.draw.h_2.a(SizeKt.c(companion, 1.0F),
                    composerImpl.M(AsterThemeProviders.shapeTokensLocal).radiusBase);
            p0_2 colorSchemeLocal = AsterThemeProviders.colorSchemeLocal;
            Modifier background = BackgroundKt.b(clipped,
                    ((AsterColorScheme) composerImpl.M(colorSchemeLocal)).backgroundColors.getInteractiveBg(), k1_2.a);
            p0_2 spacingLocal = AsterThemeProviders.spacingLocal;
            // The spacing token is read twice: spaceBase for the first padding value, spaceSm for
            // the second.
            Modifier padded = d2.g(background, ((AsterSpacing) composerImpl.M(spacingLocal)).spaceBase,
                    ((AsterSpacing) composerImpl.M(spacingLocal)).spaceSm);
            androidx.compose.ui.f_2.b_2 verticalAlignment = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier rowModifier = ComposedModifierKt.c(composerImpl, padded);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            // Either C(factory) or n() runs, depending on S, and both paths lead into the same
            // five x3_2 updates.
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            // The updates come in the same order detailCard uses for every node: policy, local
            // map, key hash, node update, then modifier.
            x3_2.d(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, rowModifier, ComposeUiNode.Companion.d);
            v0_2 textStyle = composerImpl.M(AsterThemeProviders.typographyLocal).caption1;
            // dirty & 0xe passes on only the title's flag bits: 4 for 0x34, 2 for 0x32.
            x6_2.b(title, null, ((AsterColorScheme) composerImpl.M(colorSchemeLocal)).textColors.getPrimary(), 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirty & 0xe, 0, 65530);
            // Matches the single B() opened for the row.
            composerImpl.V(true);
            // In the drawing branch the restart object gets Modifier.Companion, not the caller's
            // modifier.
            resultModifier = companion;
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // Nothing is stored when X() returns null. Otherwise the object keeps the title, the
            // modifier chosen above, the original i and the constant 11.
            scope.d = new t0_2(title, resultModifier, i, 11);
        }
    }

    /** An asset row's card: its market as an optional label, the asset's icon and name, its metric rows and a divider below. */
    public static final void detailCard(@NotNull PerpGridAssetRowUi item, @Nullable Modifier modifier,
            @Nullable Composer composer, int i) {
        // This key differs from titleText's, so the two functions form separate groups.
        androidx.compose.runtime.m_2 composerImpl = composer.h(-1972864107);
        Modifier resultModifier;
        // Same flag arithmetic as titleText, with item in place of title. The result is not kept,
        // so every child call below gets flag 0 or a fixed constant.
        if (((i | (composerImpl.K(item) ? 4 : 2) | 0x30) & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
            resultModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier fillWidth = SizeKt.c(companion, 1.0F);
            p0_2 spacingLocal = AsterThemeProviders.spacingLocal;
            // The outer column spaces its children by spaceBase. These are the label-and-title
            // block, the metric grid and the divider.
            androidx.compose.foundation.layout.f_2.i_2 outerArrangement = androidx.compose.foundation.layout.f_2
                    .g(((AsterSpacing) composerImpl.M(spacingLocal)).spaceBase);
            androidx.compose.ui.f_2.a_2 horizontalAlignment = androidx.compose.ui.d_2.a_2.m;
            z_2 outerPolicy = androidx.compose.foundation.layout.x_2.a(outerArrangement, horizontalAlignment,
                    composerImpl, 0);
            int outerKeyHash = Long.hashCode(composerImpl.T);
            b2_2 outerLocalMap = composerImpl.Q();
            Modifier outerModifier = ComposedModifierKt.c(composerImpl, fillWidth);
            ComposeUiNode.P.getClass();
            // The one factory is reused for all four nodes: outer column, inner column, label box
            // and title row.
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            // The node-update functions are held in locals so the inner column, label box and
            // title row reuse them.
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, outerLocalMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, outerKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, nodeUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, outerModifier, setModifier);
            // The inner column packs the label and the title row closer, by space2xs.
            z_2 innerPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) composerImpl.M(spacingLocal)).space2xs),
                    horizontalAlignment, composerImpl, 0);
            int innerKeyHash = Long.hashCode(composerImpl.T);
            b2_2 innerLocalMap = composerImpl.Q();
            Modifier innerModifier = ComposedModifierKt.c(composerImpl, companion);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, innerPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, innerLocalMap, setLocalMap);
            // applyKeyHash gets the key hash, its setter and the node update together. The outer
            // node fills this slot with separate x3_2.a and x3_2.c calls.
            NodeUpdates.applyKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, nodeUpdate);
            x3_2.d(composerImpl, innerModifier, setModifier);
            String label = item.getMarket();
            // The L/V(false) pair wraps the optional label, so the group is there whether or not
            // the market is null.
            composerImpl.L(-1183298279);
            // With a null market no box or text is emitted, and the title row sits first in the
            // inner column.
            if (label != null) {
                p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
                // The box height is the caption1 line height from lineHeightDp, so the label takes
                // one text line.
                Modifier labelSize = SizeKt.f(companion,
                        TagComposables.lineHeightDp(((AsterTypography) composerImpl.M(typographyLocal)).caption1,
                                composerImpl),
                        0.0F, 2);
                n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.d, false);
                int boxKeyHash = Long.hashCode(composerImpl.T);
                b2_2 boxLocalMap = composerImpl.Q();
                Modifier boxModifier = ComposedModifierKt.c(composerImpl, labelSize);
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(factory);
                } else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, boxPolicy, setMeasurePolicy);
                x3_2.d(composerImpl, boxLocalMap, setLocalMap);
                NodeUpdates.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, nodeUpdate);
                x3_2.d(composerImpl, boxModifier, setModifier);
                v0_2 labelStyle = ((AsterTypography) composerImpl.M(typographyLocal)).caption1;
                x6_2.b(label, null,
                        composerImpl.M(AsterThemeProviders.colorSchemeLocal).textColors.getThird(),
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65530);
                // Sits inside the same if as the box's B(), so opens and closes stay matched when
                // the label is absent.
                composerImpl.V(true);
            }
            composerImpl.V(false);
            p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
            // The title row's height is the body2 line height, matching the style of the asset
            // name drawn in it.
            Modifier titleRowSize = SizeKt.f(companion,
                    TagComposables.lineHeightDp(((AsterTypography) composerImpl.M(typographyLocal)).body2,
                            composerImpl),
                    0.0F, 2);
            r2_2 rowPolicy = p2_2.a(
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) composerImpl.M(spacingLocal)).spaceXs),
                    androidx.compose.ui.d_2.a_2.k, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            b2_2 rowLocalMap = composerImpl.Q();
            Modifier rowModifier = ComposedModifierKt.c(composerImpl, titleRowSize);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, rowLocalMap, setLocalMap);
            NodeUpdates.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, nodeUpdate);
            x3_2.d(composerImpl, rowModifier, setModifier);
            // The icon comes from the item's icon URL and sits before the asset name, spaced by
            // spaceXs.
            TagComposables.remoteIcon(item.getIconUrl(), null, 0.0F, composerImpl, 0, 6);
            String title = item.getAsset();
            v0_2 titleStyle = ((AsterTypography) composerImpl.M(typographyLocal)).body2;
            x6_2.b(title, null,
                    composerImpl.M(AsterThemeProviders.colorSchemeLocal).textColors.getPrimary(), 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530);
            // Matches the title row's B().
            composerImpl.V(true);
            // Matches the inner column's B(); the grid and divider that follow go into the outer
            // column.
            composerImpl.V(true);
            // The metric rows are laid out by PairGridLayout.renderPairGrid, spaced from the block
            // above by spaceBase.
            PairGridLayout.renderPairGrid(item.getMetricRows(), null, null, null, composerImpl, 0, 14);
            // Subtle is the divider colour chosen here; the divider closes the card.
            AsterDividerKt.AsterDivider(null, null, AsterDividerColor.Subtle, composerImpl, 384, 3);
            // Matches the outer column's B(), the last open node.
            composerImpl.V(true);
            resultModifier = companion;
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart object keeps the original i, the constant 14, the item and the modifier
            // chosen above; nothing is stored when X() returns null.
            scope.d = new androidx.compose.foundation.gestures.d_2(i, 14, item, resultModifier);
        }
    }
}
