// Stand-in for Compose (androidx.compose.ui.graphics): `h0_2` is the R8 name of Color in the decompiled Java,
// i.e. the boxed colour (field `a`) with Color's static helpers over packed longs.
package androidx.compose.ui.graphics

class h0_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is h0_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = Color(a.toULong()).toString()

    companion object {
        @JvmField val b: Long = Color.Black.packed
        @JvmField val c: Long = Color.White.packed
        @JvmField val d: Long = Color.Gray.packed
        @JvmField val e: Long = Color.LightGray.packed
        @JvmField val f: Long = Color.Transparent.packed
        @JvmField val g: Long = Color.Unspecified.packed
        @JvmField val h: Long = Color.Red.packed
        @JvmField val i: Long = Color.Green.packed
        @JvmField val o: Long = Color.Blue.packed

        /** copy(alpha). */
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).packed
        /** equals. */
        @JvmStatic fun c(a: Long, b: Long): Boolean = a == b
        /** alpha. */
        @JvmStatic fun d(color: Long): Float = Color(color.toULong()).alpha
        // a, e, f, g, h as the one caller (BannerKt's inlined Compose lerp: red <- h, green <- g, blue <- e,
        // alpha <- d, the result converted back to stop.colorSpace <- f) reads them.
        /** convert(colorSpace): the stand-in's colours have one space, so the colour itself. */
        @JvmStatic fun a(color: Long, colorSpace: androidx.compose.ui.graphics.colorspace.l_2): Long = color
        /** blue. */
        @JvmStatic fun e(color: Long): Float = Color(color.toULong()).blue
        /** colorSpace. */
        @JvmStatic fun f(color: Long): androidx.compose.ui.graphics.colorspace.l_2 = SRGB
        /** green. */
        @JvmStatic fun g(color: Long): Float = Color(color.toULong()).green
        /** red. */
        @JvmStatic fun h(color: Long): Float = Color(color.toULong()).red

        private val SRGB = androidx.compose.ui.graphics.colorspace.l_2("sRGB")
        /** toString. */
        @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()
        /** hashCode. */
        @JvmStatic fun j(color: Long): Int = color.hashCode()
    }
}

/** `j0_2`: the R8 name of the ColorKt facade. */
object j0_2 {
    /** Color(Int). */
    @JvmStatic fun b(color: Int): Long = Color(color).packed
    /** Color(Long). */
    @JvmStatic fun d(color: Long): Long = Color(color).packed
    /** Color(red, green, blue, alpha). */
    @JvmStatic fun f(red: Float, green: Float, blue: Float, alpha: Float): Long = Color(red, green, blue, alpha).packed
    /** Color(red, green, blue, alpha, colorSpace): the stand-in's colours are sRGB whatever the space. */
    @JvmStatic fun f(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: androidx.compose.ui.graphics.colorspace.l_2): Long =
        Color(red, green, blue, alpha).packed
    /** toArgb. */
    @JvmStatic fun k(color: Long): Int = Color(color.toULong()).toArgb()
    /** toComposeRect: an Android RectF as the Rect (o0.e_2) that text-inclusion checks take. */
    @JvmStatic fun m(rect: android.graphics.RectF): o0.e_2 = o0.e_2(rect.left, rect.top, rect.right, rect.bottom)
}
