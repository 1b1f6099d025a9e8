/*
 * Defines an emergency announcement as a SlideMsg with priority 100, holding a list of messages.
 * Each Message also records the user's dismissals in the key-value store as JSON, under a key
 * built from MESSAGE_STORAGE_PREFIX and its tradeType. close() writes a dismissal flag, isClosed()
 * reads it back, and isPairMatched() adds trading-pair filtering on top of that check. A dismissal
 * made with a time interval lasts only while the stored record is valid.
 */
package com.landaza.finance.bean

import android.graphics.drawable.Drawable
import app.settings2.StorageManager
import com.cloud.ws.messages.protobuf.com.market.TradingPairsMsg
import com.landaza.util.JsonUtils
import java.util.Calendar

class EmergencyAnnouncement(override val msg: List<Message>?) : SlideMsg() {

    override val priority = 100

    data class Message(
        var tradeType: String,
        val id: Long = 0,
        val raw: CharSequence?,
        val actionType: String? = null,
        val tradingPairs: Map<String, TradingPairsMsg>? = null,
        val startTime: Long = 0,
        val endTime: Long = 0,
        val forcedEndTime: Long = 0,
        val url: String? = null,
        val messageType: String = "",
        val hasTimeInterval: Boolean = true,
        @EmergencyTimeInterval
        val timeInterval: String = EmergencyTimeInterval.ONE_DAY,
        val subText: CharSequence? = null,
        val closeDrawable: Drawable? = null,
        val enableClose: Boolean = true,
        val onClickEvent: (() -> Unit)? = null,
        val rawTextColor: Int? = null,
        val iconId: Int? = null,
        val backgroundId: Int? = null,
        val showMultiLine: Boolean = false
    ) {

        /**
         * Read from storage on every access, so a close() is seen by later isClosed() calls; a
         * null result means there is no record yet.
         */
        private val storeBean
            get() =
                JsonUtils.fromJson(
                    EmergencyAnnouncementStoreBean::class.java,
                    StorageManager.getInstance().kvStore.getString(storageId, "")
                ) as EmergencyAnnouncementStoreBean?

        private val storageId
            get() = "$MESSAGE_STORAGE_PREFIX$tradeType"

        /**
         * THIRTY_MINS gives the current epoch millis; any other interval gives year, month and day
         * with no zero padding, so March 5 appends "3" then "5". This must match the format that
         * isValid() compares against.
         */
        private fun getCurrentTimeFormat(
            @EmergencyTimeInterval timeInterval: String
        ) = if (timeInterval == EmergencyTimeInterval.THIRTY_MINS)
            Calendar.getInstance().timeInMillis.toString() else Calendar.getInstance().run {
            "${get(Calendar.YEAR)}${get(Calendar.MONTH) + 1}${get(Calendar.DAY_OF_MONTH)}"
        }

        /**
         * If the stored record is still valid and hasTimeInterval is set, this key is added beside
         * earlier dismissals. Otherwise a new record holding only this key, with a fresh record
         * time, replaces the old one.
         */
        fun close() {
            val tempBean = storeBean
                ?: EmergencyAnnouncementStoreBean(
                    timeInterval,
                    getCurrentTimeFormat(timeInterval),
                    hashMapOf()
                )
            // When messageType is set, messages that share it also share one dismissal flag;
            // otherwise the id is the key.
            val currentKey = messageType.ifEmpty { id.toString() }
            val tempSettings = if (tempBean.isValid() && hasTimeInterval) tempBean.also {
                it.settings[currentKey] = true
            } else EmergencyAnnouncementStoreBean(
                timeInterval,
                getCurrentTimeFormat(timeInterval),
                hashMapOf(currentKey to true)
            )
            val json = JsonUtils.toJson(tempSettings)
            StorageManager.getInstance().kvStore.putString(storageId, json)
        }

        /**
         * Messages for all pairs sort before pair-specific ones.
         */
        val order: Int get() = if (isAllPairsMessage()) 0 else 1

        /**
         * Only id and raw count, so messages that differ in other fields are still equal.
         */
        override fun equals(other: Any?): Boolean {
            return other is Message && other.id == id && other.raw == raw
        }

        override fun hashCode(): Int {
            // Only what equals compares, so equal messages hash alike.
            var result = id.hashCode()
            result = 31 * result + (raw?.hashCode() ?: 0)
            return result
        }

        /**
         * The marker must be the first list entry for this tradeType.
         */
        fun isAllPairsMessage(): Boolean {
            return tradingPairs?.get(tradeType)?.tradingPairList?.firstOrNull() == "ALL_TRADING_PAIRS"
        }

        /**
         * With no stored record the message is open. With a time interval, the flag counts only
         * while the record is valid; without one, it counts no matter how old it is.
         */
        fun isClosed(): Boolean {
            val tempBean =
                storeBean ?: return false
            val currentKey = messageType.ifEmpty { id.toString() }
            return if (hasTimeInterval) tempBean.getSettingsByKey(currentKey)
            else tempBean.settings[currentKey] ?: false
        }

        /**
         * A closed message never matches. An all-pairs message matches any symbol, even null.
         * Otherwise the symbol must be listed, and a missing entry gives false.
         */
        fun isPairMatched(symbol: String?): Boolean {
            if (isClosed()) return false
            return if (isAllPairsMessage()) true
            else {
                tradingPairs?.get(tradeType)?.tradingPairList?.contains(symbol) ?: false
            }
        }
    }
}
