package com.landaza.portfolio.asset.spotfunds

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.h0_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pnl.PnlCalculator
import app.wallet.AssetRow
import com.landaza.common.R
import com.landaza.data.beans.DexLineChartDateEnum
import com.landaza.data.beans.PortFolioLineChartBean
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.StateFlow

private const val MASK = "******"

/**
 * Deposit, withdraw and transfer buttons of the spot account; nothing shows when [show] is false.
 */
@Composable
fun SpotFundsActions(show: Boolean, onDeposit: () -> Unit, onWithdraw: () -> Unit, onTransfer: () -> Unit) {
    if (!show) return
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Button(onClick = onDeposit) { Text("Deposit") }
        Button(onClick = onWithdraw) { Text("Withdraw") }
        Button(onClick = onTransfer) { Text("Transfer") }
    }
}

/**
 * The spot account screen and the rows of its list. SpotAccountScreen turns the fragment's flows
 * into states and lays them out through [SpotFundsLazyContent], whose items call the rows below.
 */
object SpotFundsActions {

    /**
     * Flows in order: chart points, total balance, balance shown (eye open), refreshing, chart
     * range, hide-low-balances, asset rows, PnL by coin. The fee-burn switch keeps its state here
     * and reports each change through [onFeeBurnToggle]; it shows for a signed-in exchange account
     * (not a Lanvira wallet). The callbacks come in the order DexSpotFundsFragment names its
     * handlers (eye, deposit, withdraw, transfer, history, asset, fee burn, tip, date, hide-low,
     * refresh); [onRefresh] is the chart's retry. Written in the call form of its Java callers: one
     * changed-flags word.
     */
    @JvmStatic
    fun SpotAccountScreen(
        chartListFlow: StateFlow<List<PortFolioLineChartBean>>,
        totalBalanceFlow: StateFlow<BigDecimal>,
        balanceVisibleFlow: StateFlow<Boolean>,
        refreshingFlow: StateFlow<Boolean>,
        dateEnumFlow: StateFlow<DexLineChartDateEnum>,
        hideSmallFlow: StateFlow<Boolean>,
        positionsFlow: StateFlow<List<AssetRow>>,
        pnlFlow: StateFlow<Map<String, PnlCalculator.PnlDisplay>>,
        isLanviraWallet: Boolean,
        isLoggedIn: Boolean,
        feeBurnRate: String,
        onEyeToggle: () -> Unit,
        onDeposit: () -> Unit,
        onWithdraw: () -> Unit,
        onTransfer: () -> Unit,
        onHistory: () -> Unit,
        onAssetClick: (AssetRow) -> Unit,
        onFeeBurnToggle: (Boolean) -> Unit,
        onTipClick: (SpotAccountTips) -> Unit,
        onDateSelected: (DexLineChartDateEnum) -> Unit,
        onHideLowToggle: (Boolean) -> Unit,
        onRefresh: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.startReplaceGroup(-1470151186)
        val context = composer.consume(LocalContext)
        val chartData = composer.cache(composer.changed(chartListFlow)) { derivedStateOf { chartListFlow.value } }
        val totalValue = composer.cache(composer.changed(totalBalanceFlow)) { derivedStateOf { totalBalanceFlow.value } }
        val hideBalance = composer.cache(composer.changed(balanceVisibleFlow)) { derivedStateOf { !balanceVisibleFlow.value } }
        val selectedDate = composer.cache(composer.changed(dateEnumFlow)) { derivedStateOf { dateEnumFlow.value } }
        val hideSmall = composer.cache(composer.changed(hideSmallFlow)) { derivedStateOf { hideSmallFlow.value } }
        val positions = composer.cache(composer.changed(positionsFlow)) { derivedStateOf { positionsFlow.value } }
        val pnl = composer.cache(composer.changed(pnlFlow)) { derivedStateOf { pnlFlow.value } }
        val feeBurnOn = composer.cache(false) { mutableStateOf(false) }
        val onFeeBurnChange: (Boolean) -> Unit = {
            feeBurnOn.value = it
            onFeeBurnToggle(it)
        }
        val content = SpotFundsLazyContent(
            context, chartData, totalValue, hideBalance, selectedDate, feeBurnOn, hideSmall, positions, pnl,
            feeBurnRate, onRefresh, onDeposit, onWithdraw, onTransfer, onHistory,
            onDateSelected, onTipClick, onFeeBurnChange, onHideLowToggle, onAssetClick,
            isLoggedIn && !isLanviraWallet, true
        )
        val listState = composer.cache(false) { LazyListState() }
        // Scrolling is held while a refresh runs.
        @Suppress("UNCHECKED_CAST")
        LazyDslKt.a(Modifier, listState, null, false, null, null, null, !refreshingFlow.value, null,
            content as Function1<LazyListScope, Unit>, composer, 0, 0)
        composer.endReplaceGroup()
    }

    /**
     * Estimated total value, the latest spot PnL and the chart ranges. Titles open their tips, the
     * PnL opens its detail page, and an empty chart offers a retry.
     */
    @JvmStatic
    @Composable
    fun showPortfolioSummary(
        chartData: List<PortFolioLineChartBean>,
        totalValue: BigDecimal,
        hideBalance: Boolean,
        selectedDate: DexLineChartDateEnum,
        onRetry: () -> Unit,
        onDateSelected: (DexLineChartDateEnum) -> Unit,
        onTipSelected: (SpotAccountTips) -> Unit,
        onPnlClick: () -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                stringResource(R.string.title_est_total_value),
                Modifier.clickable { onTipSelected(SpotAccountTips.EstTotalValue) }
            )
            Text(if (hideBalance) MASK else "$" + totalValue.setScale(2, RoundingMode.DOWN).toPlainString())
            Row(Modifier.fillMaxWidth()) {
                Text(
                    stringResource(R.string.dex_over_view_pnl_title),
                    Modifier.clickable { onTipSelected(SpotAccountTips.Pnl) }
                )
                val lastPnl = chartData.lastOrNull()?.spotPnl?.takeIf { it.isNotEmpty() } ?: "--"
                Text(if (hideBalance) MASK else lastPnl, Modifier.clickable(onClick = onPnlClick))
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

    /** The fee-burn switch: [title] is the burn rate, the switch flips [checked]. */
    @JvmStatic
    @Composable
    fun showFeeBurnRow(title: String, checked: Boolean, onToggle: (Boolean) -> Unit, onTip: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(stringResource(R.string.spot_fee_burn_tip_title) + " " + title, Modifier.clickable(onClick = onTip))
            Text(if (checked) "ON" else "OFF", Modifier.clickable { onToggle(!checked) })
        }
    }

    /** Deposit, withdraw and transfer buttons (see the top-level SpotFundsActions). */
    @JvmStatic
    @Composable
    fun showDepositWithdrawTransferButtons(show: Boolean, onDeposit: () -> Unit, onWithdraw: () -> Unit, onTransfer: () -> Unit) {
        SpotFundsActions(show, onDeposit, onWithdraw, onTransfer)
    }

    /** The header of the asset list, with the way to the order history. */
    @JvmStatic
    @Composable
    fun showAssetsTabHeader(onHistoryClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text("Assets")
            Text("History", Modifier.clickable(onClick = onHistoryClick))
        }
    }

    /** The hide-low-balances check box; its label opens the tip. */
    @JvmStatic
    @Composable
    fun showHideLowBalancesRow(checked: Boolean, onToggle: (Boolean) -> Unit, onTip: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(if (checked) "[x]" else "[ ]", Modifier.clickable { onToggle(!checked) })
            Text(stringResource(R.string.spot_hide_low_balances), Modifier.clickable(onClick = onTip))
        }
    }

    /** One asset: symbol, amounts and PnL (masked while the balance is hidden); a click opens it. */
    @JvmStatic
    @Composable
    fun showAssetItem(row: AssetRow, pnl: PnlCalculator.PnlDisplay?, hideBalance: Boolean, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp).clickable(onClick = onClick)) {
            Column {
                Text(row.symbol ?: row.assetId)
                Text(if (hideBalance) MASK else row.total ?: "--")
                Text(if (hideBalance) MASK else row.usdValue ?: "--")
            }
            Column {
                Text(if (hideBalance) MASK else pnl?.pnlText ?: "--")
                Text(if (hideBalance) MASK else pnl?.avgCostText ?: "--")
            }
        }
    }

    /** The list shown when there is no asset. */
    @JvmStatic
    @Composable
    fun showEmptyPlaceholder() {
        Box(Modifier.fillMaxWidth().padding(vertical = 48.dp)) {
            Text("No data")
        }
    }

    /** Room kept under the last row, the size of an icon. */
    @JvmStatic
    @Composable
    fun showIconPlaceholder() {
        Spacer(Modifier.fillMaxWidth().height(48.dp))
    }

    /** A label with its value and two lines under it; [valueColor] colours the value. */
    @JvmStatic
    @Composable
    fun showBalanceRow(label: String, value: String, firstLine: String, secondLine: String, valueColor: h0_2? = null) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            Text(label)
            Column {
                Text(value, color = valueColor?.let { Color(it.a.toULong()) })
                Text(firstLine)
                Text(secondLine)
            }
        }
    }

    /** The bar over the spot funds: its one action opens the history. */
    @JvmStatic
    @Composable
    fun SpotFundsActionBar(onAction: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text("Spot")
            Box(Modifier.size(24.dp).clickable(onClick = onAction)) {
                Text("History")
            }
        }
    }
}
