package com.landaza.marketdetail.pricealert

import com.landaza.marketdetail.pricealert.model.AlertMarketKind

/** 一个标的组 UI 模型。 */
internal data class AlertGroupUi(
    val key: String,
    val symbol: String,
    val displaySymbol: String,
    val marketKind: AlertMarketKind,
    val iconUrl: String?,
    val baseAsset: String,
    /** 已格式化的现价文本。 */
    val lastPriceText: String,
    /** 已格式化的涨跌幅文本。 */
    val changeText: String,
    val changeUp: Boolean,
    val expanded: Boolean,
    val items: ArrayList<AlertItemUi>,
)
