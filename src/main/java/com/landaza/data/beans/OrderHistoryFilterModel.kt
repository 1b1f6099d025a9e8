/*
 * Holds the state of an order-history filter: a date range, paging, buy or sell direction, asset
 * pair, symbol, status, type and whether cancelled orders are hidden. Setting dateTag to a preset
 * recomputes start and end from the current clock. Every write to a time field is snapped through
 * the Calendar extensions, so start falls on a day's first millisecond and end on its last.
 * setStartTime and setEndTime switch the tag to custom only when the snapped day really changes.
 */
package com.landaza.data.beans

import java.util.Calendar

class OrderHistoryFilterModel {
    companion object {
        const val week_1 = "week_1"
        const val day_1 = "day_1"
        const val mon_1 = "mon_1"
        const val mon_3 = "mon_3"
        const val custom = "custom"

        /**
         * Each read builds a new instance, so a caller can change the result without affecting
         * later reads.
         */
        val default: OrderHistoryFilterModel
            get() {
                val result = OrderHistoryFilterModel()
                result.setToDefault()
                return result
            }

        val defaultWithMon1: OrderHistoryFilterModel
            get() {
                val result = OrderHistoryFilterModel()
                result.setToDefaultMon1()
                return result
            }

        const val defaultRowNum = 20
        /**
         * One day in milliseconds: 24 * 60 * 60 * 1000.
         */
        const val DAY1_TIME_LONG = 86400000L


        const val buy = "BUY"
        const val sell = "SELL"


    }

    var dateTag = ""
        set(value) {
            field = value
            // Preset tags set end first and derive start from the already snapped end, then copy
            // both into defaultStart and defaultEnd; for example day_1 gives end at today
            // 23:59:59.999 and start at yesterday 00:00. custom or any other value leaves the
            // times untouched.
            when (value) {
                week_1 -> {
                    end = System.currentTimeMillis()
                    start = end - (DAY1_TIME_LONG * 7)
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
                    start = end - (DAY1_TIME_LONG * 30)
                    defaultStart = start
                    defaultEnd = end
                }
                mon_3 -> {
                    end = System.currentTimeMillis()
                    start = end - (DAY1_TIME_LONG * 90)
                    defaultStart = start
                    defaultEnd = end
                }
            }
        }
    /**
     * The setter keeps only the start of the assigned day, so reading start never returns the raw
     * value passed in.
     */
    var start = 0L
        set(value) {
            field = Calendar.getInstance().getUnixTimeStampStart(value)
        }
    var end = 0L
        set(value) {
            field = Calendar.getInstance().getUnixTimeStampEnd(value)
        }

    var defaultStart = 0L
        set(value) {
            field = Calendar.getInstance().getUnixTimeStampStart(value)
        }
    var defaultEnd = 0L
        set(value) {
            field = Calendar.getInstance().getUnixTimeStampEnd(value)
        }
    var page = 1
    var rows = defaultRowNum
    var direction = ""
    var baseAsset = ""
    var quoteAsset = ""
    var symbol = ""
    var status = ""

    var type: String? = null
    var isHideCancel = false

    /**
     * dateTag is assigned first, so a preset tag recomputes the times from the clock, and then
     * start and end are overwritten with the target's values; defaultStart and defaultEnd are not
     * copied from the target.
     */
    fun copyProperties(target: OrderHistoryFilterModel) {
        dateTag = target.dateTag
        start = target.start
        end = target.end
        page = target.page
        rows = target.rows
        direction = target.direction
        baseAsset = target.baseAsset
        quoteAsset = target.quoteAsset
        symbol = target.symbol
        status = target.status
        isHideCancel = target.isHideCancel
        type = target.type
    }

    fun dateDay1() { dateTag = day_1 }
    fun dateWeek1() { dateTag = week_1 }

    fun dateMon1() { dateTag = mon_1 }
    fun dateMon3() { dateTag = mon_3 }

    fun showCancel() { isHideCancel = false }

    fun hideCancel() { isHideCancel = true }

    /**
     * Clears the direction, so neither the BUY nor the SELL value is set.
     */
    fun typeBuySell() { direction = "" }

    fun typeBuy() { direction = buy }

    fun typeSell() { direction = sell }

    /**
     * Compares against the snapped form of unixTime, so picking another time on the same day
     * returns early and keeps any preset tag.
     */
    fun setStartTime(unixTime: Long) {
        if (start == Calendar.getInstance().getUnixTimeStampStart(unixTime)) {
            return
        }
        dateTag = custom
        start = unixTime
    }

    fun setEndTime(unixTime: Long) {
        if (end == Calendar.getInstance().getUnixTimeStampEnd(unixTime)) {
            return
        }
        dateTag = custom
        end = unixTime
    }

    /**
     * Restores the 7-day preset and clears the other filters, but type is left as it was.
     */
    fun setToDefault() {
        dateWeek1()
        typeBuySell()
        showCancel()
        page = 1
        rows = defaultRowNum
        baseAsset = ""
        quoteAsset = ""
        symbol = ""
        status = ""
    }

    fun setToDefaultMon1() {
        dateMon1()
        typeBuySell()
        showCancel()
        page = 1
        rows = defaultRowNum
        baseAsset = ""
        quoteAsset = ""
        symbol = ""
        status = ""
    }

    /**
     * Both checks make the same comparison; they hold when start and end share a day, because end
     * is then that day's last millisecond.
     */
    fun isEndLaterThanStart() = end >= start
    fun isStartEarlierThanEnd() = start <= end

    /**
     * The mon_3 preset spans from 00:00 ninety days back to today 23:59:59.999, which is 91 days
     * minus 1 ms, so it passes this limit.
     */
    fun isTimeRangeLessThan3Month(): Boolean {
        val timeRange: Long = end - start
        return timeRange <= DAY1_TIME_LONG * 91
    }
    /**
     * page, rows, status, defaultStart and defaultEnd are left out, so filters that differ only in
     * those fields compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is OrderHistoryFilterModel) {
            return false
        }
        if (
            dateTag == other.dateTag &&
            direction == other.direction &&
            baseAsset == other.baseAsset &&
            quoteAsset == other.quoteAsset &&
            isHideCancel == other.isHideCancel &&
            start == other.start &&
            end == other.end &&
            symbol == other.symbol &&
            type == other.type
        ) {
            return true
        }
        return false
    }

    /**
     * Hashes only fields that equals also compares, so equal filters always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = dateTag.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + baseAsset.hashCode()
        result = 31 * result + quoteAsset.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + isHideCancel.hashCode()
        return result
    }
}
