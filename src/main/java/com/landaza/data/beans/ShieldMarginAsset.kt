/*
 * Holds one margin asset's settings as nullable, mutable fields, each tagged with a_2 and a c key
 * on its backing field. Copies are made through clone() for Copyable, and the class is
 * Serializable.
 */
package com.landaza.data.beans

import java.io.Serializable
import lh.Copyable
import sc.a_2
import sc.c

/**
 * Margin Asset 模型
 */
data class ShieldMarginAsset(
    /**
     * 币种
     */
    @field:a_2
    @field:c("asset")
    var asset: String? = null,

    /**
     * 抵押率
     */
    @field:a_2
    @field:c("collateralValueRatio")
    var collateralValueRatio: String? = null,

    /**
     * 精度
     */
    @field:a_2
    @field:c("precisionDecimal")
    var precisionDecimal: String? = null,

    /**
     * 价格精度
     */
    @field:a_2
    @field:c("pricePrecision")
    var pricePrecision: Int? = null,

    /**
     * 等级
     */
    @field:a_2
    @field:c("rank")
    var rank: Int? = null,

    /**
     * 状态
     */
    @field:a_2
    @field:c("status")
    var status: String? = null
) : Copyable, Serializable {

    /**
     * Returns a new instance holding the same six values. The fields are immutable Strings or
     * Ints, so later setting a var on the copy leaves the original unchanged. Callers get Copyable
     * and must cast back.
     */
    override fun clone(): Copyable {
        return ShieldMarginAsset(
            asset = asset,
            collateralValueRatio = collateralValueRatio,
            precisionDecimal = precisionDecimal,
            pricePrecision = pricePrecision,
            rank = rank,
            status = status
        )
    }
}
