package style

import androidx.compose.ui.graphics.Color

/**
 * The colours of an AsterButton in its three states: idle ([background], [content]), pressed
 * ([pressedBackground], [pressedContent]) and disabled ([disabledBackground], [disabledContent]).
 */
data class AsterButtonColors(
    val background: Color,
    val content: Color,
    val pressedBackground: Color,
    val pressedContent: Color,
    val disabledBackground: Color,
    val disabledContent: Color,
)
