package app.grid.data

import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.GridStatus
import com.landaza.grid.model.MarginMode
import java.math.BigDecimal

/** 网格策略数据。 */
data class GridStrategy(
    val strategyId: String, val symbol: String, val baseAsset: String,
    val quoteAsset: String, val direction: GridDirection,
    val marginMode: MarginMode, val isSubAccountModel: Boolean,
    val leverage: Int, val status: GridStatus, val createdAt: Long,
    val endedAt: Long?, val updateTime: Long? = null,
    val endReasonCode: Int? = null, val adl: Int? = null,
    val triggeredAt: Long?, val investedMargin: BigDecimal?,
    val totalProfit: BigDecimal? = null, val totalProfitRatio: BigDecimal? = null,
    val matchedProfit: BigDecimal? = null, val realizedProfit: BigDecimal? = null,
    val unmatchedPnl: BigDecimal? = null, val markPriceSnapshot: BigDecimal? = null,
    val positionSize: BigDecimal? = null, val positionEntryPrice: BigDecimal? = null,
    val positionWallet: BigDecimal? = null, val walletBalance: BigDecimal? = null,
    val unmatchedQty: BigDecimal? = null, val unmatchedAvgPrice: BigDecimal? = null,
    val unmatchedFee: BigDecimal? = null, val unrealizedPnl: BigDecimal? = null,
    val fundingFee: BigDecimal? = null, val liquidationPrice: BigDecimal? = null,
    val closePositionOnStop: Boolean? = null, val subAccountId: String? = null,
    val txHash: String? = null,
)
