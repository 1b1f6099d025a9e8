/*
 * Holds the text and metadata of a prediction market entry and turns it into a display title or
 * label for a given language. Both lookups fall back to English. localizedTitle reads separate
 * zh-CN and zh-TW fields, while localizedLabel parses the label field as a JSON object keyed by
 * language. Parcel support writes all eleven fields as strings and reads them back in the same
 * fixed order.
 */
package com.landaza.trade.sdk.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import sc.c

@Keep
data class PredictionInfo(
    @sc.a_2 @c("predictionType") var predictionType: String? = null,
    @sc.a_2 @c("marketName") var marketName: String? = null,
    @sc.a_2 @c("windowStartTime") var windowStartTime: String? = null,
    @sc.a_2 @c("windowEndTime") var windowEndTime: String? = null,
    @sc.a_2 @c("eventName") var eventName: String? = null,
    @sc.a_2 @c("en") var en: String? = null,
    @sc.a_2 @c("zh-CN") var zhCN: String? = null,
    @sc.a_2 @c("zh-TW") var zhTW: String? = null,
    @sc.a_2 @c("label") var label: String? = null,
    @sc.a_2 @c("logo") var logo: String? = null,
    @sc.a_2 @c("tokenName") var tokenName: String? = null,
) : Parcelable {
    /**
     * The match ignores case, so "multivariate" also counts, and a null predictionType gives
     * false.
     */
    fun isMultivariate(): Boolean = predictionType.equals(TYPE_MULTIVARIATE, ignoreCase = true)

    /**
     * Only the two Chinese codes have their own fields, so any other lang goes straight to the
     * fallback chain; for example, "fr" with a blank en and eventName "BTC up?" returns "BTC up?".
     */
    fun localizedTitle(lang: String): String {
        val localized = when (lang) {
            "zh-CN" -> zhCN?.takeIf { it.isNotBlank() }
            "zh-TW" -> zhTW?.takeIf { it.isNotBlank() }
            else -> null
        }
        if (localized != null) return localized
        // Blank en and eventName values are skipped, but marketName is returned even when blank,
        // so the result is never null.
        return en?.takeIf { it.isNotBlank() }
            ?: eventName?.takeIf { it.isNotBlank() }
            ?: marketName
            ?: ""
    }

    /**
     * Expects label to hold a JSON object such as {"en":"Up","fr":"Haut"}; with lang "de" this
     * returns "Up".
     */
    fun localizedLabel(lang: String): String? {
        return try {
            label?.takeIf { it.isNotBlank() }?.let { raw ->
                val map = Gson().fromJson<Map<String, String>>(raw, object : TypeToken<Map<String, String>>() {}.type)
                // A missing or blank entry for lang falls back to the en entry, which may itself
                // be null or blank.
                map?.get(lang)?.takeIf { it.isNotBlank() } ?: map?.get("en")
            }
        } catch (_: Exception) {
            null
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the readString order in CREATOR, or values silently shift between
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(predictionType)
        dest.writeString(marketName)
        dest.writeString(windowStartTime)
        dest.writeString(windowEndTime)
        dest.writeString(eventName)
        dest.writeString(en)
        dest.writeString(zhCN)
        dest.writeString(zhTW)
        dest.writeString(label)
        dest.writeString(logo)
        dest.writeString(tokenName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PredictionInfo> {
            // The arguments are positional, so the eleven strings land in the order writeToParcel
            // wrote them.
            override fun createFromParcel(parcel: Parcel): PredictionInfo =
                PredictionInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )

            override fun newArray(size: Int): Array<PredictionInfo?> = arrayOfNulls(size)
        }
        const val TYPE_MULTIVARIATE = "MULTIVARIATE"
        const val TYPE_PRICE_DIRECTION = "PRICE_DIRECTION"
        const val BASE_TYPE_PREDICTION = "PREDICTION"
        const val BASE_TYPE_PERPETUAL = "PERPETUAL"
        const val LANG_EN = "en"
        const val LANG_ZH_CN = "zh-CN"
        const val LANG_ZH_TW = "zh-TW"
        @JvmField
        val PREDICTION_SYMBOL_SUFFIX_REGEX = Regex("_[YN]USDT$", RegexOption.IGNORE_CASE)
    }
}
