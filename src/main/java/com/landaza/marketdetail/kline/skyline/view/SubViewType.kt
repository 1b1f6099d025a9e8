/*
 * Indicator and full-screen choices, each with its display text in str.
 */
package com.landaza.marketdetail.kline.skyline.view

enum class SubViewType(val str: String) {
    MA("MA"),
    EMA("EMA"),
    BOLL("BOLL"),
    Vol("VOL"),
    MACD("MACD"),
    RSI("RSI"),
    KDJ("KDJ"),
    FULLSCREEN("FullScreen");
}
