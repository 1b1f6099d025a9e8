// Stand-in for Compose text's savers (androidx.compose.ui.text SaversKt `b0_2` and its platform part `f0_2`, R8
// names): a composition here saves no instance state, so each saver saves (`a`) and restores (`b`) a value as is.
package androidx.compose.ui.text

/** A saver of one text value: `a` saves, `b` restores; both hand the value on unchanged. */
class NonNullValueClassSaver {
    @JvmField val a: (Any?) -> Any? = { it }
    @JvmField val b: (Any?) -> Any? = { it }
}

/** `b0_2`: SaversKt, the savers the text restore lambdas read (l2_2, p2_2). */
object b0_2 {
    /** TextLinkStyles. */
    @JvmField val i = NonNullValueClassSaver()
    /** Locale. */
    @JvmField val z = NonNullValueClassSaver()
    /** TextAlign. */
    @JvmField val q = NonNullValueClassSaver()
    /** TextDirection. */
    @JvmField val r = NonNullValueClassSaver()
    /** TextUnit. */
    @JvmField val v = NonNullValueClassSaver()
    /** TextIndent. */
    @JvmField val l = NonNullValueClassSaver()
    /** LineHeightStyle. */
    @JvmField val A = NonNullValueClassSaver()
    /** Hyphens. */
    @JvmField val s = NonNullValueClassSaver()
    /** An annotated string's ranges. */
    @JvmField val b_5 = NonNullValueClassSaver()
}

/** `f0_2`: the platform savers (PlatformParagraphStyle `a`, LineBreak `c`, TextMotion `d`). */
object f0_2 {
    @JvmField val a = NonNullValueClassSaver()
    @JvmField val c = NonNullValueClassSaver()
    @JvmField val d = NonNullValueClassSaver()
}

/** `u_2`: PlatformParagraphStyle. */
class u_2

/**
 * `r_2`: the R8 name of ParagraphStyle, as its saver restores it: text align, text direction, line height
 * (packed TextUnit), text indent, platform style, line height style, line break, hyphens and text motion.
 */
class r_2(
    textAlign: Int,
    @JvmField val textDirection: Int,
    lineHeight: Long,
    @JvmField val textIndent: i1.l_2?,
    @JvmField val platformStyle: u_2?,
    @JvmField val lineHeightStyle: i1.f_2?,
    @JvmField val lineBreak: Int,
    @JvmField val hyphens: Int,
    @JvmField val textMotion: i1.m_2?,
) : ParagraphStyle(textAlign, lineHeight), b_2.a_2
