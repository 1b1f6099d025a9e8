/*
 * Builds a bots screen as a column: a tab row with one clickable tab per PerpGridBotsTab entry, a
 * subtle divider, then a padded section holding an optional segment control followed by
 * caller-supplied content. BotsScreen creates the column and the section, passes its change bits
 * on to BotsTabRow, and shifts them down to slot 0 for the two composable lambdas. BotsTabRow
 * labels each tab and marks the selected one by background and link color. A click on a tab calls
 * onTabSelected with that tab. Each function takes a D() branch when its checks all hold their
 * false values and $composer.i() is true, and at the end stores its arguments in a restart lambda.
 */
package app.futures.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.r1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

import checks.Preconditions;

import com.landaza.common.R;
import com.landaza.grid.perp.trade.bots.PerpGridBotsTab;
import com.landaza.ui.components.AsterDividerColor;
import com.landaza.ui.components.AsterDividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nodes.NodeUpdates;

import resources.StringResources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PerpGridBotsLayout.java
 *
 * Bots screen tab bar and segmented control layout.
 */
public final class PerpGridBotsLayout {
    /**
     * Passed through SizeKt.d for every tab box, selected or not.
     */
    public static final float TabIndicatorHeight = 42;

    /**
     * background may be null and is applied to the screen's modifier before the theme color.
     * segmentControl is optional and also decides the section's top padding, while content is
     * always invoked after it.
     */
    public static final void BotsScreen(
        @NotNull PerpGridBotsTab selectedTab,
        int runningCount,
        @NotNull Function1<PerpGridBotsTab, Unit> onTabSelected,
        @Nullable androidx.compose.ui.j_2 modifier,
        @Nullable r1_2 background,
        @Nullable Function2<androidx.compose.runtime.k_2, Integer, Unit> segmentControl,
        @NotNull ComposableLambdaImpl content,
        @Nullable androidx.compose.runtime.k_2 composer,
        int $changed
    ) {
        androidx.compose.runtime.m_2 $composer = composer.h(411471583);
        int $dirty;
        // Compose change-tracking bits, one group per parameter
        if (($changed & 6) == 0) {
            // Each check runs only when the caller left that slot's bits at zero; otherwise the
            // caller's bits are kept as given.
            $dirty = ($composer.K(selectedTab) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.d(runningCount) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.y(onTabSelected) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.K(modifier) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.K(background) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.y(segmentControl) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.y(content) ? 1048576 : 524288;
        }
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the seven false values, and
        // 0x92493 also requires bit 1 clear, so this branch needs every slot at its false value.
        if ((0x92493 & $dirty) == 599186 && $composer.i()) {
            $composer.D();
        } else {
            $composer.w0();
            // When bit 1 of $changed is set and d0() returns false, D() is called between w0() and
            // W(); the build below runs either way.
            if (($changed & 1) != 0 && !$composer.d0()) {
                $composer.D();
            }
            $composer.W();
            // The caller's modifier is the base: background goes through draw.h_2.a, and then the
            // theme's interactive background color is added with k1_2.a.
            androidx.compose.ui.j_2 screenModifier = BackgroundKt.b(
                androidx.compose.ui.draw.h_2.a(SizeKt.c(modifier, 1.0F), background),
                $composer.M(AsterThemeProviders.colorsLocal).backgroundColors.getInteractiveBg(),
                k1_2.a
            );
            androidx.compose.foundation.layout.f_2.k columnArrangement = androidx.compose.foundation.layout.f_2.b;
            androidx.compose.ui.f_2.a_2 horizontalAlignment = androidx.compose.ui.d_2.a_2.m;
            z_2 columnMeasurePolicy = androidx.compose.foundation.layout.x_2.a(columnArrangement, horizontalAlignment, $composer, 0);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            b2_2 localMap = $composer.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c($composer, screenModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            $composer.B();
            if ($composer.S) {
                $composer.C(factory);
            } else {
                $composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d($composer, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d($composer, localMap, setLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a($composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.h;
            x3_2.c($composer, nodeUpdate);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d($composer, materialized, setModifier);
            // $dirty & 0x3fe keeps slots 0 to 2 (0xe, 0x70, 0x380), the bits for selectedTab,
            // runningCount and onTabSelected, in the same positions. The null modifier gets none.
            BotsTabRow(
                selectedTab,
                runningCount,
                onTabSelected,
                null,
                $composer,
                $dirty & 0x3fe // mask for BotsTabRow args
            );
            AsterDividerKt.AsterDivider(null, null, AsterDividerColor.Subtle, $composer, 384, 3);
            androidx.compose.ui.j_2 controlsModifier = SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0F);
            p0_2 spacingLocal = AsterThemeProviders.spacingLocal;
            // The controls section adds the theme's spaceXl through d2.h, and the padding below
            // stacks on top of it.
            androidx.compose.ui.j_2 paddedModifier = d2.h(controlsModifier, ((AsterSpacing) $composer.M(spacingLocal)).spaceXl, 0.0F, 2);
            $composer.L(74057858);
            // Top padding is spaceBase only when segmentControl is null, and 0 when a control is
            // present; the L and V pair wraps this theme read.
            float topPadding = segmentControl == null ? ((AsterSpacing) $composer.M(spacingLocal)).spaceBase : 0;
            $composer.V(false);
            // Bottom padding is always space3xl.
            androidx.compose.ui.j_2 segmentControlModifier = d2.j(paddedModifier, 0.0F, topPadding, 0.0F,
                    ((AsterSpacing) $composer.M(spacingLocal)).space3xl, 5);
            // The section stacks its children with spaceXl between them, using the same horizontal
            // alignment as the outer column.
            z_2 sectionMeasurePolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) $composer.M(spacingLocal)).spaceXl),
                    horizontalAlignment, $composer, 0);
            int sectionKeyHash = Long.hashCode($composer.T);
            b2_2 sectionLocalMap = $composer.Q();
            androidx.compose.ui.j_2 sectionMaterialized = ComposedModifierKt.c($composer, segmentControlModifier);
            $composer.B();
            if ($composer.S) {
                $composer.C(factory);
            } else {
                $composer.n();
            }
            x3_2.d($composer, sectionMeasurePolicy, setMeasurePolicy);
            x3_2.d($composer, sectionLocalMap, setLocalMap);
            NodeUpdates.applyKeyHash(sectionKeyHash, $composer, setKeyHash, $composer, nodeUpdate);
            x3_2.d($composer, sectionMaterialized, setModifier);
            $composer.L(926468908);
            if (segmentControl != null) {
                // $dirty >> 15 & 0xe moves segmentControl's slot 0x70000 down to slot 0 for the
                // lambda.
                segmentControl.invoke($composer, $dirty >> 15 & 0xe);
            }
            $composer.V(false);
            // content's slot 0x380000 shifts by 18 to 0xe; content is invoked whether or not a
            // segment control was drawn.
            content.invoke($composer, Integer.valueOf($dirty >> 18 & 0xe));
            // The first V(true) closes the section and the second closes the outer column.
            $composer.V(true);
            $composer.V(true);
        }
        k2_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            // The restart lambda captures every argument and the caller's $changed, not $dirty.
            endRestartGroup.d = new BotsTabContent(selectedTab, runningCount, onTabSelected, modifier, background,
                    segmentControl, content, $changed);
        }
    }

    public static final void BotsTabRow(
        @NotNull PerpGridBotsTab selectedTab,
        int runningCount,
        @NotNull Function1<PerpGridBotsTab, Unit> onTabSelected,
        @Nullable androidx.compose.ui.j_2 modifier,
        @Nullable androidx.compose.runtime.k_2 composer,
        int $changed
    ) {
        androidx.compose.runtime.m_2 $composer = composer.h(-1792135470);
        int changedBits;
        if (($changed & 6) == 0) {
            changedBits = ($composer.K(selectedTab) ? 4 : 2) | $changed;
        } else {
            changedBits = $changed;
        }
        if (($changed & 0x30) == 0) {
            changedBits |= $composer.d(runningCount) ? 32 : 16;
        }
        // 0xc00 is always ORed in for modifier's slot, so modifier is never checked and its bit
        // 0x400 inside the skip mask is always set.
        int $dirty = (($changed & 0x180) == 0 ? changedBits | ($composer.y(onTabSelected) ? 256 : 128) : changedBits) | 0xc00;
        // On the D() branch the restart lambda gets the caller's modifier; after a full build it
        // gets the companion.
        androidx.compose.ui.j_2 restartModifier;
        // 1170 is 2 + 16 + 128 + 1024: the false values of the three checks plus the forced
        // modifier bit, with bit 1 of $changed clear.
        if (($dirty & 0x493) == 1170 && $composer.i()) {
            $composer.D();
            restartModifier = modifier;
        } else {
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 rowModifier = SizeKt.c(companion, 1.0F);
            androidx.compose.ui.f_2.b_2 verticalAlignment = androidx.compose.ui.d_2.a_2.k;
            r2_2 measurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, verticalAlignment, $composer, 48);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            b2_2 localMap = $composer.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c($composer, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            $composer.B();
            if ($composer.S) {
                $composer.C(factory);
            } else {
                $composer.n();
            }
            x3_2.d($composer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d($composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a($composer, currentCompositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c($composer, ComposeUiNode.Companion.h);
            x3_2.d($composer, materialized, ComposeUiNode.Companion.d);
            $composer.L(1245917836);
            // Tabs follow the order of PerpGridBotsTab.getEntries(), and the selected one is found
            // by identity with selectedTab.
            for (PerpGridBotsTab tab : PerpGridBotsTab.getEntries()) {
                boolean isSelected = tab == selectedTab;
                androidx.compose.ui.j_2 tabContentModifier = SizeKt.d(companion, TabIndicatorHeight);
                $composer.L(1245923221);
                androidx.compose.ui.j_2 selectedBackground;
                // Only the selected tab gets the interactive01 background; the others add nothing
                // beyond the companion.
                if (isSelected) {
                    selectedBackground = BackgroundKt.b(companion,
                            $composer.M(AsterThemeProviders.colorsLocal).backgroundColors.getInteractive01(), k1_2.a);
                } else {
                    selectedBackground = companion;
                }
                $composer.V(false);
                androidx.compose.ui.j_2 composeWithLabel = tabContentModifier.T0(selectedBackground);
                $composer.L(2130367024);
                // The stored click lambda is rebuilt when the onTabSelected slot equals 256 (its
                // check returned true), when the check on tab returns true, or when the stored
                // value is k_2.a_2.a; otherwise the earlier lambda is reused. The
                // non-short-circuit | makes $composer.K(tab) run even when the first test is
                // already true.
                boolean invalid = ($dirty & 0x380) == 256 | $composer.K(tab);
                Object remembered = $composer.w();
                if (invalid || remembered == androidx.compose.runtime.k_2.a_2.a) {
                    // The lambda captures onTabSelected and this tab, so each tab hands itself to
                    // the callback.
                    remembered = new androidx.compose.foundation.text.contextmenu.internal.f_2(14, onTabSelected, tab);
                    $composer.p(remembered);
                }
                Function0 onClick = (Function0) remembered;
                $composer.V(false);
                // The click handler wraps composeWithLabel, and the theme's spaceXl is then
                // applied around it through d2.h.
                androidx.compose.ui.j_2 tabClickableModifier = d2.h(
                        androidx.compose.foundation.b0_2.d(15, composeWithLabel, null, onClick, false),
                        $composer.M(AsterThemeProviders.spacingLocal).spaceXl, 0.0F, 2);
                n0_2 tabBoxMeasurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
                int tabBoxCurrentCompositeKeyHash = Long.hashCode($composer.T);
                b2_2 tabBoxLocalMap = $composer.Q();
                androidx.compose.ui.j_2 tabBoxMaterializedModifier = ComposedModifierKt.c($composer, tabClickableModifier);
                ComposeUiNode.P.getClass();
                Function0<ComposeUiNode> tabBoxFactory = ComposeUiNode.Companion.b;
                $composer.B();
                if ($composer.S) {
                    $composer.C(tabBoxFactory);
                } else {
                    $composer.n();
                }
                x3_2.d($composer, tabBoxMeasurePolicy, ComposeUiNode.Companion.f);
                x3_2.d($composer, tabBoxLocalMap, ComposeUiNode.Companion.e);
                x3_2.a($composer, tabBoxCurrentCompositeKeyHash, ComposeUiNode.Companion.g);
                x3_2.c($composer, ComposeUiNode.Companion.h);
                x3_2.d($composer, tabBoxMaterializedModifier, ComposeUiNode.Companion.d);
                String label;
                // RUNNING formats runningCount into grid_tab_running, HISTORY and ASSETS use fixed
                // strings, and any other entry reaches the throw built by b_2.u.
                switch (tab) {
                    case RUNNING:
                        $composer.L(1370035036);
                        label = StringResources.stringResourceWithArgs(R.string.grid_tab_running, new Object[]{runningCount}, $composer);
                        $composer.V(false);
                        break;
                    case HISTORY:
                        $composer.L(1370038828);
                        label = StringResources.stringResource($composer, R.string.common_history);
                        $composer.V(false);
                        break;
                    case ASSETS:
                        $composer.L(1370042091);
                        label = StringResources.stringResource($composer, R.string.common_assets);
                        $composer.V(false);
                        break;
                    default:
                        throw android.support.v4.media.session.b_2.u(1370032410, $composer, false);
                }
                v0_2 style;
                // Both branches read subtitle6, so the selected tab differs from the others by
                // background and text color, not by style.
                if (isSelected) {
                    $composer.L(-478252166);
                    style = $composer.M(AsterThemeProviders.typographyLocal).subtitle6;
                    $composer.V(false);
                } else {
                    $composer.L(-478167970);
                    style = $composer.M(AsterThemeProviders.typographyLocal).subtitle6;
                    $composer.V(false);
                }
                long color;
                // Selected tab text uses the link color and the rest use secondary.
                if (isSelected) {
                    $composer.L(-478049488);
                    color = $composer.M(AsterThemeProviders.colorsLocal).textColors.getLink();
                    $composer.V(false);
                } else {
                    $composer.L(-477955310);
                    color = $composer.M(AsterThemeProviders.colorsLocal).textColors.getSecondary();
                    $composer.V(false);
                }
                x6_2.b(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65530);
                $composer.V(true);
            }
            $composer.V(false);
            // The condition tests the constant 1.0F, so throwIllegalArgument is not reached; q1_2
            // then receives 1.0F and true after all the tabs.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            x2_2.a($composer, new q1_2(1.0F, true));
            $composer.V(true);
            restartModifier = companion;
        }
        k2_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            // The restart lambda receives restartModifier, the caller's $changed and 1.
            endRestartGroup.d = new com.valtatix.appkit.ui.routes.connect.connect_wallet.BotsTabRowRestartLambda(
                    selectedTab, runningCount, onTabSelected, restartModifier, $changed, 1);
        }
    }
}
