package com.landaza.launcher.dex.feature.featurehub

import androidx.compose.runtime.n1_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.n0_2
import androidx.compose.ui.unit.TextUnit

/**
 * The feature card label's text-layout callback (FeatureHubKt2, kind 0): a label wider than its card
 * shrinks by a tenth on each layout while it is above [minFontSize] (packed sp), and is drawn
 * (readyToDraw) once it fits or has reached the minimum.
 */
class LabelTextLayoutCallback(
    private val minFontSize: Long,
    private val textStyleState: Any,
    private val readyToDraw: n1_2<Boolean>,
    private val kind: Int,
) : Function1<n0_2, Unit> {

    override fun invoke(result: n0_2) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val styleState = textStyleState as n1_2<TextStyle>
                val style = styleState.value
                if (result.f() && style.fontSize.value > TextUnit(minFontSize).value) {
                    styleState.value = style.copy(fontSize = style.fontSize * 0.9f)
                } else {
                    readyToDraw.value = true
                }
            }
            else -> throw IllegalArgumentException("LabelTextLayoutCallback: no callback of kind $kind")
        }
    }
}
