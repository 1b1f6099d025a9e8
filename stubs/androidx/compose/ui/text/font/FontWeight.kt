// Stand-in for Compose (androidx.compose.ui.text.font): font weights and families are descriptions only.
package androidx.compose.ui.text.font

open class FontWeight(val weight: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)
    override fun equals(other: Any?) = other is FontWeight && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight(weight=$weight)"

    companion object {
        val W100 = v_2(100); val W200 = v_2(200); val W300 = v_2(300)
        val W400 = v_2(400); val W500 = v_2(500); val W600 = v_2(600)
        val W700 = v_2(700); val W800 = v_2(800); val W900 = v_2(900)
        val Thin = W100; val ExtraLight = W200; val Light = W300; val Normal = W400; val Medium = W500
        val SemiBold = W600; val Bold = W700; val ExtraBold = W800; val Black = W900

        // The weights under their R8 field names, in declaration order (a..i = W100..W900, j..r = Thin..Black).
        @JvmField val a: v_2 = W100; @JvmField val b: v_2 = W200; @JvmField val c: v_2 = W300
        @JvmField val d: v_2 = W400; @JvmField val e: v_2 = W500; @JvmField val f: v_2 = W600
        @JvmField val g: v_2 = W700; @JvmField val h: v_2 = W800; @JvmField val i: v_2 = W900
        @JvmField val j: v_2 = W100; @JvmField val k: v_2 = W200; @JvmField val l: v_2 = W300
        @JvmField val m: v_2 = W400; @JvmField val n: v_2 = W500; @JvmField val o: v_2 = W600
        @JvmField val p: v_2 = W700; @JvmField val q: v_2 = W800; @JvmField val r: v_2 = W900
    }
}

/** `v_2`: the R8 name of FontWeight; Java reads the weights as v_2.a..r (FontWeight's static fields). */
class v_2(weight: Int) : FontWeight(weight)

/** A font family by name (the stand-in loads no fonts). */
abstract class FontFamily(val name: String) {
    override fun toString() = "FontFamily($name)"

    companion object {
        val Default: FontFamily = h_2()
        val SansSerif: FontFamily = x_2("sans-serif")
        val Serif: FontFamily = x_2("serif")
        val Monospace: FontFamily = x_2("monospace")
    }
}

/** `j_2`: the R8 name of FontFamily; every concrete family is one. */
open class j_2(name: String) : FontFamily(name)

/** A font file: an Android font resource with the weight it stands for. */
open class Font(val resId: Int, val weight: FontWeight)

/** `i_2`: the R8 name of Font (a resource font). */
class i_2(resId: Int, weight: FontWeight) : Font(resId, weight)

/** `n_2`: the R8 name of FontKt: `a(resId, weight)` is Font(resId, weight). */
object n_2 {
    @JvmStatic fun a(resId: Int, weight: FontWeight): i_2 = i_2(resId, weight)
}

/** A family of font files; the stand-in loads none of them. */
open class FontListFontFamily(val fonts: List<Font>) : j_2("fonts") {
    override fun equals(other: Any?) = other is FontListFontFamily && fonts == other.fonts
    override fun hashCode() = fonts.hashCode()
}

/** `o_2`: the R8 name of FontListFontFamily. */
class o_2(fonts: List<Font>) : FontListFontFamily(fonts)
