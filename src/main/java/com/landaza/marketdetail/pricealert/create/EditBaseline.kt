package com.landaza.marketdetail.pricealert.create

import com.landaza.marketdetail.pricealert.model.AlertFrequency
import com.landaza.marketdetail.pricealert.model.AlertPeriod
import com.landaza.marketdetail.pricealert.model.AlertType

/**
 * 编辑模式的“原始值”快照。
 *
 * 作为对比基线，用于判断编辑后哪些字段（类型、价格、百分比、周期、频率）发生了变更。
 */
data class EditBaseline(
    val type: AlertType,
    val priceInput: String,
    val percentInput: String,
    val period: AlertPeriod,
    val frequency: AlertFrequency,
)
