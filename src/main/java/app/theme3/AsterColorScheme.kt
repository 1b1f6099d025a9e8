/*
 * Groups a theme's colours into seven named sets held by one immutable scheme object. Six of the
 * sets are data classes of Compose Colors. Each of those six has a static of factory that lets
 * Java build the set from raw Longs given in constructor order. The gradient set holds shader and
 * brush objects instead and is built only through its constructor. Getter names are pinned with
 * JvmName so that Java sees plain names such as getPrimary, not the mangled names Kotlin gives
 * properties of the inline Color type.
 */
package app.theme3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.s1_2

/**
 * Data-class equality compares all seven sets. Because gradientColors is compared by identity, two
 * schemes whose gradient sets are separate instances are unequal even when every colour matches.
 * JvmField exposes each set to Java as a public field with no getter.
 */
data class AsterColorScheme(
    @JvmField val textColors: TextColors,
    @JvmField val primaryColors: PrimaryColors,
    @JvmField val buySellColors: BuySellColors,
    @JvmField val backgroundColors: BackgroundColors,
    @JvmField val lineColors: LineColors,
    @JvmField val overlayColors: OverlayColors,
    @JvmField val gradientColors: GradientColors,
) {
    /**
     * The seventeen slots follow declaration order, so of must receive primary first and linkHover
     * last.
     */
    data class TextColors(
        @get:JvmName("getPrimary") val primary: Color,
        @get:JvmName("getSecondary") val secondary: Color,
        @get:JvmName("getThird") val third: Color,
        @get:JvmName("getDisabled") val disabled: Color,
        @get:JvmName("getPlaceholder") val placeholder: Color,
        @get:JvmName("getOnColor") val onColor: Color,
        @get:JvmName("getDark") val dark: Color,
        @get:JvmName("getInverse") val inverse: Color,
        @get:JvmName("getWhite") val white: Color,
        @get:JvmName("getBlack") val black: Color,
        @get:JvmName("getBuy") val buy: Color,
        @get:JvmName("getSell") val sell: Color,
        @get:JvmName("getError") val error: Color,
        @get:JvmName("getSuccess") val success: Color,
        @get:JvmName("getWarning") val warning: Color,
        @get:JvmName("getLink") val link: Color,
        @get:JvmName("getLinkHover") val linkHover: Color,
    ) {
        /**
         * Each Long is turned into a Color through the value-class constructor, which takes the
         * packed bits as they are and does no ARGB conversion. For an sRGB colour the ARGB word
         * sits in the high 32 bits, so opaque red is passed as 0xFFFF0000L shl 32, and toULong
         * keeps negative Longs bit for bit. Fewer than seventeen values make c[i] throw
         * IndexOutOfBoundsException, and any values past the seventeenth are ignored.
         */
        companion object {
            /** For Java, which can't call a constructor that takes Colors: the packed colours in slot order. */
            @JvmStatic
            fun of(vararg packed: Long): TextColors = packed.map { Color(it.toULong()) }.let { c -> TextColors(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16]) }
        }
    }

    /**
     * Slots 0 to 2 hold primary with its hover and active states, and slots 3 to 6 hold accent01,
     * highlight, brand and secondary.
     */
    data class PrimaryColors(
        @get:JvmName("getPrimary") val primary: Color,
        @get:JvmName("getPrimaryHover") val primaryHover: Color,
        @get:JvmName("getPrimaryActive") val primaryActive: Color,
        @get:JvmName("getPrimaryAccent01") val primaryAccent01: Color,
        @get:JvmName("getHighlight") val highlight: Color,
        @get:JvmName("getBrand") val brand: Color,
        @get:JvmName("getSecondary") val secondary: Color,
    ) {
        /**
         * Follows the TextColors rule with seven slots: at least seven values are needed and any
         * extras are ignored.
         */
        companion object {
            /** For Java, which can't call a constructor that takes Colors: the packed colours in slot order. */
            @JvmStatic
            fun of(vararg packed: Long): PrimaryColors = packed.map { Color(it.toULong()) }.let { c -> PrimaryColors(c[0], c[1], c[2], c[3], c[4], c[5], c[6]) }
        }
    }

    /**
     * The buy trio fills slots 0 to 2 and the sell trio fills slots 3 to 5.
     */
    data class BuySellColors(
        @get:JvmName("getBuy") val buy: Color,
        @get:JvmName("getBuyHover") val buyHover: Color,
        @get:JvmName("getBuyActive") val buyActive: Color,
        @get:JvmName("getSell") val sell: Color,
        @get:JvmName("getSellHover") val sellHover: Color,
        @get:JvmName("getSellActive") val sellActive: Color,
    ) {
        /**
         * Needs six packed values in the order buy, buyHover, buyActive, sell, sellHover,
         * sellActive.
         */
        companion object {
            /** For Java, which can't call a constructor that takes Colors: the packed colours in slot order. */
            @JvmStatic
            fun of(vararg packed: Long): BuySellColors = packed.map { Color(it.toULong()) }.let { c -> BuySellColors(c[0], c[1], c[2], c[3], c[4], c[5]) }
        }
    }

    /**
     * Slot order is not grouped by number. For example, interactiveBgActive is slot 7,
     * interactive01Hover is slot 9 and interactiveDisabled is slot 16.
     */
    data class BackgroundColors(
        @get:JvmName("getBg1") val bg1: Color,
        @get:JvmName("getInteractiveBg") val interactiveBg: Color,
        @get:JvmName("getInteractiveBgHover") val interactiveBgHover: Color,
        @get:JvmName("getInteractive01") val interactive01: Color,
        @get:JvmName("getInteractive02") val interactive02: Color,
        @get:JvmName("getInteractive03") val interactive03: Color,
        @get:JvmName("getInteractivePopup") val interactivePopup: Color,
        @get:JvmName("getInteractiveBgActive") val interactiveBgActive: Color,
        @get:JvmName("getInteractiveBgSelected") val interactiveBgSelected: Color,
        @get:JvmName("getInteractive01Hover") val interactive01Hover: Color,
        @get:JvmName("getInteractive01Active") val interactive01Active: Color,
        @get:JvmName("getInteractive01Selected") val interactive01Selected: Color,
        @get:JvmName("getInteractive02Hover") val interactive02Hover: Color,
        @get:JvmName("getInteractive02Active") val interactive02Active: Color,
        @get:JvmName("getInteractive02Selected") val interactive02Selected: Color,
        @get:JvmName("getInteractive03Hover") val interactive03Hover: Color,
        @get:JvmName("getInteractiveDisabled") val interactiveDisabled: Color,
    ) {
        /**
         * Same decoding as TextColors.of, with seventeen required slots.
         */
        companion object {
            /** For Java, which can't call a constructor that takes Colors: the packed colours in slot order. */
            @JvmStatic
            fun of(vararg packed: Long): BackgroundColors = packed.map { Color(it.toULong()) }.let { c -> BackgroundColors(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16]) }
        }
    }

    /**
     * Three slots, in the order normal, subtle, strong.
     */
    data class LineColors(
        @get:JvmName("getLine") val line: Color,
        @get:JvmName("getLineSubtle") val lineSubtle: Color,
        @get:JvmName("getLineStrong") val lineStrong: Color,
    ) {
        /**
         * Needs at least three values, and a fourth or later value is dropped.
         */
        companion object {
            /** For Java, which can't call a constructor that takes Colors: the packed colours in slot order. */
            @JvmStatic
            fun of(vararg packed: Long): LineColors = packed.map { Color(it.toULong()) }.let { c -> LineColors(c[0], c[1], c[2]) }
        }
    }

    /**
     * Slot order is interactiveSelectedBg15, interactiveSelectedBg25, green, red, tooltipBg,
     * navBg, purple15.
     */
    data class OverlayColors(
        @get:JvmName("getInteractiveSelectedBg15") val interactiveSelectedBg15: Color,
        @get:JvmName("getInteractiveSelectedBg25") val interactiveSelectedBg25: Color,
        @get:JvmName("getGreen") val green: Color,
        @get:JvmName("getRed") val red: Color,
        @get:JvmName("getTooltipBg") val tooltipBg: Color,
        @get:JvmName("getNavBg") val navBg: Color,
        @get:JvmName("getPurple15") val purple15: Color,
    ) {
        /**
         * Seven slots, and the same too-few and too-many rules apply as in the other factories.
         */
        companion object {
            /** For Java, which can't call a constructor that takes Colors: the packed colours in slot order. */
            @JvmStatic
            fun of(vararg packed: Long): OverlayColors = packed.map { Color(it.toULong()) }.let { c -> OverlayColors(c[0], c[1], c[2], c[3], c[4], c[5], c[6]) }
        }
    }

    // Plain class: compared by identity, not by value.
    class GradientColors(
        @JvmField val startColors: AngleGradientShader,
        @JvmField val midStartColors: AngleGradientShader,
        @JvmField val midEndColors: AngleGradientShader,
        @JvmField val endColors: AngleGradientShader,
        @JvmField val startBrush: s1_2,
        @JvmField val endBrush: s1_2,
        @JvmField val accentColors: AngleGradientShader,
        @JvmField val accentHoverColors: AngleGradientShader,
    )
}
