/*
 * Emits a padded vertical layout node listing detailState.paramRows, then a subtle AsterDivider,
 * then detailState.derivedRows. Each row is a PerpGridMetricCell.MetricContextMenu, and all rows
 * share the onItemClick callback. The layout setup matches AdvancedListContent: spaceBase and
 * spaceXl padding, and spaceXs between children. DetailTabSections always places an instance of
 * this class in its first BackgroundBox, so it runs even when both lists are empty.
 */
package com.landaza.grid.perp.detail.tab;

import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.landaza.grid.perp.detail.PerpGridDetailsTabUi;
import com.landaza.ui.components.AsterDividerColor;
import com.landaza.ui.components.AsterDividerKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.grid.trend.PerpGridMetricCell;
import app.grid.trend.PerpGridMetricSpec;

import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;

public final class DetailListContent implements Function2 {
    public final PerpGridDetailsTabUi detailState;
    public final Function1<PerpGridMetricSpec, Unit> onItemClick;

    public DetailListContent(PerpGridDetailsTabUi detailState, Function1<? super PerpGridMetricSpec, Unit> onItemClick) {
        this.detailState = detailState;
        this.onItemClick = (Function1<PerpGridMetricSpec, Unit>) onItemClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
        // This is the inverse of the skip test. The full branch runs unless the low two bits are 2
        // and composer.i() is true, and only in that case does the else branch call composer.D().
        if ((((Number) o1).intValue() & 3) != 2 || !composer.i()) {
            p0_2 spacingLocal = AsterThemeProviders.spacingLocal;
            float horizontalPadding = ((AsterSpacing) composer.M(spacingLocal)).spaceBase;
            float verticalPadding = ((AsterSpacing) composer.M(spacingLocal)).spaceXl;
            // companion is kept in a variable because it is reused as the base of the divider's
            // modifier.
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 paddedModifier = d2.g(companion, horizontalPadding, verticalPadding);
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            z_2 measurePolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(((AsterSpacing) composer.M(spacingLocal)).spaceXs),
                    androidx.compose.ui.d_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // A null composer.j() reaches z2_2.a() and then throw null, so nothing below runs.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(factory);
            } else {
                composer.n();
            }
            x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materialized, ComposeUiNode.Companion.d);
            composer.L(2066386989);
            PerpGridDetailsTabUi tabUi = detailState;
            Iterator<PerpGridMetricSpec> iterator = tabUi.paramRows.iterator();
            Function1<PerpGridMetricSpec, Unit> onClick;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // onClick is assigned before the exit test, so it holds onItemClick even when
                // paramRows is empty. The derivedRows loop then reuses it.
                onClick = this.onItemClick;
                if (!hasNext) {
                    break;
                }
                PerpGridMetricCell.MetricContextMenu(iterator.next(), null, onClick, composer, 0, 2);
            }
            composer.F();
            AsterDividerColor color = AsterDividerColor.Subtle;
            // The divider always appears between the two lists, even when one or both are empty.
            // d2.h receives spaceXs as its second argument and 1 as its last.
            AsterDividerKt.AsterDivider(d2.h(companion, 0.0F, composer.M(AsterThemeProviders.spacingLocal).spaceXs, 1), null, color, composer, 384, 2);
            // Each loop sits between its own L call and F call with a distinct key, which keeps
            // the two groups of rows apart.
            composer.L(2066399725);
            Iterator<PerpGridMetricSpec> iterator1 = tabUi.derivedRows.iterator();
            while (iterator1.hasNext()) {
                PerpGridMetricCell.MetricContextMenu(iterator1.next(), null, onClick, composer, 0, 2);
            }
            composer.F();
            composer.q();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
