/*
 * Supplies line settings for K-line indicators: five palette names map to theme colours, to
 * drawables and, through size names, to stroke widths. Default KLineSetModel lists are built for
 * each indicator name. loadIndicators prefers a JSON list stored under that name in the key-value
 * store and falls back to those defaults. collectUnusedColors compares checked models against the
 * palette, and hideKeyboard dismisses the soft keyboard for a view.
 */
package app.kline3

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.reflect.TypeToken
import app.kline2.KLineSetModel
import app.settings2.StorageManager
import com.velnenor.android.uikit.R as UikitR
import com.landaza.marketdetail.R
import com.landaza.util.factory.GsonFactory

object KLineIndicators {
    /**
     * The order here is kept in the result of collectUnusedColors, and these are the only names
     * that resolveColor and lineDrawable map to a non-fallback value.
     */
    @JvmField
    val colorNames = listOf("yellow", "red", "green", "purple", "pink")

    @JvmStatic
    fun hideKeyboard(view: View) {
        // A view that is not attached to a window has no token, so the call returns without doing
        // anything.
        val windowToken = view.windowToken ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hides the keyboard without the HIDE_IMPLICIT_ONLY restriction.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    @JvmStatic
    fun resolveColor(context: Context, name: String): Int {
        // Any name outside the palette, including an empty string, gets color_t_third; for example
        // "blue" resolves to that colour.
        return when (name) {
            "yellow" -> context.getColor(UikitR.color.color_primary)
            "red" -> context.getColor(UikitR.color.color_t_error)
            "green" -> context.getColor(UikitR.color.color_buy)
            "purple" -> context.getColor(UikitR.color.color_secondary)
            "pink" -> context.getColor(UikitR.color.color_sell)
            else -> context.getColor(UikitR.color.color_t_third)
        }
    }

    /**
     * A null or unrecognised size selects the small variant.
     */
    fun lineDrawable(colorName: String, size: String?): Int {
        // This guard sends every unknown colour to the gray drawables; without it, the else branch
        // below would turn an unknown name into yellow. For example, ("blue", "big") returns
        // kline_gray_big.
        if (colorName != "yellow" && colorName != "red" && colorName != "green" && colorName != "purple" && colorName != "pink") {
            return when (size) {
                "mid" -> R.drawable.kline_gray_mid
                "big" -> R.drawable.kline_gray_big
                else -> R.drawable.kline_gray_small
            }
        }
        // Only "yellow" can still reach the else branch here, because the guard above has already
        // filtered out every other name.
        return when (colorName) {
            "red" -> when (size) {
                "mid" -> R.drawable.kline_red_mid
                "big" -> R.drawable.kline_red_big
                else -> R.drawable.kline_red_small
            }
            "green" -> when (size) {
                "mid" -> R.drawable.kline_green_mid
                "big" -> R.drawable.kline_green_big
                else -> R.drawable.kline_green_small
            }
            "purple" -> when (size) {
                "mid" -> R.drawable.kline_purple_mid
                "big" -> R.drawable.kline_purple_big
                else -> R.drawable.kline_purple_small
            }
            "pink" -> when (size) {
                "mid" -> R.drawable.kline_pink_mid
                "big" -> R.drawable.kline_pink_big
                else -> R.drawable.kline_pink_small
            }
            else -> when (size) {
                "mid" -> R.drawable.kline_yellow_mid
                "big" -> R.drawable.kline_yellow_big
                else -> R.drawable.kline_yellow_small
            }
        }
    }

    /**
     * Any other size, "small" included, gives 1.0; unlike lineDrawable, this takes a non-null
     * size.
     */
    fun lineWidth(size: String): Double = when (size) {
        "big" -> 2.5
        "mid" -> 2.0
        else -> 1.0
    }

    /**
     * This appends to both caller lists and never clears them, so pass empty lists. Only checked
     * models claim a colour. A null lineColor adds "", which matches no name. With the MA
     * defaults, unused becomes [red, green].
     */
    fun collectUnusedColors(models: List<KLineSetModel>, usedColors: MutableList<String>, unused: MutableList<String>) {
        for (model in models) {
            if (model.isCheck) {
                usedColors += model.lineColor.orEmpty()
            }
        }
        // The result follows colorNames order, not model order. A colour claimed by two checked
        // models is still dropped, and when all five are claimed nothing is appended.
        unused += colorNames.filterNot { it in usedColors }
    }

    /**
     * Names are case-sensitive, so "ma" gives an empty list. Each call returns newly built
     * defaults and never reads storage.
     */
    @JvmStatic
    fun indicatorsFor(name: String): List<KLineSetModel> = when (name) {
        "MA" -> maIndicators()
        "EMA" -> emaIndicators()
        "BOLL" -> bollIndicators()
        "KDJ" -> kdjIndicators()
        "MACD" -> macdIndicators()
        "RSI" -> rsiIndicators()
        "WR" -> listOf(KLineSetModel("WR1", 6, "yellow", true))
        else -> emptyList()
    }

    /**
     * Each call constructs new model instances, so returned defaults are not shared between
     * callers.
     */
    fun maIndicators(): List<KLineSetModel> = listOf(
        KLineSetModel("MA1", 7, "yellow", true),
        KLineSetModel("MA2", 25, "pink", true),
        KLineSetModel("MA3", 99, "purple", true),
        KLineSetModel("MA4", -1, "green", false),
        KLineSetModel("MA5", -1, "red", false)
    )

    /**
     * Mirrors the MA defaults, with the same values and colours in the same order; only the names
     * differ.
     */
    fun emaIndicators(): List<KLineSetModel> = listOf(
        KLineSetModel("EMA1", 7, "yellow", true),
        KLineSetModel("EMA2", 25, "pink", true),
        KLineSetModel("EMA3", 99, "purple", true),
        KLineSetModel("EMA4", -1, "green", false),
        KLineSetModel("EMA5", -1, "red", false)
    )

    /**
     * Like the KDJ and MACD sets, this uses yellow, pink and purple and leaves red and green free.
     */
    fun bollIndicators(): List<KLineSetModel> = listOf(
        KLineSetModel("UP", 21, "yellow", true),
        KLineSetModel("MB", 2, "pink", true),
        KLineSetModel("DN", 2, "purple", true)
    )

    /**
     * Each call builds a fresh three-entry list.
     */
    fun kdjIndicators(): List<KLineSetModel> = listOf(
        KLineSetModel("K", 9, "yellow", true),
        KLineSetModel("D", 3, "pink", true),
        KLineSetModel("J", 3, "purple", true)
    )

    /**
     * The entry named MACD shares its name with the indicator key used in indicatorsFor and
     * loadIndicators.
     */
    fun macdIndicators(): List<KLineSetModel> = listOf(
        KLineSetModel("DIF", 12, "yellow", true),
        KLineSetModel("DEA", 26, "pink", true),
        KLineSetModel("MACD", 9, "purple", true)
    )

    /**
     * Only RSI1 is flagged true here, so collectUnusedColors on these defaults yields [red, green,
     * purple, pink].
     */
    fun rsiIndicators(): List<KLineSetModel> = listOf(
        KLineSetModel("RSI1", 6, "yellow", true),
        KLineSetModel("RSI2", 14, "pink", false),
        KLineSetModel("RSI3", 24, "purple", false)
    )

    fun loadIndicators(name: String): List<KLineSetModel> {
        // The storage key is the indicator name itself, so "MA" is stored and read under "MA"; a
        // missing key yields the null default given here.
        val json = StorageManager.getInstance().kvStore
            .getString(name, null)
        // The anonymous TypeToken subclass keeps the generic List<KLineSetModel> type at runtime,
        // which a plain class literal would lose.
        val saved = GsonFactory.getStringGson()
            .fromJson<List<KLineSetModel>>(json, object : TypeToken<List<KLineSetModel>>() {}.type)

        // Only a null parse result falls back to defaults; a stored "[]" is returned empty. An
        // unknown name returns an empty list even if the store holds data for it. The WR default
        // repeats the one in indicatorsFor and must match it.
        return when (name) {
            "MA" -> saved ?: maIndicators()
            "EMA" -> saved ?: emaIndicators()
            "BOLL" -> saved ?: bollIndicators()
            "KDJ" -> saved ?: kdjIndicators()
            "MACD" -> saved ?: macdIndicators()
            "RSI" -> saved ?: rsiIndicators()
            "WR" -> saved ?: listOf(KLineSetModel("WR1", 6, "yellow", true))
            else -> emptyList()
        }
    }
}
