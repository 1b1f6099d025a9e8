/*
 * Renders the summary metric list of an order history as the body of a composable lambda. invoke
 * receives a composer and an int of flags, and it either takes the D() branch or builds one padded
 * column. That column holds one PerpGridMetricCell.MetricContextMenu for each entry of
 * historyUi.summaryRows, and each is given the same onEntryClick. SectionList builds this object
 * with its own history and callback, wraps it with l_2.c and passes it as the content of a
 * BackgroundBox.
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

import com.landaza.grid.perp.detail.PerpGridOrderHistoryUi;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.grid.trend.PerpGridMetricCell;
import app.grid.trend.PerpGridMetricSpec;
import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;

public final class EntryListContent implements Function2 {
    public final Function1<PerpGridMetricSpec, Unit> onEntryClick;
    public final PerpGridOrderHistoryUi historyUi;

    public EntryListContent(PerpGridOrderHistoryUi historyUi, Function1<? super PerpGridMetricSpec, Unit> onEntryClick) {
        this.historyUi = historyUi;
        this.onEntryClick = (Function1<PerpGridMetricSpec, Unit>) onEntryClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // The D() branch needs bits 0 and 1 of the flags to read exactly 2 (bit 1 set, bit 0
        // clear) and composer.i() to return true. Any other value, such as 0 or 3, draws the
        // column.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            p0_2 spacingLocal = AsterThemeProviders.spacingLocal;
            // Padding is read from the theme spacing on every call: spaceLg at start, top and
            // bottom, and spaceSm at the end. d2.i takes them in start, top, end, bottom order, so
            // reordering the arguments moves spaceSm to another side.
            float start = ((AsterSpacing) composer.M(spacingLocal)).spaceLg;
            float end = ((AsterSpacing) composer.M(spacingLocal)).spaceSm;
            float top = ((AsterSpacing) composer.M(spacingLocal)).spaceLg;
            float bottom = ((AsterSpacing) composer.M(spacingLocal)).spaceLg;
            androidx.compose.ui.j_2 padded = d2.i(androidx.compose.ui.j_2.a_2.a, start, top, end, bottom);
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(((AsterSpacing) composer.M(spacingLocal)).space3xs),
                    androidx.compose.ui.d_2.a_2.m, composer, 0);
            int keyHash = Long.hashCode(composer.k());
            b2_2 locals = composer.m();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composer, padded);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, locals, ComposeUiNode.Companion.e);
            x3_2.a(composer, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materialized, ComposeUiNode.Companion.d);
            composer.L(-589596407);
            // An empty summaryRows leaves the padded column with no children. Otherwise rows
            // appear in the list's iteration order.
            Iterator<PerpGridMetricSpec> it = this.historyUi.summaryRows.iterator();
            while (it.hasNext()) {
                PerpGridMetricCell.MetricContextMenu(it.next(), null, this.onEntryClick, composer, 0, 2);
            }
            composer.F();
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
