/*
 * Holds the filter state for an order history query: a date range, side, asset pair, coin, status,
 * paging, and flags for which controls a filter dialog shows. Setting dateTag to a preset rebuilds
 * start and end as a range ending now and copies them into defaultStart and defaultEnd. Every time
 * field stores its value only after passing it through CalendarBoundsUtil.toStartTime or
 * toEndTime. setStartTime and setEndTime switch the tag to custom only when the normalized value
 * changes. Parceling writes one int and recreates a fresh instance, so no field survives it.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.landaza.util.ext.CalendarBoundsUtil
import java.util.Calendar

class FinanceOrderHistoryFilterModel : Parcelable {
    /**
     * Each assignment stores CalendarBoundsUtil.toStartTime of the value, so reading start back
     * can differ from what was assigned; end, defaultStart and defaultEnd follow the same pattern
     * with their helpers.
     */
    var start: Long = 0L
        set(value) {
            field = CalendarBoundsUtil.toStartTime(Calendar.getInstance(), value)
        }
    var end: Long = 0L
        set(value) {
            field = CalendarBoundsUtil.toEndTime(Calendar.getInstance(), value)
        }
    var defaultStart: Long = 0L
        set(value) {
            field = CalendarBoundsUtil.toStartTime(Calendar.getInstance(), value)
        }
    var defaultEnd: Long = 0L
        set(value) {
            field = CalendarBoundsUtil.toEndTime(Calendar.getInstance(), value)
        }
    var type: String? = null
    var strategyType: String? = null
    /**
     * The preset tags week_1, day_1, mon_1 and mon_3 rebuild the range; custom or any other value
     * only stores the tag and leaves the range as it was.
     */
    var dateTag: String = ""
        set(value) {
            field = value
            when (value) {
                week_1 -> {
                    // end is set first and start is derived from the already normalized end. For
                    // example, week_1 subtracts 604,800,000 ms (7 days of 86,400,000 ms), mon_1
                    // subtracts 30 days and mon_3 subtracts 90 days.
                    end = System.currentTimeMillis()
                    start = end - 604800000L
                    defaultStart = start
                    defaultEnd = end
                }
                day_1 -> {
                    end = System.currentTimeMillis()
                    start = end - DAY1_TIME_LONG
                    defaultStart = start
                    defaultEnd = end
                }
                mon_1 -> {
                    end = System.currentTimeMillis()
                    start = end - 2592000000L
                    defaultStart = start
                    defaultEnd = end
                }
                mon_3 -> {
                    end = System.currentTimeMillis()
                    start = end - 7776000000L
                    defaultStart = start
                    defaultEnd = end
                }
            }
        }

    /**
     * Paging starts at page 1 with 20 rows, and setToDefault restores these values.
     */
    var page: Int = 1
    var rows: Int = defaultRowNum
    var direction: String = SIDE_ALL
    var baseAsset: String = ""
    var quoteAsset: String = ""
    var symbol: String = ""
    var status: String = ""
    var coin: String = ""
    /**
     * These dialog flags are written by setFilterDialogConfig and take no part in equals, hashCode
     * or copyProperties.
     */
    var dateEnable = true
    var pairEnable = true
    var pairIsNeedItemAll = true
    var typeEnable = true
    var hideCanceledEnable = true
    var coinEnable = true
    var allTypeEnable = true
    /**
     * setToDefault copies these values into baseAsset, quoteAsset and symbol.
     */
    var defaultBaseAsset: String = ""
    var defaultQuoteAsset: String = ""
    var defaultSymbol: String = ""
    var selectOptionsIndex = 0
    var isHideCancel: Boolean = false // 是否隐藏撤单

    enum class StrategyType(var value: String) {
        GRID("GRID"),
    }

    companion object {
        const val defaultRowNum = 20
        const val SIDE_ALL = ""
        const val buy = "BUY"
        const val sell = "SELL"
        const val day_1 = "day_1"
        const val week_1 = "week_1"
        const val mon_1 = "mon_1"
        const val mon_3 = "mon_3"
        const val custom = "custom"
        @JvmField
        val CREATOR: Parcelable.Creator<FinanceOrderHistoryFilterModel> =
            object : Parcelable.Creator<FinanceOrderHistoryFilterModel> {
                // The int written by writeToParcel is read and discarded, and the result is a new
                // instance holding only field initializers.
                override fun createFromParcel(source: Parcel): FinanceOrderHistoryFilterModel {
                    source.readInt()
                    return FinanceOrderHistoryFilterModel()
                }

                override fun newArray(size: Int): Array<FinanceOrderHistoryFilterModel?> {
                    return arrayOfNulls(size)
                }
            }

        fun getDefault(): FinanceOrderHistoryFilterModel {
            val ret = FinanceOrderHistoryFilterModel()
            ret.setToDefault()
            return ret
        }

        const val DAY1_TIME_LONG = 86400000L
    }

    val isAboveThreeMonth: Boolean
        get() = isAboveCertainMonth(3)

    val isAboveSixMonth: Boolean
        get() = isAboveCertainMonth(6)

    /**
     * Builds midnight of the date that lies month months before today. The result is true if
     * either start or end is earlier than that midnight, so a recent end does not help an old
     * start.
     */
    private fun isAboveCertainMonth(month: Int): Boolean {
        val now = Calendar.getInstance()
        now.add(Calendar.MONTH, -month)
        now[Calendar.HOUR_OF_DAY] = 0
        now[Calendar.MINUTE] = 0
        now[Calendar.SECOND] = 0
        now[Calendar.MILLISECOND] = 0
        val date = now.time
        return date.time > start || date.time > end
    }

    /**
     * 2,592,000,000 ms is 30 days.
     */
    val isTimeRangeLessThan1Month: Boolean
        get() = end - start <= 2592000000L

    // 3自然月
    val isTimeRangeLessThan3CalendarMonth: Boolean
        get() {
            // This local shadows the property, so this.start is used to read the filter's start.
            val start = Calendar.getInstance()
            start.timeInMillis = CalendarBoundsUtil.toEndTime(start, this.start)
            // Calendar months are added here rather than a fixed count of days, so the limit
            // follows real month lengths; subtracting one day then keeps the range within three
            // months.
            start.add(Calendar.MONTH, 3) // 加三个月
            start.add(Calendar.DAY_OF_MONTH, -1) // 减一天
            return end <= start.timeInMillis
        }
    /**
     * 7,862,400,000 ms is 91 days.
     */
    val isTimeRangeLessThan3Month: Boolean
        get() = end - start <= 7862400000L
    val isEndLaterThanStart: Boolean
        get() = end >= start
    val isStartEarlierThanEnd: Boolean
        get() = start <= end

    fun isStartDateEarlierThanSpecificDate(compareDate: Long): Boolean {
        return start < compareDate
    }

    fun hideCancel() {
        isHideCancel = true
    }

    fun showCancel() {
        isHideCancel = false
    }

    /**
     * dateTag is assigned first because a preset tag recomputes start and end from the current
     * time; the next two lines then overwrite them with the target's values. Defaults, dialog
     * flags and selectOptionsIndex are not copied.
     */
    fun copyProperties(target: FinanceOrderHistoryFilterModel) {
        dateTag = target.dateTag
        start = target.start
        end = target.end
        page = target.page
        rows = target.rows
        direction = target.direction
        baseAsset = target.baseAsset
        quoteAsset = target.quoteAsset
        symbol = target.symbol
        coin = target.coin
        status = target.status
        isHideCancel = target.isHideCancel
        type = target.type
        strategyType = target.strategyType
    }

    /**
     * dateMon3 sets a 90-day range ending now. Buy/sell side is reset to all and canceled orders
     * are shown again.
     */
    fun setToDefault() {
        dateMon3()
        typeBuySell()
        showCancel()
        page = 1
        rows = defaultRowNum
        baseAsset = defaultBaseAsset
        quoteAsset = defaultQuoteAsset
        symbol = defaultSymbol
        status = ""
        coin = ""
    }

    fun typeSell() {
        this.direction = sell
    }

    private fun typeBuySell() {
        this.direction = SIDE_ALL
    }

    private fun dateWeek1() {
        dateTag = week_1
    }

    fun dateMon1() {
        dateTag = mon_1
    }

    fun dateMon3() {
        dateTag = mon_3
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the query fields only; page, rows, status and the dialog flags are left out.
     * hashCode uses the same set of fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is FinanceOrderHistoryFilterModel) {
            return false
        }
        return dateTag == other.dateTag &&
                direction == other.direction &&
                baseAsset == other.baseAsset &&
                quoteAsset == other.quoteAsset &&
                isHideCancel == other.isHideCancel &&
                start == other.start &&
                end == other.end &&
                symbol == other.symbol &&
                type == other.type &&
                coin == other.coin &&
                strategyType == other.strategyType
    }

    override fun hashCode(): Int {
        var result = dateTag.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (strategyType?.hashCode() ?: 0)
        result = 31 * result + direction.hashCode()
        result = 31 * result + baseAsset.hashCode()
        result = 31 * result + quoteAsset.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + coin.hashCode()
        result = 31 * result + isHideCancel.hashCode()
        return result
    }

    /**
     * Only a marker int is written, which createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Any flag that is not passed becomes false, so a caller must name every control it wants
     * shown.
     */
    fun setFilterDialogConfig(
        date: Boolean = false, coin: Boolean = false,
        pair: Boolean = false, allType: Boolean = false,
        type: Boolean = false, hideCanceled: Boolean = false
    ) {
        this.dateEnable = date
        this.coinEnable = coin
        this.allTypeEnable = allType
        this.pairEnable = pair
        this.typeEnable = type
        this.hideCanceledEnable = hideCanceled
    }

    /**
     * The incoming value is normalized before the comparison, so picking another moment of the
     * same end bound is a no-op and keeps the preset tag.
     */
    fun setEndTime(unixTime: Long) {
        if (CalendarBoundsUtil.toEndTime(Calendar.getInstance(), unixTime) == this.end) {
            return
        }
        dateTag = custom
        this.end = unixTime
    }

    /**
     * Same check as setEndTime but with the start bound. A real change marks the range custom, and
     * that tag leaves start and end untouched until the next line sets start.
     */
    fun setStartTime(unixTime: Long) {
        val todayGmt = Calendar.getInstance()
        val todayStartTime = CalendarBoundsUtil.toStartTime(todayGmt, unixTime)
        if (todayStartTime == this.start) {
            return
        }
        dateTag = custom
        this.start = unixTime
    }
}
