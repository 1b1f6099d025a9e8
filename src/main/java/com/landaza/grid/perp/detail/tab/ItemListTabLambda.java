/*
 * Builds one layout node whose children are one MetricContextMenu per item, as a two-argument
 * function object that is run with a Composer and a changed-flags value. TabComposables2.TabList
 * creates it with the items and the click callback and hands it to BackgroundBox as content. On a
 * run that does not skip, it reads three spacing values from the theme and builds a modifier and a
 * measure policy from them. It then emits the node, writes its properties and walks the list in
 * order.
 */
package com.landaza.grid.perp.detail.tab;

import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.grid.trend.PerpGridMetricCell;
import app.grid.trend.PerpGridMetricSpec;
import theme.ThemeProviders;
import theme.ThemeSpacing;

public final class ItemListTabLambda implements Function2 {
    /**
     * Walked in iteration order on every run that does not skip, so rows appear in list order; an
     * empty list still makes every node call, with no MetricContextMenu children.
     */
    public final List<PerpGridMetricSpec> items;
    public final Function1<PerpGridMetricSpec, Unit> onItemClick;

    public ItemListTabLambda(List<PerpGridMetricSpec> items, Function1<? super PerpGridMetricSpec, Unit> onItemClick) {
        this.items = items;
        // The cast lets a callback declared for any supertype of PerpGridMetricSpec be stored; the
        // field is passed unchanged to every MetricContextMenu call.
        this.onItemClick = (Function1<PerpGridMetricSpec, Unit>) onItemClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            p0_2 spacingLocal = ThemeProviders.spacingLocal;
            // All three spacing reads use the same theme local: spaceBase and spaceXl go to the
            // modifier, and spaceXs goes to the measure policy.
            float horizontal = ((ThemeSpacing) composer.M(spacingLocal)).spaceBase;
            float vertical = ((ThemeSpacing) composer.M(spacingLocal)).spaceXl;
            androidx.compose.ui.j_2 modifier = d2.g(androidx.compose.ui.j_2.a_2.a, horizontal, vertical);
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            z_2 measurePolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(((ThemeSpacing) composer.M(spacingLocal)).spaceXs),
                    androidx.compose.ui.d_2.a_2.m, composer, 0);
            // Long.hashCode folds the 64-bit value into an int as high word XOR low word, so
            // 0x1_0000_0002 becomes 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // A layout node can only be emitted with an applier present.
            if (composer.j() == null) {
                z2_2.a();
                // throw null raises a NullPointerException should z2_2.a() return normally, so
                // nothing below runs without a value from composer.j().
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            // The measure policy, local map, key hash and modifier are written after the node is
            // created or reused and before the loop adds any children.
            x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materializedModifier, ComposeUiNode.Companion.d);
            composer.L(-1402042015);
            Iterator<PerpGridMetricSpec> iterator = this.items.iterator();
            while (iterator.hasNext()) {
                // The null and the trailing 0 and 2 are the same for every item; only the item
                // itself differs between calls.
                PerpGridMetricCell.MetricContextMenu(iterator.next(), null, this.onItemClick, (androidx.compose.runtime.k_2) composer, 0, 2);
            }
            composer.F();
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
