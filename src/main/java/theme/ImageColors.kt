package theme

import androidx.compose.ui.graphics.Color

/** The ring drawn around a coin image (CoinImages.CoinImage), by the scheme's rule for a line role's name. */
val colors.AppColorScheme.imageBorder: Color
    get() = Color(colors.ColorRoles.resolve("line", "imageBorder", dark).toULong())

/** The fill behind a hexagon coin image (CoinImages.CoinImageWithBackground), by the scheme's rule for a background role's name. */
val colors.AppColorScheme.imageBackground: Color
    get() = Color(colors.ColorRoles.resolve("background", "imageBackground", dark).toULong())
