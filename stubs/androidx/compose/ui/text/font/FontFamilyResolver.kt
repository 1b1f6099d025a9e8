// Stand-in for Compose (androidx.compose.ui.text.font): the font family resolver's parts under the R8 names the
// app's copy of its resolve lambda uses (androidx/compose/foundation/text/d_2.kt, kind 10): a request, the
// kinds of family it tells apart, the result, and the platform's typeface factory. Nothing in the tree builds a
// resolver; the stand-in loads no font files.
package androidx.compose.ui.text.font

/** `h_2`: DefaultFontFamily, the platform's default family. */
class h_2 : j_2("sans-serif")

/** `x_2`: GenericFontFamily; [f] is the platform family name ("serif", "monospace", ...). */
class x_2(@JvmField val f: String) : j_2(f)

/** A typeface already loaded (AndroidTypeface); [a] is its platform typeface. */
interface AndroidTypeface {
    fun a(): android.graphics.Typeface
}

/** `y_2`: LoadedFontFamily, a family made from one loaded typeface [f]. */
class y_2(@JvmField val f: AndroidTypeface) : j_2("loaded")

/** `j0_2`: TypefaceRequest: family [a] (null: the default), weight [b], style [c] (0 normal, 1 italic). */
data class j0_2(@JvmField val a: FontFamily?, @JvmField val b: FontWeight, @JvmField val c: Int)

/** `m0_2`: TypefaceResult; [b_2] is an immutable one holding typeface [a], cacheable when [b]. */
sealed interface m0_2 {
    class b_2(@JvmField val a: Any, @JvmField val b: Boolean) : m0_2
}

/** Resolves a request against one kind of family; null when it does not serve the request. */
interface FontFamilyTypefaceAdapter {
    fun a(request: j0_2, platformFontLoader: Any?, onAsyncCompletion: Function1<*, *>, createDefaultTypeface: Function1<*, *>): m0_2?
}

/**
 * `k_2`: FontFamilyResolverImpl: [d] tries the family's own fonts first, with the platform font loader [a];
 * [f] makes the default typeface for a request.
 */
class k_2(
    @JvmField val a: Any?,
    @JvmField val d: FontFamilyTypefaceAdapter,
    @JvmField val f: Function1<*, *>
)

/** `d0_2`: the platform typefaces: [a] makes the typeface of family [name] (null: the default) at [weight] and [style]. */
object d0_2 {
    @JvmStatic
    fun a(name: String?, weight: FontWeight, style: Int): android.graphics.Typeface {
        val family =
            if (name == null) android.graphics.Typeface.DEFAULT else android.graphics.Typeface.create(name, android.graphics.Typeface.NORMAL)
        return android.graphics.Typeface.create(family, weight.weight, style == 1)
    }
}
