/*
 * Keeps a trading form's price, amount, rate and total fields consistent as the user types. Each
 * TextWatcher copies its edit into a cached string after formatDecimalInput turns commas into
 * points and caps the fraction digits, then usually calls recalculate with a code for what
 * changed. recalculate pads bare decimal points and multiplies or divides the cached strings with
 * DecimalMath2. It writes results through setTotalResult, setPriceResult or setQuantityResult.
 * Each write from recalculate and refreshTotal is wrapped in updatingText, so the watcher
 * callbacks it triggers return early instead of looping. refreshTotal separately rewrites the
 * total as price times rate.
 */
package app.spot.trade

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.compose.foundation.gestures.k0_2
import app.callbacks2.DispatchFunction
import app.format.FormatUtils
import math.DecimalMath as DecimalMath2
import app.selector.InputFieldAnimator
import com.velnenor.android.uikit.slider.KitSlider
import com.landaza.base.ext.ViewExt
import com.landaza.base.ext.setTextOrZero
import com.landaza.base.manager.LoginManager
import com.landaza.data.beans.CurrencyRate
import com.landaza.spot.grid.trade.dialog.TradeDialogCallback
import com.landaza.util.AppConfig
import com.landaza.util.ext.moveCursorToEnd
import io.sentry.android.core.b1_2

class TradeAmountCalculator {
    /**
     * Any of these input fields may be null; every write to them here goes through a safe call, so
     * an unset field is skipped.
     */
    var amountInput: EditText? = null
    var priceInput: EditText? = null
    var resultInput: EditText? = null
    var totalInput: EditText? = null
    @JvmField
    var quantityInput: EditText? = null
    @JvmField
    var changeListener: DispatchFunction? = null
    var debounceView: TextView? = null
    /**
     * Receives the price text after each price edit, the amount text while amountEnabled, and any
     * non-empty price written by setPriceResult.
     */
    var textChangedCallback: ((String) -> Unit)? = null
    var slider: KitSlider? = null
    lateinit var defaultValueProvider: () -> String?
    var amountText: String = ""
    var priceText: String = ""
    @JvmField
    var rateText: String = ""
    var feeText: String = ""
    var taxText: String = ""
    /**
     * Holds the total: source 2 stores the price-times-rate product here, and sources 1, 2, 3 and
     * 6 divide it to derive a quantity or a price.
     */
    var lastResult: String = ""
    var totalText: String = ""
    var currencyRate: CurrencyRate = CurrencyRate()
    var symbolText: String = ""
    /**
     * When true, a price edit leaves filled quantity and total fields alone, and sources 2 and 3
     * stop deriving a price from the total.
     */
    var resultLocked: Boolean = false
    /**
     * Fraction digits allowed while typing, when deriving a price, and in refreshTotal; scale is
     * the digit count used for derived quantities.
     */
    var precision: Int = 8
    @JvmField
    var scale: Int = 4
    /**
     * Re-entry guard, set around programmatic setText calls so that the watcher callbacks they
     * trigger hit the early return in recalculate.
     */
    var updatingText = false
    /**
     * priceWatcher removes any queued run of this from debounceView before each price edit, so a
     * total computed for the old price is not applied afterwards.
     */
    val pendingRunnable = Runnable { refreshTotal() }
    /**
     * Always true, so in source 6 a known rate wins over a stored total when both are present.
     */
    val preferPrice = true
    val priceWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            debounceView?.removeCallbacks(pendingRunnable)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val input = s?.toString() ?: ""
            // formatDecimalInput may rewrite priceInput itself, for example to pad a leading point
            // or drop surplus digits.
            priceText = formatDecimalInput(input, priceInput, precision)
            val cached = priceText
            textChangedCallback?.invoke(cached)
            // With the result locked, both filled dependent fields are left untouched
            if (resultLocked &&
                quantityInput?.text?.isNotEmpty() == true &&
                totalInput?.text?.isNotEmpty() == true
            ) {
                return
            }
            resetSlider()
            validateSymbol()
            // Code 1 is shared with the total watcher; recalculate works from whichever of price
            // and total is larger.
            recalculate(1)
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
    val amountWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val input = s?.toString() ?: ""
            amountText = formatDecimalInput(input, amountInput, precision)
            // The cached amount is always updated, but recalculation and the callback happen only
            // while amountEnabled.
            if (amountEnabled) {
                recalculate(6)
                textChangedCallback?.invoke(amountText)
            }
            validateSymbol()
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
    val totalWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val input = s?.toString() ?: ""
            // The total edit is trimmed against resultInput, the same view that source 1 clears
            // when price and total are both empty.
            totalText = formatDecimalInput(input, resultInput, precision)
            resetSlider()
            validateSymbol()
            recalculate(1)
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
    @JvmField
    var dragHandler: k0_2? = null
    var dialog: TradeDialogCallback? = null
    @JvmField
    var priceEnabled = false
    var amountEnabled = false
    @JvmField
    var totalEnabled = false
    var priceFormatter: InputFieldAnimator? = null
    var amountFormatter: InputFieldAnimator? = null
    var totalFormatter: InputFieldAnimator? = null

    /**
     * Writes price times rate, to precision digits, into totalInput only once a total exists and
     * the text would actually change, which avoids needless setText calls and cursor jumps.
     * updatingText makes the total watcher's recalculate return at once. An exception from the
     * math or formatting leaves the field as it was; the catch body acts only when
     * AppConfig.debugEnabled is set.
     */
    fun refreshTotal() {
        try {
            val amount = DecimalMath2.multiply(priceText, rateText)
            val formatted = FormatUtils.formatFixedDigits(amount, precision, false)
            if (!TextUtils.isEmpty(lastResult) && formatted != lastResult) {
                updatingText = true
                totalInput?.setText(formatted)
                totalInput?.moveCursorToEnd()
                updatingText = false
            }
        } catch (exc: Exception) {
            if (AppConfig.debugEnabled) {
                b1_2.c("TradeLog", "checkAndUpdateTotal :${exc.message}")
            }
        }
    }

    fun resetSlider() {
        slider?.setProgress(0.0f)
    }

    fun validateSymbol() {
        if (symbolText.length == 0 || currencyRate.isEmpty()) {
            return
        }
    }

    // Recomputes the dependent fields after the field identified by source has changed
    fun recalculate(source: Int) {
        // Codes: 1 is a price or total edit, 2 works from rateText, 3 from lastResult, 4 and 5
        // only pad feeText and taxText, and 6 is an amount edit; any other value does nothing.
        // Each branch first pads its own text, so ".5" becomes "0.5" and "3." becomes "3.0" before
        // any arithmetic.
        if (updatingText) return
        if (LoginManager.isLoggedOut()) return
        if (source != 1) {
            if (source != 2) {
                if (source != 3) {
                    if (source != 4) {
                        if (source != 5) {
                            if (source != 6) return
                        } else {
                            // Tax, like fee below, is only padded; no other field is derived from
                            // it.
                            if (taxText.isNotEmpty()) {
                                if (taxText.startsWith(".")) {
                                    taxText = "0" + taxText
                                }
                                if (taxText.endsWith(".")) {
                                    taxText = taxText + "0"
                                }
                            }
                            updatingText = false
                            return
                        }
                    } else {
                        if (feeText.isNotEmpty()) {
                            if (feeText.startsWith(".")) {
                                feeText = "0" + feeText
                            }
                            if (feeText.endsWith(".")) {
                                feeText = feeText + "0"
                            }
                        }
                        updatingText = false
                        return
                    }
                } else {
                    if (lastResult.isNotEmpty()) {
                        if (lastResult.startsWith(".")) {
                            lastResult = "0" + lastResult
                        }
                        if (lastResult.endsWith(".")) {
                            lastResult = lastResult + "0"
                        }
                    }
                    // With a total, a known price gives quantity = total / price at scale digits.
                    // Otherwise, if a rate is known and the result isn't locked, price = total /
                    // rate at precision digits. Example: total 100 and price 20 give quantity 5.
                    if (lastResult.isNotEmpty()) {
                        if (!(priceText.length == 0) || rateText.length <= 0 || resultLocked) {
                            if (priceText.length > 0) {
                                val quantity = DecimalMath2.divide(
                                    scale,
                                    lastResult,
                                    priceText
                                )
                                updatingText = true
                                setQuantityResult(quantity)
                                updatingText = false
                            }
                        } else {
                            val price = DecimalMath2.divide(
                                precision,
                                lastResult,
                                rateText
                            )
                            updatingText = true
                            setPriceResult(price)
                            updatingText = false
                        }
                    } else {
                        // An emptied total clears the derived quantity.
                        updatingText = true
                        quantityInput?.setText("")
                        updatingText = false
                    }
                    return
                }
            } else {
                if (rateText.isNotEmpty()) {
                    if (rateText.startsWith(".")) {
                        rateText = "0" + rateText
                    }
                    if (rateText.endsWith(".")) {
                        rateText = rateText + "0"
                    }
                }
                // With a rate, a known price gives total = price × rate, also kept in lastResult.
                // With no price but a total and no lock, the price is derived as total / rate.
                if (rateText.isNotEmpty()) {
                    if (priceText.length > 0) {
                        val total = DecimalMath2.multiply(priceText, rateText)
                        updatingText = true
                        lastResult = total
                        setTotalResult(total)
                        updatingText = false
                    } else if (lastResult.isNotEmpty() && !resultLocked) {
                        val price = DecimalMath2.divide(
                            precision,
                            lastResult,
                            rateText
                        )
                        updatingText = true
                        setPriceResult(price)
                        updatingText = false
                    }
                } else {
                    // Clearing the rate clears the total field.
                    updatingText = true
                    totalInput?.setText("")
                    updatingText = false
                }
                return
            }
        } else {
            if (priceText.isNotEmpty()) {
                if (priceText.startsWith(".")) {
                    priceText = "0" + priceText
                }
                if (priceText.endsWith(".")) {
                    priceText = priceText + "0"
                }
            }
            if (totalText.isNotEmpty()) {
                if (totalText.startsWith(".")) {
                    totalText = "0" + totalText
                }
                if (totalText.endsWith(".")) {
                    totalText = totalText + "0"
                }
            }
            if (priceText.isNotEmpty() || totalText.isNotEmpty()) {
                // Picks the one non-empty value, or the numerically larger of the two, with ties
                // going to price; for example, price 2.0 and total 0.5 picks 2.0.
                val chosen = when {
                    priceText.isEmpty() -> totalText
                    totalText.isEmpty() -> priceText
                    totalText.toDouble() > priceText.toDouble() -> totalText
                    else -> priceText
                }
                // A known rate always gives total = chosen × rate. Only a total without a rate
                // yields quantity = total / chosen. With neither, nothing is written.
                if (rateText.isNotEmpty() && lastResult.isEmpty()) {
                    val total = DecimalMath2.multiply(chosen, rateText)
                    updatingText = true
                    setTotalResult(total)
                    updatingText = false
                } else if (rateText.isEmpty() && lastResult.isNotEmpty()) {
                    val quantity = DecimalMath2.divide(
                        scale,
                        lastResult,
                        chosen
                    )
                    updatingText = true
                    setQuantityResult(quantity)
                    updatingText = false
                } else if (rateText.isNotEmpty() && lastResult.isNotEmpty()) {
                    val total = DecimalMath2.multiply(chosen, rateText)
                    updatingText = true
                    setTotalResult(total)
                    updatingText = false
                }
            } else {
                // With both price and total emptied, resultInput is cleared.
                updatingText = true
                resultInput?.setText("")
                updatingText = false
            }
            return
        }
        // Only source 6 reaches this point; every other code returns above.
        if (amountText.isNotEmpty()) {
            if (amountText.startsWith(".")) {
                amountText = "0" + amountText
            }
            if (amountText.endsWith(".")) {
                amountText = amountText + "0"
            }
        }
        if (amountText.isEmpty() || !amountEnabled) return
        // Since preferPrice is true, a known rate always produces total = amount × rate. The
        // quantity branch runs only with no rate but a total, for example total 100 and amount 4
        // giving 25 at scale digits.
        if (rateText.isNotEmpty() && (lastResult.isEmpty() || preferPrice)) {
            val total = DecimalMath2.multiply(amountText, rateText)
            updatingText = true
            setTotalResult(total)
            updatingText = false
        } else if (lastResult.isNotEmpty() && (rateText.isEmpty() || !preferPrice)) {
            val quantity = DecimalMath2.divide(
                scale,
                lastResult,
                amountText
            )
            updatingText = true
            setQuantityResult(quantity)
            updatingText = false
        }
    }

    /**
     * A value carrying the approximation prefix is shown as is; anything else goes through
     * normalizeDecimalOrZero first. The cursor moves to the end so further typing appends.
     */
    fun setQuantityResult(value: String) {
        var displayValue = value
        if (!ApproxPrefixUtil.hasApproxPrefix(value)) {
            displayValue = FormatUtils.normalizeDecimalOrZero(value)
        }
        quantityInput?.setText(displayValue)
        quantityInput?.moveCursorToEnd()
    }

    /**
     * Formats with grouping to precision digits and passes a non-empty result to
     * textChangedCallback, the same hook a typed price reaches.
     */
    fun setPriceResult(value: String) {
        val formatted = FormatUtils.formatWithGrouping(precision, value)
        priceInput?.setText(formatted)
        priceInput?.moveCursorToEnd()
        if (formatted.isNotEmpty()) {
            textChangedCallback?.invoke(formatted)
        }
    }

    /**
     * Normalizes before display; unlike setQuantityResult, there is no approximation-prefix check.
     */
    fun setTotalResult(value: String) {
        val formatted = FormatUtils.normalizeDecimalOrZero(value)
        totalInput?.setText(formatted)
        totalInput?.moveCursorToEnd()
    }

    companion object {
        // Turns a comma into a decimal point and limits the fraction digits to maxDecimals
        @JvmStatic
        fun formatDecimalInput(input: String, target: EditText?, maxDecimals: Int): String {
            var normalized = input
            // The comma swap changes the returned text, but the view is rewritten only when a
            // branch below fires: "1,5" with room for more digits returns "1.5" while the field
            // keeps showing "1,5".
            if (input.contains(",")) {
                normalized = input.replace(",", ".")
            }
            try {
                // At most one branch applies. With zero allowed decimals the point is stripped;
                // surplus digits are cut off without rounding; otherwise a leading point is
                // padded. Example with maxDecimals 2: "1.23456" has 5 digits after the point, so
                // it is cut at index 1 + 2 + 1 to give "1.23".
                if (normalized.contains(".")) {
                    if (maxDecimals == 0) {
                        normalized = normalized.replace(".", "")
                        target?.setTextOrZero(normalized)
                    } else if (normalized.length - 1 - normalized.indexOf(".") > maxDecimals) {
                        normalized = normalized.subSequence(
                            0,
                            normalized.indexOf(".") + maxDecimals + 1
                        ).toString()
                        target?.setTextOrZero(normalized)
                    } else if (normalized.startsWith(".")) {
                        // A leading point gains a zero, so ".5" becomes "0.5", and the cursor
                        // returns to the end.
                        normalized = normalized.replace(".", "0.")
                        target?.setText(normalized)
                        target?.moveCursorToEnd()
                    }
                }
            } catch (ignored: Exception) {
            }
            return normalized
        }
    }
}
