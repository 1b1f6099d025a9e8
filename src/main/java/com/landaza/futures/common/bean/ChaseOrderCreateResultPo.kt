package com.landaza.futures.common.bean

import json.JsonField
import json.SerializedName

/**
 * 追逐单创建成功的结果
 * @property strategyId 策略编号
 * @property clientStrategyId 客户端策略编号
 * @property strategyStatus 策略状态
 * @property updateTime 策略更新时间
 * */
data class ChaseOrderCreateResultPo(
    @SerializedName("strategyId")
    @JsonField
    val strategyId: String = "",

    @SerializedName("clientStrategyId")
    @JsonField
    val clientStrategyId: String = "",

    @SerializedName("strategyStatus")
    @JsonField
    val strategyStatus: String = "",

    @SerializedName("strategyType")
    @JsonField
    val strategyType: String = "",

    @SerializedName("updateTime")
    @JsonField
    val updateTime: Long = 0,
)
