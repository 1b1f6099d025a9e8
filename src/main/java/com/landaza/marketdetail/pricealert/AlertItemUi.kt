package com.landaza.marketdetail.pricealert

import pricealert2.PriceAlert

/** 单条提醒的 UI 模型。 */
internal data class AlertItemUi(
    val id: String,
    val alert: PriceAlert,
    val conditionLabelRes: Int,
    /** 已格式化的门限值文本。 */
    val valueText: String,
    /** 时间窗口文案。 */
    val windowRes: Int?,
    val recurrenceRes: Int,
    val direction: AlertDirection,
    val enabled: Boolean,
    val triggered: Boolean,
)
