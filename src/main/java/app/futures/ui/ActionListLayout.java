/*
 * Renders a container with one horizontal row built from a list of PerpGridFilterItem values, and
 * a subtle divider placed inside the container after the row. ActionList sets up the outer box and
 * the inner row, walks the items in order, puts a separator box before every item except the
 * first, and hands each item to ActionRow. ActionRow turns one item into a clickable row of its
 * text and a dropdown icon, both tinted with the theme's secondary text color, and calls the
 * item's own onClick. When the group returned by $composer.X() is not null, each function stores
 * its arguments and the caller's $changed in a lambda assigned to endRestartGroup.d.
 */
package app.futures.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.text.contextmenu.internal.d0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

import com.landaza.ui.components.AsterDividerColor;
import com.landaza.ui.components.AsterDividerKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nodes.NodeUpdates;

import unnamed.DropdownIcons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ActionListLayout.java
 *
 * Perp grid action list composable.
 */
public final class ActionListLayout {
    /**
     * Size given to the dropdown icon in ActionRow.
     */
    public static final float IconSize = 16;
    /**
     * Used only for the separator between items, not by the row's own arrangement, which takes
     * spaceSm from the theme.
     */
    public static final float ItemSpacing = 12;
    /**
     * Paired with ItemSpacing when sizing each separator box.
     */
    public static final float DividerThickness = 1;

    /**
     * $changed and $default carry per-argument bits from the caller; when the 2 bit of $default is
     * set, modifier is treated as not supplied and the plain companion modifier is used in its
     * place.
     */
    public static final void ActionList(
        @NotNull List<PerpGridFilterItem> items,
        @Nullable androidx.compose.ui.j_2 modifier,
        @Nullable androidx.compose.runtime.k_2 composer,
        int $changed,
        int $default
    ) {
        androidx.compose.runtime.m_2 $composer = composer.h(-859793160);
        // The slot for items gets 4 when the check on items returns true and 2 when it returns
        // false, ORed onto the bits the caller passed in $changed.
        int $dirty = ($composer.y(items) ? 4 : 2) | $changed;
        int modifierDefault = $default & 2;
        int $dirty1;
        androidx.compose.ui.j_2 cur;
        // With the default bit set, modifier is not checked and 0x30 is ORed in; otherwise the
        // modifier check adds 32 or 16.
        if (modifierDefault != 0) {
            $dirty1 = $dirty | 0x30;
            cur = modifier;
        } else {
            cur = modifier;
            $dirty1 = $dirty | ($composer.K(modifier) ? 32 : 16);
        }
        // 0x13 keeps the bits 1, 2 and 16, and 18 is 2 + 16: both checks returned their false
        // value and bit 1 of $changed is clear. Even then D() runs instead of building only when
        // $composer.i() is also true. Example: items check false gives 2, modifier check false
        // gives 16, so 2 | 16 = 18.
        if (($dirty1 & 0x13) == 18 && $composer.i()) {
            $composer.D();
        } else {
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            // The companion replaces the caller's value only in this branch, so when the default
            // bit is set the restart lambda also receives the companion as cur.
            if (modifierDefault != 0) {
                cur = companion;
            }
            androidx.compose.ui.j_2 boxModifier = SizeKt.c(cur, 1.0F);
            n0_2 boxMeasurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int boxCurrentCompositeKeyHash = Long.hashCode($composer.T);
            b2_2 boxLocalMap = $composer.Q();
            androidx.compose.ui.j_2 boxMaterializedModifier = ComposedModifierKt.c($composer, boxModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            $composer.B();
            if ($composer.S) {
                $composer.C(factory);
            } else {
                $composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d($composer, boxMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d($composer, boxLocalMap, setLocalMap);
            Integer keyHash = boxCurrentCompositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a($composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.h;
            x3_2.c($composer, nodeUpdate);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d($composer, boxMaterializedModifier, setModifier);
            // The row starts from the companion rather than cur, so the caller's modifier is
            // applied only to the outer box; the row then gets the theme's spaceXl through d2.h.
            androidx.compose.ui.j_2 fillWidthModifier = SizeKt.c(companion, 1.0F);
            p0_2 spacingLocal = AsterThemeProviders.spacingLocal;
            androidx.compose.ui.j_2 rowWithMaterializedModifier = d2.h(fillWidthModifier, 0.0F,
                    ((AsterSpacing) $composer.M(spacingLocal)).spaceXl, 1);
            androidx.compose.foundation.layout.f_2.j startArrangement = androidx.compose.foundation.layout.f_2.a;
            // Row children are spaced by the theme's spaceSm and aligned with d_2.a_2.k.
            r2_2 rowMeasurePolicy = p2_2.a(
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) $composer.M(spacingLocal)).spaceSm),
                    androidx.compose.ui.d_2.a_2.k, $composer, 48);
            int rowCurrentCompositeKeyHash = Long.hashCode($composer.T);
            b2_2 rowLocalMap = $composer.Q();
            androidx.compose.ui.j_2 rowMaterializedModifier = ComposedModifierKt.c($composer, rowWithMaterializedModifier);
            $composer.B();
            if ($composer.S) {
                $composer.C(factory);
            } else {
                $composer.n();
            }
            x3_2.d($composer, rowMeasurePolicy, setMeasurePolicy);
            x3_2.d($composer, rowLocalMap, setLocalMap);
            NodeUpdates.applyKeyHash(rowCurrentCompositeKeyHash, $composer, setKeyHash, $composer, nodeUpdate);
            // The iterator walked below is the one returned here for items; the same call also
            // receives the row's materialized modifier and setModifier.
            Iterator iterator = androidx.appcompat.widget.w_2.u($composer, rowMaterializedModifier, setModifier, 986050728, items);
            int index = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // nextIndex is taken before the check; index turns negative only after wrapping
                // past Integer.MAX_VALUE, and throwIndexOverflow stops the loop there instead of
                // going on with a wrong index.
                int nextIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PerpGridFilterItem item = (PerpGridFilterItem) element;
                // The L call with a fixed key and the V(false) after the if bracket the optional
                // separator for every item, whether or not one is drawn.
                $composer.L(986052157);
                // Vertical separator between consecutive items
                if (index > 0) {
                    // Only indices above 0 get one, so three items give two separators and an
                    // empty list gives none; each box is sized from DividerThickness and
                    // ItemSpacing and filled with the theme's line color.
                    androidx.compose.foundation.layout.m_2.a(
                        BackgroundKt.b(
                            SizeKt.d(SizeKt.m(companion, DividerThickness), ItemSpacing),
                            $composer.M(AsterThemeProviders.colorsLocal).lineColors.getLine(),
                            k1_2.a
                        ),
                        $composer,
                        0
                    );
                }
                $composer.V(false);
                // Each item is composed right after its separator, giving the order item,
                // separator, item, and so on.
                ActionRow(item, $composer, 0);
                index = nextIndex;
            }
            // These calls close the groups opened for the loop and the row, so the divider below
            // is emitted into the outer box and not into the row.
            $composer.V(false);
            $composer.V(true);
            AsterDividerColor color = AsterDividerColor.Subtle;
            androidx.compose.ui.f_2 bottomAlignment = androidx.compose.ui.d_2.a_2.h;
            // The divider goes through the box scope with d_2.a_2.h as its alignment and uses the
            // Subtle color.
            AsterDividerKt.AsterDivider(BoxScopeInstance.a.h(companion, bottomAlignment), null, color, $composer, 384, 2);
            $composer.V(true);
        }
        // The restart lambda gets items, cur and the caller's original $changed and $default, not
        // the computed dirty bits.
        k2_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new d0_2(items, cur, $changed, $default);
        }
    }

    /**
     * item.getOnClick() becomes the click handler of the whole row, so the text and the icon share
     * one handler.
     */
    public static final void ActionRow(
        PerpGridFilterItem item,
        androidx.compose.runtime.k_2 composer,
        int $changed
    ) {
        androidx.compose.runtime.m_2 $composer = composer.h(-1451591507);
        // Only the low two bits are tested, and the result is 2 when bit 1 is clear and bit 2 is
        // set. That comes from a false check on item or from the caller's $changed, since the 4
        // from a true check falls outside the mask of 3.
        if (((($composer.K(item) ? 4 : 2) | $changed) & 3) == 2 && $composer.i()) {
            $composer.D();
        } else {
            Function0<Unit> onClick = item.getOnClick();
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            // The row's modifier is built from the companion and onClick alone, so nothing passed
            // from outside changes its size or padding.
            androidx.compose.ui.j_2 rowWithMaterializedModifier = androidx.compose.foundation.b0_2.d(15, companion, null, onClick, false);
            androidx.compose.foundation.layout.f_2.j startArrangement = androidx.compose.foundation.layout.f_2.a;
            // Text and icon are spaced by the theme's space2xs and aligned with d_2.a_2.k.
            r2_2 rowMeasurePolicy = p2_2.a(
                    androidx.compose.foundation.layout.f_2.g($composer.M(AsterThemeProviders.spacingLocal).space2xs),
                    androidx.compose.ui.d_2.a_2.k, $composer, 48);
            int rowCurrentCompositeKeyHash = Long.hashCode($composer.T);
            b2_2 rowLocalMap = $composer.Q();
            androidx.compose.ui.j_2 rowMaterializedModifier = ComposedModifierKt.c($composer, rowWithMaterializedModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            $composer.B();
            if ($composer.S) {
                $composer.C(factory);
            } else {
                $composer.n();
            }
            x3_2.d($composer, rowMeasurePolicy, ComposeUiNode.Companion.f);
            x3_2.d($composer, rowLocalMap, ComposeUiNode.Companion.e);
            x3_2.a($composer, rowCurrentCompositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c($composer, ComposeUiNode.Companion.h);
            x3_2.d($composer, rowMaterializedModifier, ComposeUiNode.Companion.d);
            // The label is drawn with body2 and the secondary text color; the zeros, nulls and
            // 65530 are passed straight to x6_2.b.
            String text = item.getText();
            v0_2 style = $composer.M(AsterThemeProviders.typographyLocal).body2;
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            x6_2.b(text, null, ((AsterColorScheme) $composer.M(colorsLocal)).textColors.getSecondary(), 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, style, $composer, 0, 0, 65530);
            // The icon takes IconSize and the same secondary color as the text, so both follow the
            // theme's secondary color together.
            androidx.compose.ui.graphics.vector.c icon = DropdownIcons.getDropdownIcon();
            long tint = ((AsterColorScheme) $composer.M(colorsLocal)).textColors.getSecondary();
            o1_2.b(icon, null, SizeKt.j(companion, IconSize), tint, $composer, 432, 0);
            $composer.V(true);
        }
        k2_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            // The restart lambda keeps item and the caller's $changed, along with 10.
            endRestartGroup.d = new androidx.navigation.compose.h_2($changed, 10, item);
        }
    }
}
