package app.rallevia

import sc.c

/**
 * stream has no public accessor, so callers read only data, which may be null.
 */
data class FutureStockTradingModeWssBean(
    /**
     * #:流
     */
    @c("stream")
    private val stream: String = "",

    /**
     * #:data
     * * E;// 事件时间
     * * e;// 事件类型
     * * s;// 交易对
     * * m;// 模式
     */
    @c("data")
    val data: TradingModeData? = null
)
