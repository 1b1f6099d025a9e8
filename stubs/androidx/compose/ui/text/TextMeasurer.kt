// Stand-in for Compose (androidx.compose.ui.text): the text measurer under the R8 names the decompiled
// Java uses. `p0_2` is TextMeasurer (a() and b() its measure with defaults, for a String and for an
// AnnotatedString), `q0_2.a` is rememberTextMeasurer and `s0_2.a` is DrawScope.drawText. Nothing
// measures or draws text here: a text lays out in no room (as TextLayoutResult's paragraphs), so
// its packed size is 0.
package androidx.compose.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.LayoutDirection

/** `p0_2`: TextMeasurer, laying texts out for [density] and [layoutDirection]. */
class p0_2(@JvmField val density: j1.d_2, @JvmField val layoutDirection: LayoutDirection) {

    /** Lays [text] out in [style] within the packed [constraints]. */
    fun measure(
        text: AnnotatedString,
        style: TextStyle,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        constraints: Long = 0L,
    ): n0_2 {
        val input = m0_2(text, style, emptyList(), maxLines, softWrap, 1, density, layoutDirection, null, constraints)
        return n0_2(input, k_2(MultiParagraphIntrinsics(text, style, emptyList(), density, null), constraints, maxLines, 1), 0L)
    }

    companion object {
        /** measure(text, style) with every other parameter at its default. */
        @JvmStatic
        fun a(measurer: p0_2, text: String, style: TextStyle): n0_2 =
            measurer.measure(AnnotatedString(text, emptyList()), style)

        /**
         * measure(text, style, softWrap, maxLines, constraints, ...) with defaults: a set bit 8 of
         * [mask] leaves softWrap at true, bit 16 maxLines at no limit, bit 64 the constraints open;
         * the layout direction, density and font resolver are the measurer's own.
         */
        @JvmStatic
        fun b(
            measurer: p0_2,
            text: AnnotatedString,
            style: TextStyle,
            softWrap: Boolean,
            maxLines: Int,
            constraints: Long,
            layoutDirection: LayoutDirection?,
            density: j1.d_2?,
            fontFamilyResolver: Any?,
            mask: Int,
        ): n0_2 = measurer.measure(
            text,
            style,
            if (mask and 8 != 0) true else softWrap,
            if (mask and 16 != 0) Int.MAX_VALUE else maxLines,
            if (mask and 64 != 0) 0L else constraints,
        )
    }
}

/** `q0_2`: rememberTextMeasurer. */
object q0_2 {
    /** A measurer for the composition's density and layout direction. */
    @JvmStatic
    fun a(composer: Composer): p0_2 =
        p0_2(composer.M(CompositionLocalsKt.h) as j1.d_2, composer.M(CompositionLocalsKt.n))
}

/** `r0_2`: TextPainter; a paints a laid-out text on a canvas (the text takes no room here, so nothing is painted). */
object r0_2 {
    @JvmStatic
    fun a(canvas: androidx.compose.ui.graphics.Canvas, layout: n0_2) {
    }
}

/** `s0_2`: DrawScope.drawText of a laid-out text. */
object s0_2 {
    /** Draws [layout] at the packed [topLeft]: the stand-in draws nothing. */
    @JvmStatic
    fun a(scope: DrawScope, layout: n0_2, topLeft: Long) {
    }
}
