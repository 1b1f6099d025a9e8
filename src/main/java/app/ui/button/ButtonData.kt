package app.ui.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.valtatix.appkit.ui.components.internal.commons.button.ButtonSize
import com.valtatix.appkit.ui.components.internal.commons.button.ButtonStyle

/**
 * Holds the styling data for a button component.
 *
 * @property size The button size.
 * @property style The button style ([ButtonStyle]).
 * @property textStyle The text style for the button label.
 * @property tint The content tint color.
 * @property background The container background color.
 */
data class ButtonData(
    val size: ButtonSize,
    val style: ButtonStyle,
    val textStyle: TextStyle,
    val tint: Color,
    val background: Color
)
