/*
 * Supplies the body of the grid detail card. GridDetailCard constructs a GridDetailContent with
 * the summary and the edit callback, and invoke draws a padded column holding two rows of two
 * GridMetricRow cells each. The first row shows creation time and duration, and the second shows
 * last price and total profit. Only the total-profit cell passes explicit ellipsize, trend and
 * click values; the other three let GridMetricRow apply its defaults. The edit callback reaches
 * that cell through a handler obtained from the composer, which is reused until onEditClick or
 * detail changes.
 */
package com.landaza.grid.perp.detail;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.t2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.landaza.grid.format.GridValueTrend;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import resources.StringResources;
import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;
import app.grid.trend.PerpGridMetricSpec;

/**
 * Implements Function2 over the composer and an Integer of change bits, and returns Unit.INSTANCE
 * from invoke.
 */
public final class GridDetailContent implements Function2 {
    public final PerpGridDetailSummaryUi detail;

    /**
     * This callback is never invoked here; it is only captured by the click handler built for the
     * total-profit cell.
     */
    public final Function1<PerpGridMetricSpec, Unit> onEditClick;

    public GridDetailContent(PerpGridDetailSummaryUi detail, Function1<? super PerpGridMetricSpec, Unit> onEditClick) {
        this.detail = detail;
        this.onEditClick = (Function1<PerpGridMetricSpec, Unit>) onEditClick;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer composer2 = (Composer) composer;
        // Only bits 0-1 of changedBits are read. A value of 2 (bit 1 set, bit 0 clear), together
        // with i(), skips the whole body, while 0, 1 or 3 always runs it.
        if ((((Number) changedBits).intValue() & 3) == 2 && composer2.i()) {
            composer2.D();
        } else {
            p0_2 spacingLocal = AsterThemeProviders.spacingLocal;
            float horizontalPadding = ((AsterSpacing) composer2.M(spacingLocal)).space5xl;
            float verticalPadding = ((AsterSpacing) composer2.M(spacingLocal)).space3xl;
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            // The outer padding uses space5xl and space3xl, and the column spacing uses spaceBase;
            // all three come from the same spacing local.
            Modifier paddedModifier = d2.g(modifierCompanion, horizontalPadding, verticalPadding);
            androidx.compose.foundation.layout.f_2.j defaultArrangement = androidx.compose.foundation.layout.f_2.a;
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) composer2.M(spacingLocal)).spaceBase),
                    androidx.compose.ui.d_2.a_2.m, composer2, 0);
            int columnHash = Long.hashCode(composer2.k());
            b2_2 columnLocals = composer2.m();
            Modifier columnModifier = ComposedModifierKt.c(composer2, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // If j() returns null, z2_2.a() runs and then throw null raises a NullPointerException
            // before any node for this block is set up. Each row block below repeats this check.
            if (composer2.j() == null) {
                z2_2.a();
                throw null;
            }
            composer2.B();
            if (composer2.f()) {
                composer2.C(constructor);
            } else {
                composer2.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer2, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composer2, columnLocals, setLocals);
            Integer columnHashValue = columnHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer2, columnHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.h;
            x3_2.c(composer2, nodeCallback);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer2, columnModifier, setModifier);

            // First row: creation time and duration
            Modifier firstRowFill = SizeKt.c(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.f_2.j rowArrangement = androidx.compose.foundation.layout.f_2.a;
            androidx.compose.ui.f_2.b_2 topAlignment = androidx.compose.ui.d_2.a_2.j;
            r2_2 firstRowPolicy = p2_2.a(rowArrangement, topAlignment, composer2, 0);
            int firstRowHash = Long.hashCode(composer2.k());
            b2_2 firstRowLocals = composer2.m();
            Modifier firstRowModifier = ComposedModifierKt.c(composer2, firstRowFill);
            if (composer2.j() == null) {
                z2_2.a();
                throw null;
            }
            composer2.B();
            if (composer2.f()) {
                composer2.C(constructor);
            } else {
                composer2.n();
            }
            x3_2.d(composer2, firstRowPolicy, setMeasurePolicy);
            x3_2.d(composer2, firstRowLocals, setLocals);
            androidx.core.view.e_2.r(firstRowHash, composer2, setKeyHash, composer2, nodeCallback);
            x3_2.d(composer2, firstRowModifier, setModifier);
            String createdLabel = StringResources.stringResource(composer2, com.landaza.common.R.string.common_time_created);
            PerpGridDetailSummaryUi detail = this.detail;
            String timeCreated = detail.getTimeCreated();
            t2_2 rowScope = t2_2.a;
            // changed 384 (0x180) sets highlighted's bits, so GridMetricRow does not check the
            // constant false. defaults 112 (0x70) makes the passed false, null and null
            // irrelevant. All four cells get the same rowScope.a(modifierCompanion, 1.0F, true)
            // modifier.
            GridDetailComposables.GridMetricRow(createdLabel, timeCreated, false, rowScope.a(modifierCompanion, 1.0F, true), false, null, null, composer2, 384, 112);
            // The duration cell passes getDurationIsPlaceholder() as highlighted, so a placeholder
            // duration is drawn in the third text color rather than the primary one.
            GridDetailComposables.GridMetricRow(StringResources.stringResource(composer2, com.landaza.common.R.string.grid_account_metric_duration), detail.getDuration(), detail.getDurationIsPlaceholder(), rowScope.a(modifierCompanion, 1.0F, true), false, null,
                    null, composer2, 0, 112);
            // This q() matches the first row; the two q() calls at the end match the second row
            // and then the column.
            composer2.q();

            // Second row: last price and total profit
            Modifier secondRowFill = SizeKt.c(modifierCompanion, 1.0F);
            r2_2 secondRowPolicy = p2_2.a(rowArrangement, topAlignment, composer2, 0);
            int secondRowHash = Long.hashCode(composer2.k());
            b2_2 secondRowLocals = composer2.m();
            Modifier secondRowModifier = ComposedModifierKt.c(composer2, secondRowFill);
            if (composer2.j() == null) {
                z2_2.a();
                throw null;
            }
            composer2.B();
            if (composer2.f()) {
                composer2.C(constructor);
            } else {
                composer2.n();
            }
            x3_2.d(composer2, secondRowPolicy, setMeasurePolicy);
            x3_2.d(composer2, secondRowLocals, setLocals);
            androidx.core.view.e_2.r(secondRowHash, composer2, setKeyHash, composer2, nodeCallback);
            x3_2.d(composer2, secondRowModifier, setModifier);
            // The last-price label is a formatted string resource whose single argument is
            // getQuoteAsset().
            GridDetailComposables.GridMetricRow(StringResources.formattedStringResource(com.landaza.common.R.string.grid_order_detail_metric_last_price, new Object[]{detail.getQuoteAsset()}, composer2), detail.getLastPrice(), detail.getLastPriceIsPlaceholder(),
                    rowScope.a(modifierCompanion, 1.0F, true), false, null, null, composer2, 0, 112);
            String profitLabel = StringResources.stringResource(composer2, com.landaza.common.R.string.grid_account_metric_name_total_profit);
            String totalProfit = detail.getTotalProfit();
            boolean totalProfitIsPlaceholder = detail.getTotalProfitIsPlaceholder();
            GridValueTrend totalProfitTrend = detail.getTotalProfitTrend();
            Modifier profitModifier = rowScope.a(modifierCompanion, 1.0F, true);
            // Remembered click handler, recreated when the callback or the detail changes
            composer2.L(975423475);
            Function1<PerpGridMetricSpec, Unit> onEditClick = this.onEditClick;
            // The bitwise | runs both K calls on every pass, which a short-circuit || would not
            // do.
            boolean invalid = composer2.K(onEditClick) | composer2.K(detail);
            Object clickHandler = composer2.w();
            if (invalid || clickHandler == Composer.Companion.a) {
                // The handler is a g_2 built with 3, onEditClick and detail. When neither K check
                // is true and w() returned something other than Composer.Companion.a, the earlier
                // object is reused unchanged.
                clickHandler = new androidx.navigation.compose.g_2(3, onEditClick, detail);
                composer2.p(clickHandler);
            }
            Function0 onProfitClick = (Function0) clickHandler;
            composer2.F();
            // changed 24576 (0x6000) sets ellipsize's bits, so the explicit true is taken without
            // a check. defaults 0 keeps getTotalProfitTrend() and the handler. This makes it the
            // only cell that can be clicked or colored by trend.
            GridDetailComposables.GridMetricRow(profitLabel, totalProfit, totalProfitIsPlaceholder, profitModifier, true, totalProfitTrend, onProfitClick, composer2, 24576, 0);
            composer2.q();
            composer2.q();
        }
        // Unit.INSTANCE is returned on both the skipped and the drawn path.
        return Unit.INSTANCE;
    }
}
