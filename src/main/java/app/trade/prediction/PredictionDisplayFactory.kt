/*
 * Builds a PredictionDisplay for a prediction outcome, preferring backend PredictionInfo and
 * falling back to parsing the outcome symbol. create first tries a localized title from the info.
 * If that path yields nothing, it matches the symbol against contractRegex, and it returns null
 * when both fail. Direction words and buy or sell labels come from string resources through the
 * given Context.
 */
package app.trade.prediction

import android.content.Context
import com.landaza.common.R
import com.landaza.spot.R as SpotR
import com.landaza.trade.sdk.data.PredictionInfo
import app.format.FormatUtils
import app.core3.LanguageResolver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PredictionDisplayFactory {
    /**
     * The groups are the asset text, a 9 to 13 digit timestamp, and Y or N before USDT; for
     * example, ETH_UP_DOWN_1700000000_NUSDT gives ETH_UP_DOWN, 1700000000 and N.
     */
    val contractRegex = Regex("""^(.+)_(\d{9,13})_([YN])USDT$""", RegexOption.IGNORE_CASE)
    /**
     * Matches outcome symbols ending in _Y or _YUSDT, which sets isPositive.
     */
    val suffixRegex = Regex("""_Y(USDT)?$""", RegexOption.IGNORE_CASE)

    fun create(
        context: Context,
        outcomeSymbol: String?,
        isBuy: Boolean,
        predictionInfo: PredictionInfo?,
    ): PredictionDisplay? {
        predictionInfo?.let { info ->
            val language = LanguageResolver.resolveBackendLanguage()
            // A null or blank title makes this block yield null, so control drops to the symbol
            // fallback.
            info.localizedTitle(language)?.takeIf(String::isNotBlank)?.let { title ->
                val isPositive = outcomeSymbol != null && suffixRegex.containsMatchIn(outcomeSymbol)
                // Multivariate info uses the Yes/No strings, and other info uses the up/down
                // strings.
                val directionWord = context.getString(
                    if (info.isMultivariate()) {
                        if (isPositive) R.string.Yes else R.string.No
                    } else {
                        if (isPositive) SpotR.string.spot_prediction_up else SpotR.string.spot_prediction_down
                    },
                )
                // windowEndTime is read as epoch milliseconds; a non-numeric value or a formatting
                // failure gives an empty string.
                val windowTimeText = info.windowEndTime
                    ?.toLongOrNull()
                    ?.let {
                        runCatching {
                            SimpleDateFormat(
                                "MMMM dd HH:mm:ss",
                                Locale.getDefault(),
                            ).format(Date(it))
                        }.getOrDefault("")
                    }
                    .orEmpty()
                val secondaryText = if (info.isMultivariate()) info.localizedLabel(language) else null
                // Joins the non-blank label and time with a space; if both are blank, the line is
                // empty.
                val secondLine = listOfNotNull(
                    secondaryText?.takeIf(String::isNotBlank),
                    windowTimeText.takeIf(String::isNotBlank),
                ).joinToString(" ")
                PredictionDisplay(
                    title = title,
                    underlyingAsset = outcomeSymbol.orEmpty().substringBefore('_'),
                    logoUrl = info.logo?.takeIf(String::isNotBlank),
                    windowTimeText = windowTimeText,
                    secondLine = secondLine,
                    directionWord = directionWord,
                    sideWithDirection = buildActionLabel(context, directionWord, isBuy),
                    isPositive = isPositive,
                )
            }?.let { return it }
        }

        // Fall back to parsing the contract symbol, e.g. ASSET_<timestamp>_YUSDT
        outcomeSymbol?.takeIf { it.isNotBlank() }?.let { symbol ->
            contractRegex.find(symbol)?.let { match ->
                val underlyingAsset = match.groupValues[1]
                val timestampRaw = match.groupValues[2].toLongOrNull() ?: return@let
                // Up to 10 digits are taken as seconds, so 1700000000 becomes 1700000000000 ms; 11
                // to 13 digits are used as they are.
                val timestamp = if (match.groupValues[2].length <= 10) {
                    timestampRaw * 1000L
                } else {
                    timestampRaw
                }
                val isPositive = match.groupValues[3].equals("Y", true)
                // Here an UP_DOWN asset chooses the up/down words, unlike the info path, which
                // decides on isMultivariate.
                val directionWord = if (underlyingAsset.contains("UP_DOWN", true)) {
                    context.getString(
                        if (isPositive) SpotR.string.spot_prediction_up else SpotR.string.spot_prediction_down,
                    )
                } else {
                    context.getString(if (isPositive) R.string.Yes else R.string.No)
                }
                // ETH_UP_DOWN becomes the title ETH UP/DOWN, while underlyingAsset keeps only ETH.
                val label = underlyingAsset
                    .replace("UP_DOWN", "UP/DOWN")
                    .replace('_', ' ')
                val windowTimeText = runCatching {
                    SimpleDateFormat("MMMM dd HH:mm:ss", Locale.getDefault()).format(Date(timestamp))
                }.getOrDefault("")
                return PredictionDisplay(
                    title = label,
                    underlyingAsset = underlyingAsset.substringBefore('_'),
                    logoUrl = null,
                    windowTimeText = windowTimeText,
                    secondLine = windowTimeText,
                    directionWord = directionWord,
                    sideWithDirection = buildActionLabel(context, directionWord, isBuy),
                    isPositive = isPositive,
                )
            }
        }

        // Reached when the symbol is null or blank, or does not match the pattern.
        return null
    }

    /**
     * Null becomes an empty string before formatting, and a blank formatted result is replaced by
     * 0.
     */
    fun formatNumberOrZero(value: String?): String {
        return FormatUtils.formatPlain(value.orEmpty()).takeIf(String::isNotBlank) ?: "0"
    }

    /**
     * Puts the buy or sell string before the direction word, separated by a space.
     */
    fun buildActionLabel(context: Context, directionWord: String, isBuy: Boolean): String {
        val actionWord = context.getString(if (isBuy) R.string.buy else R.string._sell)
        return "$actionWord $directionWord"
    }
}
