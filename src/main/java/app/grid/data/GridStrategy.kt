package app.grid.data

import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.GridStatus
import com.landaza.grid.model.MarginMode
import java.math.BigDecimal

/** 网格策略数据。 */
data class GridStrategy(
    @JvmField val strategyId: String, val symbol: String, val baseAsset: String,
    val quoteAsset: String, val direction: GridDirection,
    val marginMode: MarginMode, val isSubAccountModel: Boolean,
    val leverage: Int, val status: GridStatus, @JvmField val createdAt: Long,
    val endedAt: Long?, @JvmField val updateTime: Long? = null,
    val endReasonCode: Int? = null, val adl: Int? = null,
    val triggeredAt: Long?, val investedMargin: BigDecimal?,
    @JvmField val totalProfit: BigDecimal? = null, val totalProfitRatio: BigDecimal? = null,
    @JvmField val matchedProfit: BigDecimal? = null, @JvmField val realizedProfit: BigDecimal? = null,
    @JvmField val unmatchedPnl: BigDecimal? = null, val markPriceSnapshot: BigDecimal? = null,
    val positionSize: BigDecimal? = null, val positionEntryPrice: BigDecimal? = null,
    val positionWallet: BigDecimal? = null, val walletBalance: BigDecimal? = null,
    @JvmField val unmatchedQty: BigDecimal? = null, @JvmField val unmatchedAvgPrice: BigDecimal? = null,
    @JvmField val unmatchedFee: BigDecimal? = null, @JvmField val unrealizedPnl: BigDecimal? = null,
    @JvmField val fundingFee: BigDecimal? = null, @JvmField val liquidationPrice: BigDecimal? = null,
    val closePositionOnStop: Boolean? = null, val subAccountId: String? = null,
    val txHash: String? = null,
)
