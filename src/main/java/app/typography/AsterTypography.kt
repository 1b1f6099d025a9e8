/*
 * Holds one fixed set of named text styles, all of type v0_2, grouped into title, heading,
 * subtitle, body, button-link and caption levels.
 */
package app.typography

import androidx.compose.ui.text.v0_2

data class AsterTypography(
    @JvmField val title1: v0_2,
    @JvmField val h1: v0_2,
    @JvmField val h2: v0_2,
    @JvmField val h3: v0_2,
    @JvmField val h4: v0_2,
    @JvmField val h5: v0_2,
    @JvmField val h6: v0_2,
    @JvmField val subtitle1: v0_2,
    @JvmField val subtitle2: v0_2,
    @JvmField val subtitle3: v0_2,
    @JvmField val subtitle4: v0_2,
    @JvmField val subtitle5: v0_2,
    @JvmField val subtitle6: v0_2,
    @JvmField val subtitle7: v0_2,
    @JvmField val body1: v0_2,
    @JvmField val body2: v0_2,
    @JvmField val btnLink1: v0_2,
    @JvmField val btnLink2: v0_2,
    @JvmField val btnLink3: v0_2,
    @JvmField val btnLink4: v0_2,
    @JvmField val caption1: v0_2,
    @JvmField val caption2: v0_2,
    @JvmField val caption3: v0_2,
    @JvmField val caption4: v0_2
)
