package app.futures.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.grid.trend.PerpGridMetricSpec
import com.landaza.grid.perp.trade.bots.PerpGridRowAction
import com.landaza.ui.components.button.AsterButton
import com.landaza.ui.components.button.AsterButtonType
import theme.LocalAsterSpacing

/** A grid strategy's row in the bots lists (running and history). */
object BotsRowView {

    /**
     * The strategy's tag card (icon, symbol, ADL dots and chips; the time text with the share action over
     * the status tag), its metric rows, then one button per row action. [onAction] gets the action and
     * the row's strategy id, [onMetricTap] a tapped metric (for its tip); without [onShare] the card
     * shows no share action.
     */
    @JvmStatic
    @Composable
    fun StrategyRow(
        row: PerpGridStrategyRowUi,
        modifier: Modifier?,
        onAction: (PerpGridRowAction, String) -> Unit,
        onMetricTap: (PerpGridMetricSpec) -> Unit,
        onShare: (() -> Unit)?,
    ) {
        Column(
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(LocalAsterSpacing.current.small),
        ) {
            TagComposables.tagCard(
                row.symbol, row.iconUrl, row.chips, row.timeText, row.statusText, row.statusType,
                null, row.adlLevel, onShare, currentComposer as k_2, 0,
            )
            // 2: the modifier slot takes its default.
            PairGridLayout.renderPairGrid(row.metricRows, null, onMetricTap, null, currentComposer, 0, 2)
            if (row.actions.isNotEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(LocalAsterSpacing.current.small),
                ) {
                    for (action in row.actions) {
                        AsterButton(
                            text = stringResource(action.labelRes),
                            onClick = { onAction(action, row.id) },
                            modifier = Modifier.weight(1f),
                            type = AsterButtonType.Third,
                        )
                    }
                }
            }
        }
    }
}
