// Stand-in for the wallet kit's (AppKit) button composables: StyledButton hands its content the button's
// styling (ButtonData) for the given style, size and state; ButtonRenderer and AppButtons.IconTextButton are
// the kit's sized and icon-and-text buttons on top of it. Like the Compose stand-in, nothing is drawn.
package button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.ui.button.ButtonData
import com.valtatix.appkit.ui.components.internal.commons.button.ButtonSize
import com.valtatix.appkit.ui.components.internal.commons.button.ButtonStyle

/** The styling of a button: a filled accent for MAIN, a muted shade for SHADE, greyed out when disabled. */
fun buttonData(style: ButtonStyle, size: ButtonSize, isEnabled: Boolean): ButtonData {
    val tint = when {
        !isEnabled -> Color.Gray
        style == ButtonStyle.MAIN -> Color.White
        else -> Color.Black
    }
    val background = when {
        !isEnabled -> Color.LightGray
        style == ButtonStyle.MAIN -> Color.Blue
        else -> Color.LightGray
    }
    val fontSize = if (size == ButtonSize.S) 14.sp else 16.sp
    return ButtonData(size, style, TextStyle(color = tint, fontSize = fontSize), tint, background)
}

/** The kit's button: runs [content] with the button's styling. [onClick] is what a tap would call. */
@Suppress("UNUSED_PARAMETER")
fun StyledButton(
    style: ButtonStyle,
    size: ButtonSize,
    isEnabled: Boolean,
    onClick: Function0<Unit>,
    content: ComposableLambdaImpl?,
    composer: Composer,
    changed: Int,
) {
    content?.invoke(buttonData(style, size, isEnabled), composer, 0)
}

/** The kit's plain sized button (main style, no content of its own). */
object ButtonRenderer {
    @JvmStatic
    fun render(size: ButtonSize, isEnabled: Boolean, onClick: Function0<Unit>, composer: Composer, changed: Int) {
        StyledButton(ButtonStyle.MAIN, size, isEnabled, onClick, null, composer, changed)
    }
}

object AppButtons {
    /** A button with a label between two icons; each icon is a composable lambda given the tint. */
    @Composable
    fun IconTextButton(
        text: String,
        leftIcon: Any?,
        rightIcon: Any?,
        style: ButtonStyle,
        size: ButtonSize,
        onClick: () -> Unit,
    ) {
        val data = buttonData(style, size, true)
        (leftIcon as? ComposableLambdaImpl)?.invoke(data.tint, currentComposer, 0)
        (rightIcon as? ComposableLambdaImpl)?.invoke(data.tint, currentComposer, 0)
    }
}
