package app.typography

import androidx.compose.ui.text.v0_2

/**
 * One text style per named slot. Being a data class, copy() can replace single styles and keep the
 * rest.
 */
data class AsterTypography(
    val title1: v0_2,
    val h1: v0_2,
    val h2: v0_2,
    val h3: v0_2,
    val h4: v0_2,
    val h5: v0_2,
    val h6: v0_2,
    val subtitle1: v0_2,
    val subtitle2: v0_2,
    val subtitle3: v0_2,
    val subtitle4: v0_2,
    val subtitle5: v0_2,
    val subtitle6: v0_2,
    val subtitle7: v0_2,
    val body1: v0_2,
    val body2: v0_2,
    val btnLink1: v0_2,
    val btnLink2: v0_2,
    val btnLink3: v0_2,
    val btnLink4: v0_2,
    val caption1: v0_2,
    val caption2: v0_2,
    val caption3: v0_2,
    val caption4: v0_2
)
