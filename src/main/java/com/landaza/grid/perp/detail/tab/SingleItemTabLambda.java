/*
 * Builds one layout node holding a single MetricContextMenu for the sizePerOrderRow entry of a
 * PerpGridPendingOrdersUi, as a two-argument function object run with a Composer and a
 * changed-flags value. It follows the same node sequence as ItemListTabLambda but differs in three
 * ways. It uses spaceBase for both spacing values and a fixed arrangement from f_2.b. It has no
 * loop, so each run that does not skip makes exactly one child call.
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

import com.landaza.grid.perp.detail.PerpGridPendingOrdersUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.grid.trend.PerpGridMetricCell;
import app.grid.trend.PerpGridMetricSpec;
import theme.ThemeProviders;
import theme.ThemeSpacing;

public final class SingleItemTabLambda implements Function2 {
    /**
     * Only sizePerOrderRow is read, and only on runs that do not skip; a null state at that point
     * raises a NullPointerException at the MetricContextMenu line.
     */
    public final PerpGridPendingOrdersUi state;
    public final Function1<PerpGridMetricSpec, Unit> onItemClick;

    public SingleItemTabLambda(PerpGridPendingOrdersUi state, Function1<? super PerpGridMetricSpec, Unit> onItemClick) {
        this.state = state;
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
            float horizontal = ((ThemeSpacing) composer.M(spacingLocal)).spaceBase;
            // Vertical spacing here is spaceBase, the same as horizontal, where ItemListTabLambda
            // uses spaceXl.
            float vertical = ((ThemeSpacing) composer.M(spacingLocal)).spaceBase;
            androidx.compose.ui.j_2 modifier = d2.g(androidx.compose.ui.j_2.a_2.a, horizontal, vertical);
            z_2 measurePolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
            int keyHash = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // A layout node can only be emitted with an applier present.
            if (composer.j() == null) {
                z2_2.a();
                // Reaching throw null raises a NullPointerException if z2_2.a() returns, so
                // nothing below runs without a value from composer.j().
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materializedModifier, ComposeUiNode.Companion.d);
            // The single child call comes after all five node properties are written and before
            // composer.q().
            PerpGridMetricCell.MetricContextMenu(this.state.sizePerOrderRow, null, this.onItemClick, (androidx.compose.runtime.k_2) composer, 0, 2);
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
