package app.kline2

import sc.a_2
import sc.c

/**
 * Only lineWidth has a default, "small"; every other field must be supplied when constructing.
 */
data class KLineSetModel(
    /**
     * 指标名字
     */
    @a_2
    @c("indicatorName")
    var indicatorName: String,
    /**
     * 指标数字
     */
    @a_2
    @c("indicatorNum")
    var indicatorNum: Int,
    /**
     * 线宽
     */
    @a_2
    @c("lineWidth")
    var lineWidth: String = "small",
    /**颜色
     */
    @a_2
    @c("lineColor")
    var lineColor: String,

    /**
     * 是否选中
     */
    @a_2
    @c("isCheck")
    var isCheck: Boolean
) {
    /** The default indicator lists give name, number, colour and check state; lineWidth stays "small". */
    constructor(indicatorName: String, indicatorNum: Int, lineColor: String, isCheck: Boolean) :
        this(indicatorName, indicatorNum, "small", lineColor, isCheck)
}
