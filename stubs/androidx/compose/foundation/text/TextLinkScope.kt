// Stand-in for Compose foundation text (androidx.compose.foundation.text): the scope in which a text's links
// are kept (TextLinkScope), the scope an annotator restyles a link's range in (`y2_2`, TextAnnotatorScope), a
// link's interaction state (`q2_2`) and the clip shape of a link's range (`e4_2`). The stand-in lays out no
// text (TextLayoutResult's paragraphs take no room), so a link's clip path is empty and its box is composed
// with nothing in it.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.e1_2
import androidx.compose.ui.graphics.l_2
import androidx.compose.ui.text.b_2
import androidx.compose.ui.text.n0_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The links of one text: [a] is its last layout (BasicText's onTextLayout stores it), [b] the text as the
 * annotators last restyled it, [c_3] the annotators (each link's style for its current interaction state),
 * run in order over [b].
 */
class TextLinkScope(initialText: b_2?) {
    @JvmField val a: n1_2<n0_2?> = SnapshotMutableStateImpl(null)
    @JvmField var b: b_2? = initialText
    @JvmField val c_3: SnapshotStateList<Function1<y2_2, Unit>> = SnapshotStateList()

    /**
     * LinksComposables: a clickable box over each link's range. The stand-in composition draws and
     * hit-tests nothing, so there is nothing to compose for them.
     */
    fun a(composer: Composer, changed: Int) {}

    companion object {
        /**
         * The part of [range] that [layout] shows (up to the end of the laid-out text), or null when the
         * range starts past it.
         */
        @JvmStatic
        fun c(range: b_2.c<*>, layout: n0_2): b_2.c<*>? {
            val visibleEnd = layout.a.a.length
            if (range.b >= visibleEnd) return null
            return if (range.c <= visibleEnd) range else b_2.c(range.a, range.b, visibleEnd, range.d)
        }

        /** The onDispose of an annotator's effect: [annotator] leaves [scope]'s annotators again. */
        @JvmStatic
        fun a(scope: TextLinkScope, annotator: Function1<y2_2, Unit>): DisposableEffectResult =
            object : DisposableEffectResult {
                override fun dispose() {
                    scope.c_3.remove(annotator)
                }
            }
    }
}

/**
 * `y2_2`: TextAnnotatorScope. An annotator restyles [b], which starts as the given text; [a] is the text as
 * restyled so far, so each annotator builds on the ones before it.
 */
class y2_2(initialText: b_2?) {
    @JvmField var b: b_2? = initialText
    val a: b_2 get() = b ?: b_2("")
}

/**
 * `q2_2`: a link's interaction state (LinkStateInteractionSourceObserver): bit 1 focused, 2 hovered, 4 pressed
 * in [b]. No pointer or focus input reaches the stand-in composition, so it stays 0.
 */
class q2_2 {
    @JvmField val b: MutableIntState = mutableIntStateOf(0)
}

/** `e4_2`: the clip shape of a link's range: the outline is the range's path. */
class e4_2(@JvmField val path: l_2) : Shape {
    override fun a(size: Long, layoutDirection: LayoutDirection, density: Density): e1_2 = e1_2.a_2(path)
}
