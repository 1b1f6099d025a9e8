package app.rallevia

import sc.c

/**
 * mode is the only var; eventTime and eventType are private, so callers see only mode and symbols.
 */
data class TradingModeData(
    /**
     * #:data
     * * E;// 事件时间
     */
    @c("E")
    private val eventTime: Long = 0,


    /**
     * * m;// 模式
     */
    @c("m")
    var mode: Int = 0,
    /**
     * * s;// 交易对
     */
    @c("s")
    val symbols: List<String> = emptyList(),

    /**
     * * e;// 事件类型
     */
    @c("e")
    private val eventType: String = ""
)
