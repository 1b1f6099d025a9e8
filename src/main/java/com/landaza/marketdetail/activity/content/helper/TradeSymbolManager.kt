package com.landaza.marketdetail.activity.content.helper

/**
 * 交易对管理工具类
 *
 * @param repository 市场数据仓库，用于获取交易对数据
 */
class TradeSymbolManager(
    private val repository: MarketRepository
) {
    /**
     * 获取交易对数据流最后一次发出的列表中的 symbol 列表，无数据时返回 null
     */
    suspend fun getSymbolGroup(): List<String>? {
        // lastOrNull waits for marketPairs to complete. It yields null only when nothing was
        // emitted.
        return repository.marketPairs.lastOrNull()?.map { it.symbol }

    }
}
