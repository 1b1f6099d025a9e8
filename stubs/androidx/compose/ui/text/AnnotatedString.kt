// Stand-in for Compose (androidx.compose.ui.text): text with styled and annotated ranges; Java names it `b_2`,
// its builder `b_2.b_3`, a range `b_2.c`, a link `g_2` and a link listener `h_2`. Nothing lays it out.
@file:JvmName("AnnotatedStringKt")
package androidx.compose.ui.text

/**
 * The text and its ranges (span styles, links, string annotations), each a [b_2.c] whose item is a
 * SpanStyle, a LinkAnnotation or a [StringAnnotation]. Build one with [AnnotatedString] (the function)
 * or a builder: every one built is a [b_2].
 */
open class AnnotatedString(@JvmField val b: String, @JvmField val annotations: List<b_2.c<out Any>>) : CharSequence {
    /** The text (Java reads it as field `b`). */
    val text: String get() = b
    override val length: Int get() = text.length
    override fun get(index: Int): Char = text[index]
    override fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString = b_2(
        text.substring(startIndex, endIndex),
        annotations.filter { it.b < endIndex && it.c > startIndex }.map {
            b_2.c(it.a, maxOf(it.b, startIndex) - startIndex, minOf(it.c, endIndex) - startIndex, it.d)
        },
    )

    @Suppress("UNCHECKED_CAST")
    val spanStyles: List<b_2.c<SpanStyle>> get() = annotations.filter { it.a is SpanStyle } as List<b_2.c<SpanStyle>>

    /**
     * `b(start, end, tag)`: getStringAnnotations, the string annotations tagged [tag] whose range meets start..end
     * (with start == end, the ranges holding that offset), as ranges of their values.
     */
    fun b(start: Int, end: Int, tag: String): List<b_2.c<String>> =
        annotations.filter { range ->
            val item = range.a
            item is StringAnnotation && item.tag == tag &&
                (if (start == end) range.b <= start && start < range.c else range.b < end && start < range.c)
        }.map { b_2.c((it.a as StringAnnotation).value, it.b, it.c, tag) }

    operator fun plus(other: AnnotatedString): AnnotatedString =
        Builder(this).apply { append(other) }.toAnnotatedString()

    override fun toString() = text
    override fun equals(other: Any?) = other is AnnotatedString && text == other.text && annotations == other.annotations
    override fun hashCode() = text.hashCode() * 31 + annotations.hashCode()

    /** A range still open in a builder; Java: `MutableRange(item, start, end, tag, mask)`, `a(end)` closes it. */
    open class Builder @JvmOverloads constructor(capacity: Int = 16) {
        /** The text so far (Java appends to it directly as field `a`). */
        @JvmField val a: StringBuilder = StringBuilder(capacity)
        private val sb: StringBuilder get() = a
        private val ranges = ArrayList<MutableRange<out Any>>()
        private val open = ArrayList<MutableRange<out Any>>()

        constructor(text: String) : this() { append(text) }
        constructor(text: AnnotatedString) : this() { append(text) }

        val length: Int get() = sb.length

        fun append(text: String) { sb.append(text) }
        fun append(char: Char): Builder { sb.append(char); return this }
        fun append(text: AnnotatedString) {
            val start = sb.length
            sb.append(text.text)
            for (r in text.annotations) ranges += MutableRange(r.a, start + r.b, start + r.c, r.d)
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) { ranges += MutableRange(style, start, end) }
        fun addLink(link: LinkAnnotation, start: Int, end: Int) { ranges += MutableRange(link, start, end) }
        fun addStringAnnotation(tag: String, annotation: String, start: Int, end: Int) {
            ranges += MutableRange(StringAnnotation(tag, annotation), start, end, tag)
        }

        fun pushStyle(style: SpanStyle): Int = push(MutableRange(style, sb.length))
        fun pushLink(link: LinkAnnotation): Int = push(MutableRange(link, sb.length))
        fun pushStringAnnotation(tag: String, annotation: String): Int =
            push(MutableRange(StringAnnotation(tag, annotation), sb.length, tag = tag))

        private fun push(range: MutableRange<out Any>): Int {
            ranges += range
            open += range
            return open.size - 1
        }

        /** Closes the last open range. */
        fun pop() {
            check(open.isNotEmpty()) { "Nothing to pop." }
            open.removeAt(open.size - 1).end = sb.length
        }

        /** Closes the open ranges down to and including the one [index] returned by a push. */
        fun pop(index: Int) {
            check(index < open.size) { "$index should be less than ${open.size}" }
            while (open.size - 1 >= index) pop()
        }

        fun toAnnotatedString(): AnnotatedString = b_2(sb.toString(), ranges.map { it.a(sb.length) })

        // ---- R8 names the decompiled Java calls ----
        fun a(link: LinkAnnotation, start: Int, end: Int) = addLink(link, start, end)
        fun c(style: SpanStyle, start: Int, end: Int) = addStyle(style, start, end)
        fun e(text: String) = append(text)
        fun g() = pop()
        fun h(index: Int) = pop(index)
        fun i(link: LinkAnnotation): Int = pushLink(link)
        fun j(tag: String, annotation: String): Int = pushStringAnnotation(tag, annotation)
        fun k(style: SpanStyle): Int = pushStyle(style)

        /** mapAnnotations: each closed range becomes what [transform] makes of it (a [b_2.c]). */
        fun f(transform: (b_2.c<*>) -> Any?) {
            for (i in ranges.indices) {
                val range = ranges[i]
                if (range.end == Int.MIN_VALUE) continue
                val mapped = transform(range.a(sb.length)) as b_2.c<*>
                ranges[i] = MutableRange(mapped.a as Any, mapped.b, mapped.c, mapped.d)
            }
        }
        open fun l(): AnnotatedString = toAnnotatedString()

        class MutableRange<T : Any> @JvmOverloads constructor(
            val item: T,
            val start: Int,
            var end: Int = Int.MIN_VALUE,
            val tag: String = "",
        ) {
            /** Java: `(item, start, end, tag, mask)`; bit 3 of mask: no tag. */
            constructor(item: T, start: Int, end: Int, tag: String?, mask: Int) :
                this(item, start, end, if (mask and 8 != 0 || tag == null) "" else tag)

            /** The closed range, ending at [defaultEnd] if it was never popped. */
            fun a(defaultEnd: Int): b_2.c<T> =
                b_2.c(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
        }
    }
}

/** A string annotation a builder tags a range with. */
data class StringAnnotation(val tag: String, val value: String)

/** `b_2`: the R8 name of AnnotatedString. */
class b_2 @JvmOverloads constructor(text: String, annotations: List<b_2.c<out Any>> = emptyList()) : AnnotatedString(text, annotations) {
    /** `b_2.a_2`: the R8 name of AnnotatedString.Annotation (what a range holds). */
    interface a_2

    /** `b_2.b_3`: the R8 name of AnnotatedString.Builder. */
    class b_3() : AnnotatedString.Builder() {
        constructor(text: AnnotatedString) : this() { append(text) }

        override fun l(): b_2 = toAnnotatedString() as b_2
    }

    /** `b_2.c`: a range of the text: item `a` from `b` to `c` (exclusive), tag `d`. */
    data class c<T>(@JvmField val a: T, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: String = "") {
        val item: T get() = a
        val start: Int get() = b
        val end: Int get() = c
        val tag: String get() = d

        companion object {
            /** Java/decompiled: copy(range, item, start, end, mask); bit 1 keeps start, bit 2 end. */
            @JvmStatic
            fun <T> a(range: c<T>, item: T, start: Int, end: Int, mask: Int): c<T> =
                c(if (mask and 1 != 0) range.a else item, if (mask and 2 != 0) range.b else start,
                    if (mask and 4 != 0) range.c else end, range.d)
        }
    }
}

fun AnnotatedString(text: String, spanStyle: SpanStyle? = null): AnnotatedString =
    b_2(text, if (spanStyle == null) emptyList() else listOf(b_2.c(spanStyle, 0, text.length)))

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    return try { block(this) } finally { pop(index) }
}

inline fun <R : Any> AnnotatedString.Builder.withLink(link: LinkAnnotation, block: AnnotatedString.Builder.() -> R): R {
    val index = pushLink(link)
    return try { block(this) } finally { pop(index) }
}

inline fun <R : Any> AnnotatedString.Builder.withAnnotation(tag: String, annotation: String, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStringAnnotation(tag, annotation)
    return try { block(this) } finally { pop(index) }
}

/** Called when a link of a text is clicked. */
fun interface LinkInteractionListener {
    fun onClick(link: LinkAnnotation)
}

/** `h_2`: the R8 name of LinkInteractionListener; the decompiled listeners implement `a()`. */
interface h_2 : LinkInteractionListener {
    fun a()
    override fun onClick(link: LinkAnnotation) = a()
}

/** Styles of a link in its states. */
open class TextLinkStyles @JvmOverloads constructor(
    val style: SpanStyle? = null,
    val focusedStyle: SpanStyle? = null,
    val hoveredStyle: SpanStyle? = null,
    val pressedStyle: SpanStyle? = null,
) {
    /** Java: `(style, focusedStyle, mask)`. */
    constructor(style: SpanStyle?, focusedStyle: SpanStyle?, mask: Int) : this(style, if (mask and 2 != 0) null else focusedStyle)

    override fun equals(other: Any?) = other is TextLinkStyles && style == other.style && focusedStyle == other.focusedStyle &&
        hoveredStyle == other.hoveredStyle && pressedStyle == other.pressedStyle
    override fun hashCode() = listOf(style, focusedStyle, hoveredStyle, pressedStyle).hashCode()

    /** The decompiled code's names: `a` style, `b` focused, `c` hovered, `d` pressed. */
    val a: SpanStyle? get() = style
    val b: SpanStyle? get() = focusedStyle
    val c: SpanStyle? get() = hoveredStyle
    val d: SpanStyle? get() = pressedStyle
}

/** `o0_2`: the R8 name of TextLinkStyles. */
class o0_2 @JvmOverloads constructor(style: SpanStyle? = null, focusedStyle: SpanStyle? = null) : TextLinkStyles(style, focusedStyle) {
    /** Java: `(style, focusedStyle, mask)`. */
    constructor(style: SpanStyle?, focusedStyle: SpanStyle?, mask: Int) : this(style, if (mask and 2 != 0) null else focusedStyle)
}

/** A link in a text: a url or a click handled by a listener (every link is a [g_2]). */
abstract class LinkAnnotation : g_2() {
    abstract val styles: TextLinkStyles?
    abstract val linkInteractionListener: LinkInteractionListener?

    override fun b(): TextLinkStyles? = styles

    open class Url @JvmOverloads constructor(
        val url: String,
        override val styles: TextLinkStyles? = null,
        override val linkInteractionListener: LinkInteractionListener? = null,
    ) : LinkAnnotation() {
        override fun equals(other: Any?) = other is Url && url == other.url && styles == other.styles
        override fun hashCode() = url.hashCode()
        override fun toString() = "LinkAnnotation.Url(url=$url)"

        /** The decompiled code's name of [url]. */
        val a: String get() = url
    }

    open class Clickable @JvmOverloads constructor(
        val tag: String,
        override val styles: TextLinkStyles? = null,
        override val linkInteractionListener: LinkInteractionListener?,
    ) : LinkAnnotation() {
        override fun equals(other: Any?) = other is Clickable && tag == other.tag && styles == other.styles
        override fun hashCode() = tag.hashCode()
        override fun toString() = "LinkAnnotation.Clickable(tag=$tag)"

        /** The decompiled code's name of the listener, as `h_2` (its `a()` clicks this link). */
        val c: h_2?
            get() = linkInteractionListener?.let { listener ->
                listener as? h_2 ?: object : h_2 {
                    override fun a() = listener.onClick(this@Clickable)
                }
            }
    }
}

/**
 * `g_2`: the R8 name of LinkAnnotation (`b()` its styles); it holds the R8 names of its kinds: `g_2.a_2`
 * Clickable, `g_2.b_2` Url.
 */
abstract class g_2 : androidx.compose.ui.text.b_2.a_2 {
    abstract fun b(): TextLinkStyles?

    class a_2(tag: String, styles: TextLinkStyles?, listener: LinkInteractionListener?) :
        LinkAnnotation.Clickable(tag, styles, listener) {
        companion object {
            /** The link with other styles (copy). */
            @JvmStatic fun c(link: a_2, styles: TextLinkStyles?): a_2 = a_2(link.tag, styles, link.linkInteractionListener)
        }
    }
    class b_2(url: String, styles: TextLinkStyles?, listener: LinkInteractionListener?) :
        LinkAnnotation.Url(url, styles, listener) {
        companion object {
            /** The link with other styles (copy). */
            @JvmStatic fun c(link: b_2, styles: TextLinkStyles?): b_2 = b_2(link.url, styles, link.linkInteractionListener)
        }
    }
}
