package com.landaza.portfolio.asset

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landaza.base.R as BaseR
import com.landaza.common.R
import com.landaza.data.beans.DexLineChartDateEnum
import com.landaza.data.beans.PortFolioLineChartBean
import com.landaza.data.beans.PortFolioOverViewBalanceBean
import kotlinx.coroutines.flow.StateFlow

// The perps account page of the portfolio: its balance overview and the rows it is made of.

private const val MASK = "******"

/**
 * The perps account page. Flows in order: chart points, the overview balances, the formatted
 * total, balance shown (eye open), refreshing, chart range. The eye icon shows or hides the balances
 * through [onEyeToggle]. The fee-burn switch keeps its state here
 * and reports each change through [onFeeBurnToggle]; it shows for a signed-in exchange account (not
 * a Lanvira wallet), as do the deposit, withdraw, transfer and swap buttons. Written in the call
 * form of its Java callers: one changed-flags word.
 */
fun BalanceOverview(
    chartListFlow: StateFlow<List<PortFolioLineChartBean>>,
    overviewFlow: StateFlow<PortFolioOverViewBalanceBean?>,
    balanceTextFlow: StateFlow<String>,
    balanceVisibleFlow: StateFlow<Boolean>,
    refreshingFlow: StateFlow<Boolean>,
    chartDateFlow: StateFlow<DexLineChartDateEnum>,
    feeBurnRate: String,
    isLoggedIn: Boolean,
    isLanviraConnected: Boolean,
    onDeposit: () -> Unit,
    onWithdraw: () -> Unit,
    onTransfer: () -> Unit,
    onSwap: () -> Unit,
    onEyeToggle: () -> Unit,
    onFeeBurnToggle: (Boolean) -> Unit,
    onChartDate: (DexLineChartDateEnum) -> Unit,
    onTipClick: (PerpAccountTips) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        val feeBurnOn = remember { mutableStateOf(false) }
        val hideBalance = !balanceVisibleFlow.value
        Column(Modifier.fillMaxSize()) {
            if (refreshingFlow.value) {
                CircularProgressIndicator(Modifier.padding(8.dp))
            }
            // The fifth callback is the eye: the first-commit caller passes its EyeToggleAction there.
            Icon(
                painter = painterResource(if (hideBalance) BaseR.drawable.icon_base_eye_hide else BaseR.drawable.icon_base_eye_show),
                contentDescription = null,
                modifier = Modifier.padding(16.dp).clickable(onClick = onEyeToggle),
            )
            PnlChartPanel(
                chartListFlow.value, overviewFlow.value, balanceTextFlow.value, hideBalance, chartDateFlow.value,
                { onChartDate(chartDateFlow.value) }, onChartDate, onTipClick, {}
            )
            ActionButtons(isLoggedIn && !isLanviraConnected, onDeposit, onWithdraw, onTransfer, onSwap)
            if (isLoggedIn && !isLanviraConnected) {
                FeeBurnToggleRow(feeBurnRate, feeBurnOn.value, {
                    feeBurnOn.value = it
                    onFeeBurnToggle(it)
                }, { onTipClick(PerpAccountTips.AsterFeeBurn) })
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * Estimated total value, unrealized PnL and wallet balance, and the chart ranges. Titles open
 * their tips, the PnL opens its detail page, and an empty chart offers a retry.
 */
@Composable
fun PnlChartPanel(
    chartData: List<PortFolioLineChartBean>,
    overview: PortFolioOverViewBalanceBean?,
    balanceText: String,
    hideBalance: Boolean,
    selectedDate: DexLineChartDateEnum,
    onRetry: () -> Unit,
    onDateSelected: (DexLineChartDateEnum) -> Unit,
    onTipSelected: (PerpAccountTips) -> Unit,
    onPnlClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            stringResource(R.string.title_est_total_value),
            Modifier.clickable { onTipSelected(PerpAccountTips.EstTotalValue) }
        )
        Text(if (hideBalance) MASK else balanceText.ifEmpty { "--" })
        Row(Modifier.fillMaxWidth()) {
            Text(
                stringResource(R.string.dex_over_view_pnl_title),
                Modifier.clickable { onTipSelected(PerpAccountTips.Pnl) }
            )
            val pnl = overview?.unrealizedPnl?.takeIf { it.isNotEmpty() } ?: "--"
            Text(if (hideBalance) MASK else pnl, Modifier.clickable(onClick = onPnlClick))
        }
        Row(Modifier.fillMaxWidth()) {
            Text(
                stringResource(com.landaza.futures.common.R.string.future_wallet_balance),
                Modifier.clickable { onTipSelected(PerpAccountTips.WalletBalance) }
            )
            val margin = overview?.jointMargin?.takeIf { it.isNotEmpty() } ?: "--"
            Text(if (hideBalance) MASK else margin)
        }
        if (chartData.isEmpty()) {
            Text("No data", Modifier.clickable(onClick = onRetry))
        }
        Row(Modifier.fillMaxWidth()) {
            for (range in DexLineChartDateEnum.values()) {
                val label = stringResource(range.titleResId)
                Text(
                    if (range == selectedDate) "[$label]" else label,
                    Modifier.padding(end = 8.dp).clickable { onDateSelected(range) }
                )
            }
        }
    }
}

/** Deposit, withdraw, transfer and swap; nothing shows when [show] is false. */
@Composable
fun ActionButtons(show: Boolean, onDeposit: () -> Unit, onWithdraw: () -> Unit, onTransfer: () -> Unit, onSwap: () -> Unit) {
    if (!show) return
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Button(onClick = onDeposit) { Text("Deposit") }
        Button(onClick = onWithdraw) { Text("Withdraw") }
        Button(onClick = onTransfer) { Text("Transfer") }
        Button(onClick = onSwap) { Text("Swap") }
    }
}

/** The fee-burn switch: [label] is the burn rate, the switch flips [selected]; the title opens the tip. */
@Composable
fun FeeBurnToggleRow(label: String, selected: Boolean, onToggle: (Boolean) -> Unit, onTip: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(stringResource(R.string.spot_fee_burn_tip_title) + " " + label, Modifier.clickable(onClick = onTip))
        Text(if (selected) "ON" else "OFF", Modifier.clickable { onToggle(!selected) })
    }
}
