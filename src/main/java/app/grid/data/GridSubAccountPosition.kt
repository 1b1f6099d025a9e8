package app.grid.data

import java.math.BigDecimal

/**
 * Position within a grid sub account.
 *
 * @property symbol position symbol
 * @property positionAmount quantity of the position
 * @property entryPrice entry price
 * @property markPrice mark price
 * @property unrealizedPnl unrealised PnL
 * @property isolatedWallet isolated wallet amount
 * @property settleAsset settlement asset
 */
data class GridSubAccountPosition(
    val symbol: String,
    val positionAmount: BigDecimal,
    val entryPrice: BigDecimal,
    val markPrice: BigDecimal,
    @JvmField val unrealizedPnl: BigDecimal?,
    val isolatedWallet: BigDecimal?,
    val settleAsset: String
)
