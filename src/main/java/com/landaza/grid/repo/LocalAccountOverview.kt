/*
 * Builds an account overview from grid-bot wallets. It starts the USD rate fetch alongside the
 * asset-list call and keeps only cross and isolated wallets. It then gets a credit figure and a
 * margin figure per group from j_2.m and adds them for total equity, labelled USD when every asset
 * has a rate, else the single asset's code.
 */
package com.landaza.grid.repo

import androidx.appcompat.widget.j_2
import com.landaza.grid.model.GridAssetGroup
import app.grid.data.AccountOverview
import app.grid.data.GridPoolBalance
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun GridRepositoryImpl.localAccountOverview(
    scope: CoroutineScope,
): AccountOverview {
    // Started before the asset-list call so both requests overlap; awaited only after balances are
    // built.
    val futRates = scope.async { localAccountOverviewRates() }
    val raw = api.getAssetList() ?: return AccountOverview()
    // Wallets of other sub-account types are dropped, and an unparseable marginBalance becomes
    // null instead of throwing.
    val balances = raw.mapNotNull { w ->
        val group = when (w.subAccountType) {
            "CROSS_GRID_BOT" -> GridAssetGroup.CROSS
            "ISOLATED_GRID_BOT" -> GridAssetGroup.ISOLATED
            else -> null
        } ?: return@mapNotNull null
        GridPoolBalance(
            asset = w.asset,
            group = group,
            marginBalance = w.marginBalance?.toBigDecimalOrNull(),
        )
    }
    val ratesByAsset = futRates.await()
    if (balances.isEmpty()) {
        return AccountOverview(
            totalEquityUsd = BigDecimal.ZERO,
            displayCurrency = "USD",
            creditBalanceUsd = BigDecimal.ZERO,
            marginBalanceUsd = BigDecimal.ZERO,
        )
    }
    val assets = balances.map { it.asset }.filter { it.isNotBlank() }.toSet()
    // Rates are keyed by uppercased asset name, and an empty asset set counts as unpriced.
    val allPriced = assets.isNotEmpty() &&
        assets.all { ratesByAsset[it.uppercase()] != null }
    val singleAsset = if (assets.size == 1) assets.first() else null
    // E.g. BTC and ETH with only BTC priced: not all priced and two assets, so a default overview
    // returns.
    if (!allPriced && singleAsset == null) {
        return AccountOverview()
    }
    val creditUsd = j_2.m(balances, allPriced, ratesByAsset, GridAssetGroup.CROSS)
    val marginUsd = j_2.m(balances, allPriced, ratesByAsset, GridAssetGroup.ISOLATED)
    val totalEquityUsd = creditUsd.add(marginUsd)
    // Если курсы есть для всех активов, сумма уже в USD; иначе в валюте единственного актива.
    val cur = if (allPriced) "USD" else singleAsset ?: ""
    return AccountOverview(
        totalEquityUsd = totalEquityUsd,
        displayCurrency = cur,
        creditBalanceUsd = creditUsd,
        marginBalanceUsd = marginUsd,
    )
}
