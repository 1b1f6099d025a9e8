package com.landaza.grid.perp.margin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landaza.common.R as CommonR
import com.landaza.futures.common.R as FuturesCommonR
import com.landaza.grid.model.GridMarginAction
import valueformat.formatAmount

/**
 * The perpetual grid's adjust-margin dialog: add or remove margin of one grid. The state comes from
 * [PerpGridAdjustMarginViewModel]; the callbacks are its setAction, setAmount, fillMax, submit and
 * dismiss.
 */
object GridMarginAdjustScreen {
    /** The size of the close icon, in dp. */
    @JvmField
    val iconSize: Float = 20f

    /** The dialog for [ui]; the same dialog as [ConfirmDialogContent]. */
    @JvmStatic
    @Composable
    fun show(
        ui: PerpGridAdjustMarginUiState,
        onPickAction: (GridMarginAction) -> Unit,
        onAmountChange: (String) -> Unit,
        onFillMax: () -> Unit,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        ConfirmDialogContent(ui, onPickAction, onAmountChange, onFillMax, onConfirm, onDismiss)
    }

    /**
     * The action tabs, the amount with its maximum, the margin summary and the confirm button,
     * which works only while the amount is valid ([PerpGridAdjustMarginUiState.isAmountValid]:
     * positive, within the maximum, no request in flight).
     */
    @JvmStatic
    @Composable
    fun ConfirmDialogContent(
        ui: PerpGridAdjustMarginUiState,
        onPickAction: (GridMarginAction) -> Unit,
        onAmountChange: (String) -> Unit,
        onFillMax: () -> Unit,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        val asset = ui.target.settleAsset
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = stringResource(CommonR.string.future_adjust_margin) + " " + ui.target.symbol)
            ActionSelector(ui.action, onPickAction, onDismiss)
            Row {
                Text(text = stringResource(CommonR.string._amount))
                BasicTextField(ui.amountInput, onAmountChange, Modifier.weight(1f), enabled = !ui.submitting, singleLine = true)
                Text(text = asset)
                Text(
                    text = stringResource(CommonR.string.max),
                    modifier = Modifier.clickable(enabled = ui.maxAmount != null, onClick = onFillMax),
                )
            }
            MarginSummary(ui)
            Text(
                text = stringResource(CommonR.string.confirm),
                modifier = Modifier.fillMaxWidth().clickable(enabled = ui.isAmountValid, onClick = onConfirm),
            )
        }
    }

    /** Add and remove as two tabs, the picked one marked; the close icon at the end dismisses. */
    @JvmStatic
    @Composable
    fun ActionSelector(
        action: GridMarginAction,
        onPick: (GridMarginAction) -> Unit,
        onClose: () -> Unit,
    ) {
        Row {
            GridMarginAction.entries.forEach { option ->
                val label = when (option) {
                    GridMarginAction.ADD -> stringResource(CommonR.string._add)
                    GridMarginAction.REMOVE -> stringResource(FuturesCommonR.string.future_decrease)
                }
                Text(
                    text = if (option == action) "[$label]" else label,
                    modifier = Modifier.weight(1f).clickable { onPick(option) },
                )
            }
            Icon(
                painter = painterResource(CommonR.drawable.ic_convert_recommend_list_close),
                contentDescription = null,
                modifier = Modifier.size(iconSize.dp).clickable(onClick = onClose),
            )
        }
    }

    /**
     * The grid's current margin, the most that can be added (the available balance) or removed,
     * and the liquidation price estimated after the typed amount; "--" for what is not known.
     */
    @JvmStatic
    @Composable
    fun MarginSummary(ui: PerpGridAdjustMarginUiState) {
        val asset = ui.target.settleAsset
        val context = ui.context
        val scale = ui.priceScale ?: 2
        InfoRow(stringResource(CommonR.string.grid_order_detail_position_margin), formatAmount(context?.marginBalance), asset)
        InfoRow(
            stringResource(if (ui.action == GridMarginAction.ADD) CommonR.string.common_avbl else CommonR.string.max),
            formatAmount(ui.maxAmount),
            asset,
        )
        InfoRow(
            stringResource(
                if (ui.action == GridMarginAction.ADD) CommonR.string.liq_price_after_increase else CommonR.string.liq_price_after_reduction,
            ),
            formatAmount(context?.let { PerpGridLiquidationEstimator.estimateLiquidationPrice(it, ui.action, ui.parseAmountInput) }, scale = scale),
        )
    }

    /** A label and its value, followed by the value's unit when there is one. */
    @JvmStatic
    @Composable
    fun InfoRow(label: String, value: String, unit: String? = null) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(text = label, modifier = Modifier.weight(1f))
            Text(text = if (unit.isNullOrEmpty()) value else "$value $unit")
        }
    }
}
