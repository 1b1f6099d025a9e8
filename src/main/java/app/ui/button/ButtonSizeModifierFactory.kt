package app.ui.button

import androidx.compose.foundation.layout.g2_2
import androidx.compose.foundation.layout.i2_2
import com.valtatix.appkit.ui.components.internal.commons.button.ButtonSize

/** The padding a button of the wallet kit takes around its content when the caller gives none. */
object ButtonSizeModifierFactory {
    @JvmStatic
    fun defaultPadding(size: ButtonSize): g2_2 = when (size) {
        ButtonSize.S -> i2_2(12f, 4f, 12f, 4f)
        ButtonSize.M -> i2_2(16f, 8f, 16f, 8f)
    }
}
