package com.landaza.grid.perp.action

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landaza.common.R as CommonR
import com.landaza.futures.common.R as FuturesCommonR
import com.landaza.spot.R as SpotR

/**
 * The confirmation shown before a perpetual grid is ended. A grid with an open position also asks
 * whether that position is closed; the answer goes to the confirm callback (null when the grid
 * has no position to ask about).
 */
object GridEndConfirmDialog {
    /** The size of the close icon, in dp. */
    @JvmField
    val iconSize: Float = 20f

    @JvmStatic
    @Composable
    fun ConfirmDialog(
        symbol: String,
        variant: PerpGridEndVariant,
        confirming: Boolean,
        onConfirm: (Boolean?) -> Unit,
        onDismiss: () -> Unit,
    ) {
        var closePosition by remember { mutableStateOf(false) }
        Column(modifier = Modifier.padding(16.dp)) {
            Row {
                Text(text = stringResource(SpotR.string.spot_grid_end) + " " + symbol)
                CloseIconButton(onDismiss)
            }
            Text(text = stringResource(SpotR.string.spot_grid_end_confirmation))
            if (variant.showsOrdersCanceledNotice) {
                TransferNotice(variant, onDismiss)
            }
            if (variant.offersClosePositionChoice) {
                ClosePositionChoice(closePosition) { closePosition = it }
            }
            Text(
                text = stringResource(FuturesCommonR.string.futures_options_tutorial_confirm),
                modifier = Modifier.clickable(enabled = !confirming) {
                    onConfirm(if (variant.offersClosePositionChoice) closePosition else null)
                },
            )
        }
    }

    /** The dialog for the grid [botId]; the same dialog as [ConfirmDialog]. */
    @JvmStatic
    @Composable
    fun show(
        botId: String,
        variant: PerpGridEndVariant,
        loading: Boolean,
        onConfirm: (Boolean?) -> Unit,
        onCancel: () -> Unit,
    ) {
        ConfirmDialog(botId, variant, loading, onConfirm, onCancel)
    }

    /** Tells that ending the grid cancels its open orders; tapping it closes the dialog. */
    @JvmStatic
    @Composable
    fun TransferNotice(variant: PerpGridEndVariant, onClick: () -> Unit) {
        if (!variant.showsOrdersCanceledNotice) return
        Text(
            text = stringResource(FuturesCommonR.string.future_position_close_all_tips),
            modifier = Modifier.clickable(onClick = onClick),
        )
    }

    /** Whether the open position is closed together with the grid. */
    @JvmStatic
    @Composable
    fun ClosePositionChoice(selected: Boolean, onChange: (Boolean) -> Unit) {
        Row(modifier = Modifier.clickable { onChange(!selected) }) {
            Text(text = if (selected) "\u2611" else "\u2610")
            Text(text = stringResource(FuturesCommonR.string.future_close_positions))
        }
    }

    @JvmStatic
    @Composable
    fun CloseIconButton(onClick: () -> Unit) {
        Icon(
            painter = painterResource(CommonR.drawable.ic_convert_recommend_list_close),
            contentDescription = null,
            modifier = Modifier.size(iconSize.dp).clickable(onClick = onClick),
        )
    }
}
