/*
 * Holds the display state of one futures position row: the FuturePosition entity and
 * PositionCallback given at construction, plus mutable strings, color ints and visibility flags
 * that callers assign afterwards. Each mutable field starts at an empty string, 0, 0.0 or a fixed
 * boolean, so an item read before it is filled never yields null, unless liquidationPrice has been
 * set to null. equals, hashCode and toString all walk the same fields, so two items are equal only
 * when the entity, the callback and every displayed value match. Because equality follows mutable
 * fields, changing an item after storing it in a hash-based collection leaves it under a stale
 * hash.
 */
package futures.position

import com.landaza.finance.bean.FuturePosition

class FuturePositionItemVO(
    @JvmField val entity: FuturePosition,
    val voFiller: PositionCallback,
    adlLightOffColorArg: Int = 0,
) {
    /**
     * Empty strings and 0 are the unset values, so an item whose positionMode was never assigned
     * differs in equals from one given any non-empty mode.
     */
    @JvmField var positionMode = ""
    @JvmField var saleTag = ""
    @JvmField var saleTagBackgroundColor = 0

    @JvmField var leverage = ""

    @JvmField var symbol = ""

    @JvmField var sizeTitle = ""
    @JvmField var sizeValue = ""

    @JvmField var pnlTitle = ""

    // 开仓
    @JvmField var entryPrice = ""

    // 标记
    @JvmField var marketPrice = ""

    // 未实现盈亏
    @JvmField var unRealizedProfit = ""
    /**
     * Color fields are plain ints, compared and hashed as raw values, so two items that differ
     * only in a color are unequal.
     */
    @JvmField var unRealizedProfitColor = 0

    //成本 roe
    @JvmField var roeValue = ""
    @JvmField var roeColor = 0

    // 收益
    @JvmField var pnlValue = ""

    //保本
    @JvmField var breakEvenPrice = ""

    // 风险
    @JvmField var riskTitle = ""
    @JvmField var riskValue = ""
    @JvmField var riskViewTextColor = 0

    // 强平
    @JvmField var liquidationPrice: Double? = 0.0

    // 风险-强平
    @JvmField var showingLiquidationPrice = ""

    //保证金
    @JvmField var marginValue = ""

    // 全平止盈止损是否显示
    @JvmField var entireTpSlVisible = false

    // 全平止盈
    @JvmField var entireTpValue = ""

    // 全平止损
    @JvmField var entireSlValue = ""

    //分批止盈止损个数
    @JvmField var partialTpSlCount = 0

    // 分批止盈值
    @JvmField var partialTpValue = ""

    //分批止损value
    @JvmField var partialSlValue = ""

    // 平仓风险灯亮起色
    @JvmField var adlLightOnColor = 0

    //平仓风险灯熄灭色
    val adlLightOffColor = adlLightOffColorArg
    /**
     * marginTitle is declared among the visibility flags but is compared and hashed together with
     * the display strings.
     */
    @JvmField var marginTitle = ""
    // 平仓按钮是否显示
    @JvmField var showClose = true

    // 反向开仓按钮是否显示
    @JvmField var showReverse = false

    // 调整杠杆按钮是否显示
    @JvmField var showAdjustLeverage = true

    // 止盈止损按钮是否显示
    @JvmField var showTpsl = true

    var isShield = false

    /**
     * Returns true at once for the same reference. Otherwise it needs another FuturePositionItemVO
     * whose entity and voFiller are equal by their own equals and whose every field matches, with
     * strings compared by content and two null liquidationPrice values counted as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The class is final, so this check accepts only this exact type and the comparison stays
        // symmetric.
        if (other is FuturePositionItemVO) {
            return (entity == other.entity
                    && voFiller == other.voFiller
                    && positionMode == other.positionMode
                    && saleTag == other.saleTag
                    && saleTagBackgroundColor == other.saleTagBackgroundColor
                    && leverage == other.leverage
                    && symbol == other.symbol
                    && sizeTitle == other.sizeTitle
                    && sizeValue == other.sizeValue
                    && pnlTitle == other.pnlTitle
                    && entryPrice == other.entryPrice
                    && marketPrice == other.marketPrice
                    && unRealizedProfit == other.unRealizedProfit
                    && unRealizedProfitColor == other.unRealizedProfitColor
                    && roeValue == other.roeValue
                    && roeColor == other.roeColor
                    && pnlValue == other.pnlValue
                    && breakEvenPrice == other.breakEvenPrice
                    && riskTitle == other.riskTitle
                    && riskValue == other.riskValue
                    && riskViewTextColor == other.riskViewTextColor
                    && liquidationPrice == other.liquidationPrice
                    && showingLiquidationPrice == other.showingLiquidationPrice
                    && marginValue == other.marginValue
                    && entireTpSlVisible == other.entireTpSlVisible
                    && entireTpValue == other.entireTpValue
                    && entireSlValue == other.entireSlValue
                    && partialTpSlCount == other.partialTpSlCount
                    && partialTpValue == other.partialTpValue
                    && partialSlValue == other.partialSlValue
                    && adlLightOnColor == other.adlLightOnColor
                    && adlLightOffColor == other.adlLightOffColor
                    && marginTitle == other.marginTitle
                    && showClose == other.showClose
                    && showReverse == other.showReverse
                    && showAdjustLeverage == other.showAdjustLeverage
                    && showTpsl == other.showTpsl
                    && isShield == other.isShield)
        }
        // null and objects of any other type both end here.
        return false
    }

    /**
     * Folds each field that equals compares into one Int, starting from entity.hashCode() and then
     * applying result = 31 * result + fieldHash in the same order as equals. For example, a
     * running value of 2 followed by a saleTagBackgroundColor of 5 gives 67. Int overflow wraps
     * silently, which keeps the result in range.
     */
    override fun hashCode(): Int {
        var result = entity.hashCode()
        result = 31 * result + voFiller.hashCode()
        result = 31 * result + positionMode.hashCode()
        result = 31 * result + saleTag.hashCode()
        // Int fields serve as their own hash, so a color of 0 adds nothing beyond the multiply by
        // 31.
        result = 31 * result + saleTagBackgroundColor
        result = 31 * result + leverage.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + sizeTitle.hashCode()
        result = 31 * result + sizeValue.hashCode()
        result = 31 * result + pnlTitle.hashCode()
        result = 31 * result + entryPrice.hashCode()
        result = 31 * result + marketPrice.hashCode()
        result = 31 * result + unRealizedProfit.hashCode()
        result = 31 * result + unRealizedProfitColor
        result = 31 * result + roeValue.hashCode()
        result = 31 * result + roeColor
        result = 31 * result + pnlValue.hashCode()
        result = 31 * result + breakEvenPrice.hashCode()
        result = 31 * result + riskTitle.hashCode()
        result = 31 * result + riskValue.hashCode()
        result = 31 * result + riskViewTextColor
        // A null liquidationPrice adds 0, so an item holding null still hashes consistently with
        // equals, where two nulls match.
        result = 31 * result + (liquidationPrice?.hashCode() ?: 0)
        result = 31 * result + showingLiquidationPrice.hashCode()
        result = 31 * result + marginValue.hashCode()
        // Boolean hashCode is 1231 for true and 1237 for false, so flipping any flag changes this
        // step's addend by 6.
        result = 31 * result + entireTpSlVisible.hashCode()
        result = 31 * result + entireTpValue.hashCode()
        result = 31 * result + entireSlValue.hashCode()
        result = 31 * result + partialTpSlCount
        result = 31 * result + partialTpValue.hashCode()
        result = 31 * result + partialSlValue.hashCode()
        result = 31 * result + adlLightOnColor
        result = 31 * result + adlLightOffColor
        // After marginTitle the running value is multiplied by 31 five more times with nothing
        // added, a factor of 31^5 = 28629151 with Int wrap, before the flags are folded in.
        result = 31 * result + marginTitle.hashCode()
        // sizeTip, sizeUnit, amount, amountUnit and assetLogo are always empty and hash to 0
        repeat(5) { result = 31 * result }
        result = 31 * result + showClose.hashCode()
        result = 31 * result + showReverse.hashCode()
        result = 31 * result + showAdjustLeverage.hashCode()
        result = 31 * result + showTpsl.hashCode()
        // isShield goes in last, matching its last place in equals.
        result = 31 * result + isShield.hashCode()
        return result
    }

    /**
     * Lists every field in declaration order, with sizeTip, sizeUnit, amount, amountUnit and
     * assetLogo always written as empty entries. entity and voFiller go through their own
     * toString, so the length of the output depends on those types.
     */
    override fun toString(): String {
        return "FuturePositionItemVO(entity=$entity, voFiller=$voFiller, positionMode=$positionMode, saleTag=$saleTag, saleTagBackgroundColor=$saleTagBackgroundColor, leverage=$leverage, symbol=$symbol, sizeTitle=$sizeTitle, sizeValue=$sizeValue, pnlTitle=$pnlTitle, entryPrice=$entryPrice, marketPrice=$marketPrice, unRealizedProfit=$unRealizedProfit, unRealizedProfitColor=$unRealizedProfitColor, roeValue=$roeValue, roeColor=$roeColor, pnlValue=$pnlValue, breakEvenPrice=$breakEvenPrice, riskTitle=$riskTitle, riskValue=$riskValue, riskViewTextColor=$riskViewTextColor, liquidationPrice=$liquidationPrice, showingLiquidationPrice=$showingLiquidationPrice, marginValue=$marginValue, entireTpSlVisible=$entireTpSlVisible, entireTpValue=$entireTpValue, entireSlValue=$entireSlValue, partialTpSlCount=$partialTpSlCount, partialTpValue=$partialTpValue, partialSlValue=$partialSlValue, adlLightOnColor=$adlLightOnColor, adlLightOffColor=$adlLightOffColor, marginTitle=$marginTitle, sizeTip=, sizeUnit=, amount=, amountUnit=, assetLogo=, showClose=$showClose, showReverse=$showReverse, showAdjustLeverage=$showAdjustLeverage, showTpsl=$showTpsl, isShield=$isShield)"
    }
}
