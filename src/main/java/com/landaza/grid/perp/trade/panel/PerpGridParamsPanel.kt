package com.landaza.grid.perp.trade.panel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.futures.ui.GridTagMapper
import app.grid.data.GridRecommendation
import com.landaza.common.R
import com.landaza.grid.perp.trade.PerpGridSymbolQuote
import com.landaza.grid.perp.trade.RecommendationState
import com.landaza.grid.perp.trade.panel.shared.PerpGridMarginSection
import com.landaza.grid.perp.trade.panel.shared.PerpGridPanelContent
import com.landaza.grid.perp.trade.panel.shared.TextContextMenuParams
import theme.LocalColors
import theme.LocalTypography

/**
 * The automatic grid form, [PerpGridPanelKt]'s AUTO branch: the direction, the recommended range
 * for the symbol (shown, not edited) and the grid type, margin mode and leverage, the investment, then the account
 * button. Built from the shared panel rows the manual form and the copy sheet use.
 */
object PerpGridParamsPanel {

    @JvmStatic
    @Composable
    fun PerpGridParamsContent(
        recommendation: RecommendationState,
        form: PerpGridFormState,
        derived: PerpGridFormDerived,
        quote: PerpGridSymbolQuote?,
        gridTypeLabel: String,
        gate: PerpGridPanelGate,
        callbacks: PerpGridPanelCallbacks,
        shared: TextContextMenuParams,
        modifier: Modifier?,
    ) {
        Column(modifier ?: Modifier) {
            PerpGridPanelContent.DirectionSelector(form.direction, callbacks.onDirectionChange, null, currentComposer as k_2, 0)
            // The range comes from the recommendation; while it loads or is unavailable the rows show "--".
            val ready = (recommendation as? RecommendationState.Ready)?.recommendation
            val range = ready?.let { "${it.lowerPrice.toPlainString()} - ${it.upperPrice.toPlainString()}" } ?: "--"
            PerpGridPanelContent.PerpGridInfoRow(
                stringResource(R.string.grid_price_range_title), range, null, true, quote?.quoteAsset, null, null,
                currentComposer as k_2, 3072, 100,
            )
            PerpGridPanelContent.PerpGridInfoRow(
                stringResource(R.string.grid_auto_grid_number), ready?.gridCount?.takeIf { it > 0 }?.toString() ?: "--",
                null, true, null, null, null, currentComposer as k_2, 3072, 116,
            )
            PerpGridPanelContent.PerpGridInfoRow(
                stringResource(R.string.common_mode), gridTypeLabel, null, true, null, null, null, currentComposer as k_2, 3072, 116,
            )
            PerpGridPanelContent.PerpGridInfoRow(
                stringResource(R.string.grid_profit_per_grid), derived.profitPerGridText ?: "--", null,
                derived.profitPerGridText != null, null, stringResource(R.string.grid_tooltip_profit_per_grid), null,
                currentComposer as k_2, 0, 84,
            )
            // Margin mode opens from the first chip, leverage from the second, as in the copy sheet.
            PerpGridPanelContent.GridLevelCounter(
                stringResource(GridTagMapper.marginModeLabel(form.marginMode)), form.leverage,
                callbacks.onMarginModeClick, callbacks.onLeverageClick, null, currentComposer as k_2, 0,
            )
            PerpGridMarginSection(form, derived, quote, callbacks.onPriceChange, { callbacks.onAmountChange(it) }, callbacks.onDepositClick)
            PerpGridPanelContent.PerpGridInfoRow(
                stringResource(R.string.grid_size_per_order), derived.sizePerOrderText ?: "--", null,
                derived.sizePerOrderText != null, quote?.baseAsset, null, null, currentComposer as k_2, 0, 100,
            )
            PerpGridPanelContent.PerpGridInfoRow(
                stringResource(R.string.grid_total_investment), derived.totalInvestmentText, null, true, quote?.quoteAsset,
                stringResource(R.string.grid_tooltip_total_investment), null, currentComposer as k_2, 3072, 68,
            )
            gate.limitNotice?.let { PerpGridPanelContent.LimitNoticeBanner(it, shared, null, currentComposer as k_2, 0, 4) }
            PerpGridPanelContent.AccountCtaButton(
                form.direction, derived.ctaState, gate, callbacks.onPlaceClick, shared, null, currentComposer as k_2, 0, 32,
            )
        }
    }

    /** The auto form's notice that the price range is filled from the recommendation; nothing while [visible] is false. */
    @JvmStatic
    @Composable
    fun AutoNoticeText(visible: Boolean) {
        if (!visible) return
        Text(
            text = stringResource(R.string.grid_price_range_auto_fill),
            color = LocalColors.current.text.secondary,
            style = LocalTypography.current.caption2,
        )
    }

    /** The recommended range under [label], "lower - upper" as the auto form shows it; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun AutoRangeSummary(recommendation: GridRecommendation, label: String, onClick: () -> Unit) {
        Column(Modifier.clickable(onClick = onClick)) {
            Text(text = label, color = LocalColors.current.text.secondary, style = LocalTypography.current.caption2)
            Text(
                text = "${recommendation.lowerPrice.toPlainString()} - ${recommendation.upperPrice.toPlainString()}",
                color = LocalColors.current.text.primary,
                style = LocalTypography.current.caption2,
            )
        }
    }
}
