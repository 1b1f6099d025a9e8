package com.landaza.futures.history

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.runtime.callComposable
import theme.LocalAsterColors
import theme.LocalAsterTypography

/** The futures history's title composable, as the merged slot lambdas call it (handing their composer). */
object FuturesHistoryKt {
    /** A history title: [text] in the title style and the primary text colour (the rows' colours, TitleValueRow). */
    @JvmStatic
    fun HistoryTitle(text: String, composer: Composer, changed: Int) {
        callComposable(composer) {
            Text(
                text = text,
                style = LocalAsterTypography.current.title.copy(color = LocalAsterColors.current.textColors.primary)
            )
        }
    }
}
