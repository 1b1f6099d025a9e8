// Stand-in for Compose (androidx.compose.ui.text): a text style is a plain description; nothing measures text.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.j_2
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Character styling; Java reads `b` (colour), `c` (font size), `d` (weight), `f` (family), `h` (letter
 * spacing), `m` (decoration), `l` (background). Java builds it with the 15-argument constructor
 * (bit i of `mask` set: parameter i takes its default), Kotlin with named arguments.
 */
open class SpanStyle(
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: FontWeight?,
    family: FontFamily?,
    @JvmField val h: Long,
    @JvmField val m: TextDecoration?,
    @JvmField val l: Long = 16L,
) {
    /** The font family; Java types it by its R8 name `j_2` (every family is one). */
    @JvmField val f: j_2? = family as j_2?

    constructor(
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        fontStyle: Any? = null,
        fontSynthesis: Any? = null,
        fontFamily: FontFamily? = null,
        fontFeatureSettings: String? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        baselineShift: Any? = null,
        textGeometricTransform: Any? = null,
        localeList: Any? = null,
        background: Color = Color.Unspecified,
        textDecoration: TextDecoration? = null,
        shadow: Any? = null,
    ) : this(color.packed, fontSize.packedValue, fontWeight, fontFamily, letterSpacing.packedValue, textDecoration, background.packed)

    constructor(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
        fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
        textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: TextDecoration?,
        shadow: Any?, mask: Int,
    ) : this(
        if (mask and 1 != 0) 16L else color,
        if (mask and 2 != 0) 0L else fontSize,
        if (mask and 4 != 0) null else fontWeight,
        if (mask and 32 != 0) null else fontFamily,
        if (mask and 128 != 0) 0L else letterSpacing,
        if (mask and 4096 != 0) null else textDecoration,
        if (mask and 2048 != 0) 16L else background,
    )

    val color: Color get() = Color(b.toULong())
    val fontSize: TextUnit get() = TextUnit(c)
    val fontWeight: FontWeight? get() = d
    val fontFamily: FontFamily? get() = f
    val textDecoration: TextDecoration? get() = m

    /** This style with [other]'s specified values on top. */
    /** `c(other)`: merge. */
    fun c(other: SpanStyle?): SpanStyle = merge(other)

    fun merge(other: SpanStyle?): SpanStyle = if (other == null) this else g0_2(
        if (other.b != 16L) other.b else b, if (other.c != 0L) other.c else c, other.d ?: d, other.f ?: f,
        if (other.h != 0L) other.h else h, other.m ?: m, if (other.l != 16L) other.l else l,
    )

    override fun equals(other: Any?) = other is SpanStyle && b == other.b && c == other.c && d == other.d &&
        f == other.f && h == other.h && m == other.m && l == other.l
    override fun hashCode() = listOf(b, c, d, f, h, m, l).hashCode()
}

/** `g0_2`: the R8 name of SpanStyle. */
class g0_2 : SpanStyle {
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
                textDecoration: TextDecoration?, background: Long) :
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, background)

    constructor(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
        fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
        textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: TextDecoration?,
        shadow: Any?, mask: Int,
    ) : super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
        baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask)
}

/** Paragraph styling; Java reads `a` (text align) and `c` (line height). */
open class ParagraphStyle(@JvmField val a: Int = Int.MIN_VALUE, @JvmField val c: Long = 0L) {
    override fun equals(other: Any?) = other is ParagraphStyle && a == other.a && c == other.c
    override fun hashCode() = a * 31 + c.hashCode()
}

/** Java reads the span style as `a` and the paragraph style as `b`. */
open class TextStyle(@JvmField val a: SpanStyle, @JvmField val b: ParagraphStyle) {
    constructor(
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified,
    ) : this(
        SpanStyle(color.packed, fontSize.packedValue, fontWeight, fontFamily, letterSpacing.packedValue, textDecoration),
        ParagraphStyle(textAlign.value, lineHeight.packedValue),
    )

    /** The decompiled Java's constructor: explicit values, `mask` bit 0 marks an unspecified colour. */
    constructor(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: Int, textDirection: Int, lineHeight: Long, platformStyle: Any?, lineHeightStyle: Any?, mask: Int,
    ) : this(
        SpanStyle(if (mask and 1 != 0) 16L else color, fontSize, fontWeight, fontFamily, letterSpacing, null),
        ParagraphStyle(if (textAlign == 0) Int.MIN_VALUE else textAlign, lineHeight),
    )

    val color: Color get() = Color(a.b.toULong())
    val fontSize: TextUnit get() = TextUnit(a.c)
    val fontWeight: FontWeight? get() = a.d
    val fontFamily: FontFamily? get() = a.f
    val lineHeight: TextUnit get() = TextUnit(b.c)
    val textAlign: TextAlign get() = TextAlign(b.a)

    fun copy(
        color: Color = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        fontFamily: FontFamily? = this.fontFamily,
        letterSpacing: TextUnit = TextUnit(a.h),
        textDecoration: TextDecoration? = a.m,
        textAlign: TextAlign = this.textAlign,
        lineHeight: TextUnit = this.lineHeight,
    ): TextStyle = v0_2(
        SpanStyle(color.packed, fontSize.packedValue, fontWeight, fontFamily, letterSpacing.packedValue, textDecoration),
        ParagraphStyle(textAlign.value, lineHeight.packedValue),
    )

    fun merge(other: TextStyle?): TextStyle = other ?: this

    /** The character-level part of this style, as a span of an annotated string takes it. */
    fun toSpanStyle(): SpanStyle = a

    override fun equals(other: Any?) = other is TextStyle && a == other.a && b == other.b

    /** c(): the text colour, packed. */
    fun c(): Long = a.b

    /** hasSameLayoutAffectingAttributes: the same paragraph style, font size, weight, family and letter spacing. */
    fun d(other: TextStyle): Boolean =
        this === other || (b == other.b && a.c == other.a.c && a.d == other.a.d && a.f == other.a.f && a.h == other.a.h)
    override fun hashCode() = a.hashCode() * 31 + b.hashCode()

    companion object {
        @JvmField
        val Default: TextStyle = v0_2(SpanStyle(), ParagraphStyle())

        /**
         * Java: `TextStyle.a(style, color, fontSize, weight, family, letterSpacing, textAlign, lineHeight, _, _, mask)`
         * is copy; bit i of [mask] set means copy's parameter i keeps the style's value (color 0, fontSize 1,
         * fontWeight 2, fontFamily 5, letterSpacing 7, textAlign 15, lineHeight 17).
         */
        @JvmStatic
        fun a(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
            letterSpacing: Long, textAlign: Int, lineHeight: Long, platformStyle: Any?, lineHeightStyle: Any?, mask: Int,
        ): v0_2 {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            val s = style.a
            val p = style.b
            return v0_2(
                SpanStyle(
                    if (keep(0)) s.b else color,
                    if (keep(1)) s.c else fontSize,
                    if (keep(2)) s.d else fontWeight,
                    if (keep(5)) s.f else fontFamily,
                    if (keep(7)) s.h else letterSpacing,
                    s.m,
                ),
                ParagraphStyle(if (keep(15)) p.a else textAlign, if (keep(17)) p.c else lineHeight),
            )
        }
    }
}

/** `v0_2`: the R8 name of TextStyle. */
class v0_2(spanStyle: SpanStyle, paragraphStyle: ParagraphStyle) : TextStyle(spanStyle, paragraphStyle) {
    constructor(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: Int, textDirection: Int, lineHeight: Long, platformStyle: Any?, lineHeightStyle: Any?, mask: Int,
    ) : this(
        SpanStyle(if (mask and 1 != 0) 16L else color, fontSize, fontWeight, fontFamily, letterSpacing, null),
        ParagraphStyle(if (textAlign == 0) Int.MIN_VALUE else textAlign, lineHeight),
    )
}
