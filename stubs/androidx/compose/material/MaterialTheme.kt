// Stand-in for Compose Material: the theme values under their short names, Colors `t_2`, Typography
// `z6_2`, Shapes `w3_2`, and MaterialTheme `d0_2.a`. The app themes its screens itself; Material's own
// components here read no theme, so MaterialTheme only keeps the values and composes its content.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.o_2
import androidx.compose.ui.text.v0_2

/** `t_2`: Colors, the packed ARGB colours of a Material theme. */
class t_2(
    @JvmField val primary: Long,
    @JvmField val primaryVariant: Long,
    @JvmField val secondary: Long,
    @JvmField val secondaryVariant: Long,
    @JvmField val background: Long,
    @JvmField val surface: Long,
    @JvmField val error: Long,
    @JvmField val onPrimary: Long,
    @JvmField val onSecondary: Long,
    @JvmField val onBackground: Long,
    @JvmField val onSurface: Long,
    @JvmField val onError: Long,
    @JvmField val isLight: Boolean,
)

/**
 * `v_2`: ColorsKt. [a] is LocalColors; [c] is lightColors as the decompiled call makes it, without
 * secondaryVariant (always its default there) and with the `$default` mask last; a set mask bit
 * leaves that parameter (counted with secondaryVariant at index 3) at Material's light default.
 */
object v_2 {
    @JvmField
    val a: androidx.compose.runtime.u3_2<t_2> = androidx.compose.runtime.u3_2 { lightColors() }

    @JvmStatic
    fun c(
        primary: Long, primaryVariant: Long, secondary: Long, background: Long, surface: Long, error: Long,
        onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long, onError: Long, mask: Int,
    ): t_2 {
        fun pick(index: Int, value: Long, default: Long) = if (mask and (1 shl index) != 0) default else value
        return t_2(
            pick(0, primary, 0xFF6200EE), pick(1, primaryVariant, 0xFF3700B3), pick(2, secondary, 0xFF03DAC6),
            0xFF018786, pick(4, background, 0xFFFFFFFF), pick(5, surface, 0xFFFFFFFF), pick(6, error, 0xFFB00020),
            pick(7, onPrimary, 0xFFFFFFFF), pick(8, onSecondary, 0xFF000000), pick(9, onBackground, 0xFF000000),
            pick(10, onSurface, 0xFF000000), pick(11, onError, 0xFFFFFFFF), true,
        )
    }

    private fun lightColors(): t_2 = c(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1)
}

/** `z6_2`: Typography; the constructor's last argument is the `$default` mask of the decompiled call (nothing here is left to a default). */
class z6_2(
    @JvmField val defaultFontFamily: o_2?,
    @JvmField val h1: v0_2,
    @JvmField val h2: v0_2,
    @JvmField val h3: v0_2,
    @JvmField val h4: v0_2,
    @JvmField val h5: v0_2,
    @JvmField val h6: v0_2,
    @JvmField val subtitle1: v0_2,
    @JvmField val subtitle2: v0_2,
    @JvmField val body1: v0_2,
    @JvmField val body2: v0_2,
    @JvmField val button: v0_2,
    @JvmField val caption: v0_2,
    mask: Int,
) {
    /** `k`: the R8 name of [button] (the eleventh style: h1..h6, subtitle1, subtitle2, body1, body2, button), as a button's content reads it. */
    @JvmField val k: v0_2 = button
}

/** `w3_2`: Shapes, the small, medium and large component shapes. */
class w3_2(@JvmField val small: Shape, @JvmField val medium: Shape, @JvmField val large: Shape) {
    /** Shapes() with Material's defaults: small and medium 4.dp corners, large square (the argument is not read). */
    constructor(unused: Int) : this(
        androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(4f)),
        androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(4f)),
        androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(0f)),
    )
}

/** `d0_2`: MaterialThemeKt. */
object d0_2 {
    /** The field `a`: Scaffold's default snackbar host slot, `{ state -> SnackbarHost(state) }`; the stand-in shows no
     * snackbar, so it composes nothing. */
    @JvmField
    val a: Function3<SnackbarHostState, Composer, Int, Unit> = { _, _, _ -> }

    /** The theme last composed, for code that asks for it. */
    @JvmStatic
    var current: Triple<t_2, z6_2, w3_2>? = null
        private set

    /** MaterialTheme(colors, typography, shapes, content). */
    @JvmStatic
    fun a(colors: t_2, typography: z6_2, shapes: w3_2, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        current = Triple(colors, typography, shapes)
        content.invoke(composer, 0)
    }
}

/**
 * `a7_2`: TypographyKt; [b] is LocalTypography (a button's content provides its `k` style). MaterialTheme here
 * provides no locals, so a read gets the default: a Typography whose styles set nothing (no text is drawn).
 */
object a7_2 {
    @JvmField
    val b: androidx.compose.runtime.p0_2<z6_2> = androidx.compose.runtime.p0_2 {
        val plain = v0_2(0L, 0L, null, null, 0L, 0, 0, 0L, null, null, 1)
        z6_2(null, plain, plain, plain, plain, plain, plain, plain, plain, plain, plain, plain, plain, 0)
    }
}
