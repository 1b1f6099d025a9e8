package app.theme3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.s1_2

/**
 * Generated equals and hashCode cover all seven groups. GradientColors compares by identity, so
 * two schemes built with separate but identical gradient objects are never equal.
 */
data class AsterColorScheme(
    val textColors: TextColors,
    val primaryColors: PrimaryColors,
    val buySellColors: BuySellColors,
    val backgroundColors: BackgroundColors,
    val lineColors: LineColors,
    val overlayColors: OverlayColors,
    val gradientColors: GradientColors,
) {
    /**
     * Value-compared group; copy() can replace one colour and keep the rest. The buy and sell
     * colours here are independent of BuySellColors, so both must be changed together.
     */
    data class TextColors(
        val primary: Color,
        val secondary: Color,
        val third: Color,
        val disabled: Color,
        val placeholder: Color,
        val onColor: Color,
        val dark: Color,
        val inverse: Color,
        val white: Color,
        val black: Color,
        val buy: Color,
        val sell: Color,
        val error: Color,
        val success: Color,
        val warning: Color,
        val link: Color,
        val linkHover: Color,
    )

    data class PrimaryColors(
        val primary: Color,
        val primaryHover: Color,
        val primaryActive: Color,
        val primaryAccent01: Color,
        val highlight: Color,
        val brand: Color,
        val secondary: Color,
    )

    data class BuySellColors(
        val buy: Color,
        val buyHover: Color,
        val buyActive: Color,
        val sell: Color,
        val sellHover: Color,
        val sellActive: Color,
    )

    /**
     * All parameters are the same Color type, so reordering them compiles but swaps colours for
     * any caller that passes arguments by position.
     */
    data class BackgroundColors(
        val bg1: Color,
        val interactiveBg: Color,
        val interactiveBgHover: Color,
        val interactive01: Color,
        val interactive02: Color,
        val interactive03: Color,
        val interactivePopup: Color,
        val interactiveBgActive: Color,
        val interactiveBgSelected: Color,
        val interactive01Hover: Color,
        val interactive01Active: Color,
        val interactive01Selected: Color,
        val interactive02Hover: Color,
        val interactive02Active: Color,
        val interactive02Selected: Color,
        val interactive03Hover: Color,
        val interactiveDisabled: Color,
    )

    data class LineColors(
        val line: Color,
        val lineSubtle: Color,
        val lineStrong: Color,
    )

    data class OverlayColors(
        val interactiveSelectedBg15: Color,
        val interactiveSelectedBg25: Color,
        val green: Color,
        val red: Color,
        val tooltipBg: Color,
        val navBg: Color,
        val purple15: Color,
    )

    // Plain class: compared by identity, not by value.
    class GradientColors(
        val startColors: AngleGradientShader,
        val midStartColors: AngleGradientShader,
        val midEndColors: AngleGradientShader,
        val endColors: AngleGradientShader,
        val startBrush: s1_2,
        val endBrush: s1_2,
        val accentColors: AngleGradientShader,
        val accentHoverColors: AngleGradientShader,
    )
}
