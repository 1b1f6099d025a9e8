/*
 * Measures a text field by first reading the state's last layout result without tracking. When
 * every text and constraint input still matches, it reuses the previous paragraph; otherwise it
 * lays out a new one sized to the constraints. A result that differs from the previous one is
 * pushed into state, handed to callback b, and passed with c_3 and d to CoreTextFieldKt.f. Every
 * pass then stores a baseline in state.g and reports the size and two alignment lines. The
 * intrinsic method derives a width from the same paragraph intrinsics.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.layout.AlignmentLineKt
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.LayoutDirection

class v1_2(
    @JvmField val a: o2_2,
    @JvmField val b: (androidx.compose.ui.text.n0_2) -> Unit,
    @JvmField val c_3: androidx.compose.ui.text.input.e0_2,
    @JvmField val d: androidx.compose.ui.text.input.x_2,
    @JvmField val e: j1.d_2,
    @JvmField val f: Int
) : androidx.compose.ui.layout.n0_2 {

    override fun c(
        measureScope: androidx.compose.ui.layout.p0_2,
        measurables: List<androidx.compose.ui.layout.m0_2>,
        constraints: Long
    ): androidx.compose.ui.layout.o0_2 {
        val state = a

        // read the current layout result without registering a snapshot read
        val snapshot = androidx.compose.runtime.snapshots.h_2.a_2.a()
        val readObserver = snapshot?.e()
        val previousSnapshot = androidx.compose.runtime.snapshots.h_2.a_2.b(snapshot)
        val textLayoutResultProxy = try {
            state.d()
        } finally {
            // The finally block hands back the snapshot and observer captured above whether or not
            // state.d() throws.
            androidx.compose.runtime.snapshots.h_2.a_2.d(snapshot, previousSnapshot, readObserver)
        }

        val prevLayoutResult = textLayoutResultProxy?.a
        val textDelegate = state.a
        val layoutDirection: LayoutDirection = measureScope.layoutDirection
        val overflow = textDelegate.f
        val softWrap = textDelegate.e
        val maxLines = textDelegate.c

        val result = run fastPath@{
            if (prevLayoutResult != null) {
                val prevParagraph = prevLayoutResult.b
                val prevInput = prevLayoutResult.a
                val text = textDelegate.a
                val style = textDelegate.b
                val placeholders = textDelegate.i
                val density = textDelegate.g
                val fontFamilyResolver = textDelegate.h

                // first check if we can return the same text layout without relayout
                if (!prevParagraph.a.a()) {
                    val prevConstraints = prevInput.j
                    // Style is matched through d rather than ==, and minWidth must always match.
                    // The values read by h and g must also match only when the text can wrap or
                    // overflow is 2; otherwise other width changes still allow reuse.
                    if (prevInput.a == text &&
                        prevInput.b.d(style) &&
                        prevInput.c_3 == placeholders &&
                        prevInput.d == maxLines &&
                        prevInput.e == softWrap &&
                        prevInput.f == overflow &&
                        prevInput.g == density &&
                        prevInput.h == layoutDirection &&
                        prevInput.i == fontFamilyResolver &&
                        j1.b_2.j(constraints) == j1.b_2.j(prevConstraints) &&
                        (!softWrap && overflow != 2 ||
                                j1.b_2.h(constraints) == j1.b_2.h(prevConstraints) &&
                                j1.b_2.g(constraints) == j1.b_2.g(prevConstraints))
                    ) {
                        // Keeps the previous inputs but takes the current style and the new
                        // constraints, so the reused result records what it was last measured
                        // with.
                        val newInput = androidx.compose.ui.text.m0_2(
                            prevInput.a,
                            textDelegate.b,
                            prevInput.c_3,
                            prevInput.d,
                            prevInput.e,
                            prevInput.f,
                            prevInput.g,
                            prevInput.h,
                            prevInput.i,
                            constraints
                        )
                        val prevWidth = a3_2.a(prevParagraph.d)
                        // Packs width into the high 32 bits and height into the low 32 before
                        // clamping with j1.c.d. Example: width 120 and height 40 give (120 shl 32)
                        // or 40, and the unpacking below reads width 120 back from shr 32.
                        val prevSize = j1.c.d(
                            constraints,
                            (a3_2.a(prevParagraph.e).toLong() and 0xffffffffL) or (prevWidth.toLong() shl 32)
                        )
                        return@fastPath androidx.compose.ui.text.n0_2(newInput, prevParagraph, prevSize)
                    }
                }
            }

            // Must run before textDelegate.j is read below; otherwise both reads throw
            // IllegalStateException.
            textDelegate.a(layoutDirection)

            val minWidth = j1.b_2.j(constraints)
            // Without wrapping and with overflow not 2, or when j1.b_2.d(constraints) is false,
            // width is left unbounded so a single line can take its natural length.
            var maxWidth = if (!softWrap && overflow != 2 || !j1.b_2.d(constraints)) {
                Int.MAX_VALUE
            } else {
                j1.b_2.h(constraints)
            }
            // without soft wrap an ellipsized text is limited to one line
            val finalMaxLines = if (!softWrap && overflow == 2) 1 else maxLines

            if (minWidth != maxWidth) {
                val widthIntrinsics = textDelegate.j ?: error("layoutIntrinsics must be called first")
                // Example: minWidth 0, maxWidth 100 and an intrinsic width of 150 give 100, while
                // an intrinsic width of 50 gives 50.
                maxWidth = a3_2.a(widthIntrinsics.b()).coerceIn(minWidth, maxWidth)
            }

            val paragraphIntrinsics = textDelegate.j ?: error("layoutIntrinsics must be called first")

            // Paragraph width may range from 0 to the chosen maxWidth, and height from 0 to the g
            // value of the incoming constraints.
            val paragraphConstraints = j1.b_2.a_2.b(0, maxWidth, 0, j1.b_2.g(constraints))
            val paragraph = androidx.compose.ui.text.k_2(
                paragraphIntrinsics,
                paragraphConstraints,
                finalMaxLines,
                textDelegate.f
            )

            val outerSize = j1.c.d(
                constraints,
                (a3_2.a(paragraph.d).toLong() shl 32) or (a3_2.a(paragraph.e).toLong() and 0xffffffffL)
            )

            val layoutInput = androidx.compose.ui.text.m0_2(
                textDelegate.a,
                textDelegate.b,
                textDelegate.i,
                textDelegate.c,
                textDelegate.e,
                textDelegate.f,
                textDelegate.g,
                layoutDirection,
                textDelegate.h,
                constraints
            )

            androidx.compose.ui.text.n0_2(layoutInput, paragraph, outerSize)
        }

        val resultSize = result.c
        val (width, height, layoutResult) = Triple(
            (resultSize shr 32).toInt(),
            (resultSize and 0xffffffffL).toInt(),
            result
        )

        // These side effects run only when the result is not equal to the previous one, so an
        // unchanged layout neither re-notifies b nor rewrites state.i.
        if (prevLayoutResult != layoutResult) {
            val innerCoordinates = textLayoutResultProxy?.c

            state.i.value = z3_2(innerCoordinates, layoutResult)
            state.p = false // we have calculated the final text layout
            b.invoke(layoutResult)

            CoreTextFieldKt.f(state, c_3, d)
        }

        // Only when f is 1 is the value from layoutResult.b.b(0) used; any other f stores 0,
        // converted through e.s1 into state.g.
        val baseline = if (f == 1) a3_2.a(layoutResult.b.b(0)) else 0
        val baselineDp = e.s1(baseline)
        state.g.value = j1.g_2(baselineDp)

        // Both alignment values are rounded to whole pixels, so 12.5 becomes 13.
        val alignmentLines = arrayOf(
            Pair(AlignmentLineKt.a, Math.round(layoutResult.d)),
            Pair(AlignmentLineKt.b, Math.round(layoutResult.e))
        )
        return measureScope.Y0(
            width,
            height,
            mapOf(*alignmentLines),
            androidx.compose.foundation.layout.u0_2(3)
        )
    }

    override fun d(
        intrinsicMeasureScope: androidx.compose.ui.layout.q_2,
        measurables: List<androidx.compose.ui.layout.p_2>,
        height: Int
    ): Int {
        val state = a
        // Assumes the scope is a NodeCoordinator and takes the layout direction from it; any other
        // scope throws ClassCastException, and the height argument is ignored.
        state.a.a((intrinsicMeasureScope as NodeCoordinator).p.B)
        val paragraphIntrinsics = state.a.j ?: error("layoutIntrinsics must be called first")
        return a3_2.a(paragraphIntrinsics.b())
    }
}
