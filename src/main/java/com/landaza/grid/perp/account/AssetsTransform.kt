/*
 * Turns a loaded list of flat holdings into the mixed header-and-row list that the account tab
 * renders, and leaves every other state untouched. Each holding becomes a HoldingItem whose four
 * metric cells all get the same hideBalances flag. Its icon comes from coinToName, keyed by the
 * asset code. Only the unrealised-PnL cell passes true as the last createHeaderSpec argument; the
 * other three pass false.
 */
package com.landaza.grid.perp.account

import app.futures.ui.PerpGridAssetRowSpec
import app.futures.ui.PerpGridListItem
import app.futures.ui.PerpGridState
import app.grid.data.GridAssetHolding
import com.landaza.common.R
import com.landaza.futures.common.R as FuturesR
import com.landaza.grid.model.GridAssetGroup

/**
 * Pure domain → UI projection for the perp-grid asset holdings.
 *
 * Three steps:
 *
 *  1. Group rows by `GridAssetGroup`, in enum order (CROSS + ISOLATED).
 *  2. Per group: emit `PerpGridListItem.GroupHeaderItem`
 *     followed by one `HoldingItem` per asset row.
 *  3. Project each row into 2 metric rows × 2 metrics each:
 *     wallet balance / unrealised PnL, then maintenance balance /
 *     available withdraw.
 *
 * Empty groups (zero rows under a given group) drop their header
 * entirely.
 */

@Suppress("UNCHECKED_CAST")
internal fun PerpGridState<GridAssetHolding>.transformAssets(
    hideBalances: Boolean,
    coinToName: Map<String, String>,
): PerpGridState<out PerpGridListItem> {
    // Loading, Empty and Error carry no items, so they are returned as the same object; the
    // unchecked cast only widens the static type for the caller.
    if (this !is PerpGridState.Content) return this as PerpGridState<out PerpGridListItem>

    val listItems = buildList<PerpGridListItem> {
        // Section order comes from iterating the enum entries, not the holdings, so input order
        // across groups does not matter: rows [BTC cross, ETH isolated, USDT cross] give [cross
        // header, BTC, USDT, isolated header, ETH].
        for (group in GridAssetGroup.entries) {
            // filter keeps input order, so rows inside a section stay in the order the repository
            // returned them.
            val rows = items.filter { it.group == group }
            if (rows.isEmpty()) continue
            add(
                PerpGridListItem.GroupHeaderItem(
                    titleRes = when (group) {
                        // This when is used as a value, so adding a GridAssetGroup entry without a
                        // title here stops compilation.
                        GridAssetGroup.CROSS -> R.string.grid_account_cross_margin
                        GridAssetGroup.ISOLATED -> R.string.grid_account_isolated_margin
                    },
                ),
            )
            for (holding in rows) {
                // An asset missing from coinToName yields a null iconUrl rather than failing.
                val icon = coinToName[holding.asset]
                add(
                    PerpGridListItem.HoldingItem(
                        PerpGridAssetRowSpec(
                            id = holding.id,
                            asset = holding.asset,
                            iconUrl = icon,
                            market = holding.market,
                            metricRows = listOf(
                                listOf(
                                    PerpGridAccountMetrics.createHeaderSpec(
                                        FuturesR.string.future_wallet_balance,
                                        holding.walletBalance, hideBalances, false,
                                    ),
                                    PerpGridAccountMetrics.createHeaderSpec(
                                        R.string.future_funds_unrealized_pnl,
                                        holding.unrealizedPnl, hideBalances, true,
                                    ),
                                ),
                                listOf(
                                    PerpGridAccountMetrics.createHeaderSpec(
                                        FuturesR.string.future_funds_maintaince_balance,
                                        holding.marginBalance, hideBalances, false,
                                    ),
                                    PerpGridAccountMetrics.createHeaderSpec(
                                        R.string.future_avl_withdraw,
                                        holding.availableForWithdraw, hideBalances, false,
                                    ),
                                ),
                            ),
                        ),
                    ),
                )
            }
        }
    }
    // If the incoming Content held no holdings, the result is Content with an empty list, not
    // Empty.
    return PerpGridState.Content(listItems)
}
