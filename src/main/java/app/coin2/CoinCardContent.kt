/*
 * Builds a fixed 76 by 96 dp tappable card. The card shows a hexagon-clipped coin image above a
 * one-line label, centred in a column filled with backgroundColor. The enabled flag gates clicks
 * and also switches the image to the disabled colour filter, while colorFilter tints only the
 * hexagon's background.
 */
package app.coin2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.AppThemeLocals
import com.valtatix.appkit.ui.components.internal.commons.b

/**
 * Not composable itself: it returns a composable lambda that captures the arguments, so the caller
 * must invoke the result inside composition.
 */
fun CoinCardContent(
    backgroundColor:Color,
    textColor:Color,
    coin: Any?,
    enabled: Boolean,
    colorFilter:ColorFilter?,

        label:String,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .width(76.dp)
            .height(96.dp)
            .background(
                backgroundColor,
            )
            .clickable(enabled = enabled, onClick = { onClick() }),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        CoinImages.CoinImageWithBackground(coin, enabled,  colorFilter = colorFilter)
        b(8.dp)
        // The text colour is textColor laid over the theme's cardLabel style, and long labels end
        // in an ellipsis within the 72 dp left after padding.
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 2.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppThemeLocals.LocalTypography.current.cardLabel.copy(color = textColor),
        )
    }

}
