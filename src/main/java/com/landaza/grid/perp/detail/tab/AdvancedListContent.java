/*
 * Emits a padded vertical layout node holding one PerpGridMetricCell.MetricContextMenu for each
 * entry of detailState.advancedRows, and every row shares the same onItemClick callback. Both
 * constructor arguments sit in final fields and are read on each invoke call, so the rows shown
 * are whatever advancedRows holds at that moment. The padding and the gap between rows come from
 * the AsterSpacing read through AsterThemeProviders.spacingLocal. DetailTabSections passes an
 * instance of this class to its second BackgroundBox, and only when advancedRows is non-empty.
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

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.grid.trend.PerpGridMetricCell;
import app.grid.trend.PerpGridMetricSpec;

import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;

public final class AdvancedListContent implements Function2 {
    public final PerpGridDetailsTabUi detailState;
    public final Function1<PerpGridMetricSpec, Unit> onItemClick;

    public AdvancedListContent(PerpGridDetailsTabUi detailState, Function1<? super PerpGridMetricSpec, Unit> onItemClick) {
        this.detailState = detailState;
        this.onItemClick = (Function1<PerpGridMetricSpec, Unit>) onItemClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
        // The second argument must be a Number, and only its low two bits are tested. When they
        // equal 2 and composer.i() is true, composer.D() is the only call and no node or row is
        // emitted. Any other value, such as 0 or 3, takes the full branch.
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            p0_2 spacingLocal = AsterThemeProviders.spacingLocal;
            float horizontalPadding = ((AsterSpacing) composer.M(spacingLocal)).spaceBase;
            float verticalPadding = ((AsterSpacing) composer.M(spacingLocal)).spaceXl;
            // spaceBase is passed to d2.g as the horizontal argument and spaceXl as the vertical
            // one, in that order.
            androidx.compose.ui.j_2 paddedModifier = d2.g(androidx.compose.ui.j_2.a_2.a, horizontalPadding, verticalPadding);
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            // Rows are separated by spaceXs. The spacing is read three times through composer.M
            // rather than held in a variable.
            z_2 measurePolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(((AsterSpacing) composer.M(spacingLocal)).spaceXs),
                    androidx.compose.ui.d_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // If composer.j() is null, z2_2.a() runs, and the throw null after it raises a
            // NullPointerException if that call returns, so no node is started.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            // composer.C(factory) is used only when composer.f() is true, and composer.n() is
            // called otherwise. The five x3_2 calls below run in either case.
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
            composer.L(2066475381);
            // An empty advancedRows still emits the node, with no rows inside. The L call before
            // the loop and the F call after it bracket the loop and must stay paired.
            Iterator<PerpGridMetricSpec> iterator = detailState.advancedRows.iterator();
            while (iterator.hasNext()) {
                PerpGridMetricCell.MetricContextMenu(iterator.next(), null, this.onItemClick, composer, 0, 2);
            }
            composer.F();
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
