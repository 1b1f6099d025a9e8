package app.quote

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The rise and fall colours a composable shows quotes in. */
object QuoteColorDefaults {
    @JvmStatic
    fun riseFallColors(changed: Int, defaults: Int, composer: Composer): QuoteColors = QuoteColors(
        Color(QuoteColors.riseColor()).value.toLong(),
        Color(QuoteColors.fallColor()).value.toLong(),
    )
}
