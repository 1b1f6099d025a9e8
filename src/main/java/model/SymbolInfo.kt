/*
 * Holds one contract-symbol event whose short JSON keys are mapped to readable private fields
 * through SerializedName.
 */
package model

import serialization.SerializedName

/**
 * The strings default to empty and the times to 0 until they are filled.
 */
class SymbolInfo {
    // 事件类型
    @SerializedName("e")
    private var eventType: String = ""

    // 事件时间
    @SerializedName("E")
    private var eventTime: Long = 0

    // 交易对
    @SerializedName("s")
    private var symbol: String = ""

    // 持仓方向
    @SerializedName("ps")
    private var positionSide: String = ""

    // 合约类型
    @SerializedName("ct")
    private var contractType: String = ""

    // 交割时间
    @SerializedName("dt")
    private var deliveryTime: Long = 0

    // 下线时间
    @SerializedName("ot")
    private var orderTime: Long = 0

    // 合约状态
    @SerializedName("cs")
    private var contractStatus: String = ""
}
