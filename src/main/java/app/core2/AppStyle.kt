/*
 * Holds the candle colors, fill flags and color preference that callers draw with, plus text, line
 * and currency values derived on demand. A new instance starts from the buy and sell resource
 * colors and the fill flags in KlineFillConfig. loadFrom then overwrites all six stored fields
 * from saved preferences, so the fields show the user's choice only after it has run. The text
 * colors, AVG line color and selected currency are not stored: each read resolves them again
 * through the current context or the key-value store. Equality and hashing cover exactly the six
 * stored fields, so two styles loaded from the same preferences compare equal.
 */
package app.core2

import android.content.Context
import app.prefs.types.KlineFillConfig
import app.settings2.StorageManager
import com.velnenor.android.uikit.R
import com.landaza.base.ext.AppContextHolder
import com.landaza.util.ext.SingletonHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The default arguments resolve the buy and sell colors through AppContextHolder at the moment the
 * constructor runs, so a context must already be current then.
 */
class AppStyle(
    increasingColor: Int = AppContextHolder.getCurrentContext().getColor(R.color.color_buy),
    decreasingColor: Int = AppContextHolder.getCurrentContext().getColor(R.color.color_sell)

) {

    /**
     * The defaults-mask form callers use: bit 1 of [mask] takes the default increasing color and
     * bit 2 the default decreasing one, so (0, 0, 63) is the default style.
     */
    constructor(increasingColor: Int, decreasingColor: Int, mask: Int) : this(
        if (mask and 1 != 0) AppContextHolder.getCurrentContext().getColor(R.color.color_buy) else increasingColor,
        if (mask and 2 != 0) AppContextHolder.getCurrentContext().getColor(R.color.color_sell) else decreasingColor
    )

    /**
     * Compared against "greenIncreasing" by loadFrom and by both text-color getters; any other
     * value selects the opposite pairing of buy and sell colors.
     */
    @JvmField var colorPref = "greenIncreasing"
    @JvmField var style = "defaultStyle"

    @JvmField var increasingColor = increasingColor
    @JvmField var decreasingColor = decreasingColor
    /**
     * These fill flags are read once at construction and change again only when loadFrom reads
     * KlineFillConfig.
     */
    @JvmField var increasingFill = KlineFillConfig.isIncreaseCandleFilled()
    @JvmField var decreasingFill = KlineFillConfig.isDecreaseCandleFilled()

    /**
     * Whatever the stored style, decreasing starts as color_buy and increasing as color_sell. A
     * colorPref of "greenIncreasing", which is also the default when nothing is stored, then swaps
     * them, so increasing gets color_buy and decreasing gets color_sell. Any other stored
     * preference keeps the unswapped pair.
     */
    fun loadFrom(context: Context) {
        StorageManager.getInstance()
        val colorPref = SingletonHolder.getInstance().getString("colorPref", "greenIncreasing")
        val style = StorageManager.getInstance().kvStore.getString("styleKey", "defaultStyle")
        var increasingColor: Int
        var decreasingColor: Int
        if (style == "oldStyle") {
            decreasingColor = context.getColor(R.color.color_buy)
            increasingColor = context.getColor(R.color.color_sell)

        } else {
            decreasingColor = context.getColor(R.color.color_buy)
            increasingColor = context.getColor(R.color.color_sell)

        }
        if (colorPref == "greenIncreasing") {
            val tmp = increasingColor
            increasingColor = decreasingColor
            decreasingColor = tmp
        }

        this.colorPref = colorPref
        this.style = style
        this.increasingColor = increasingColor
        this.decreasingColor = decreasingColor

        this.decreasingFill = KlineFillConfig.isDecreaseCandleFilled()
        this.increasingFill = KlineFillConfig.isIncreaseCandleFilled()

    }

    /**
     * With "greenIncreasing", decreasing text uses color_t_sell. Other preferences invert this,
     * matching the swap that loadFrom applies to the candle colors.
     */
    fun getDecreasingTextColor(): Int {
        return AppContextHolder.getCurrentContext().getColor(
            if (colorPref == "greenIncreasing") {
                R.color.color_t_sell
            } else {
                R.color.color_t_buy
            }
        )
    }

    /**
     * Mirrors getDecreasingTextColor, so for a given colorPref the two always return opposite
     * resources.
     */
    fun getIncreasingTextColor(): Int {
        return AppContextHolder.getCurrentContext().getColor(
            if (colorPref == "greenIncreasing") {
                R.color.color_t_buy
            } else {
                R.color.color_t_sell
            }
        )
    }

    /** The time chart's AVG line, in the brand yellow, resolved like the text colors. */
    val avgLineColor: Int
        get() = AppContextHolder.getCurrentContext().getColor(R.color.Color_PrimaryYellow)

    /**
     * The currency prices are shown in: the stored recommended currency, else the default fiat one
     * (the fallback CurrencyRateCache uses). Read by CompareMarketsDialogFragment on each style.
     */
    val selectedCurrency: StateFlow<String>
        get() = StorageManager.getInstance().kvStore.let { store ->
            MutableStateFlow(store.getString("recommendCurrency", "").ifEmpty { store.getString("defaultFiatCurrency", "") })
        }

    /** The same text colors as properties, the form the adapters and dialogs read them in. */
    val increasingTextColor: Int
        @JvmName("increasingTextColorValue") get() = getIncreasingTextColor()
    val decreasingTextColor: Int
        @JvmName("decreasingTextColorValue") get() = getDecreasingTextColor()

    /**
     * Checks the same six fields that hashCode mixes, so equal styles always hash alike. The
     * derived text colors, line color and currency take no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppStyle) return false

        if (colorPref != other.colorPref) return false
        if (style != other.style) return false
        if (increasingColor != other.increasingColor) return false
        if (decreasingColor != other.decreasingColor) return false
        if (increasingFill != other.increasingFill) return false
        if (decreasingFill != other.decreasingFill) return false

        return true
    }

    override fun hashCode(): Int {
        var result = colorPref.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + increasingColor
        result = 31 * result + decreasingColor
        result = 31 * result + increasingFill.hashCode()
        result = 31 * result + decreasingFill.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppStyle(colorPref=$colorPref, style=$style, increasingColor=$increasingColor, decreasingColor=$decreasingColor, increasingFill=$increasingFill, decreasingFill=$decreasingFill)"
    }


}
