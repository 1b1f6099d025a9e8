// Stand-in for Compose (androidx.compose.ui.layout): the two baseline alignment lines a text layout reports to
// its parent, under the R8 names the text field's measure policy reads (`a` first baseline, `b` last baseline).
package androidx.compose.ui.layout

/** A horizontal alignment line (a baseline), named for reading. */
class HorizontalAlignmentLine(val name: String) : a_2() {
    override fun toString() = name
}

object AlignmentLineKt {
    @JvmField val a: a_2 = HorizontalAlignmentLine("FirstBaseline")
    @JvmField val b: a_2 = HorizontalAlignmentLine("LastBaseline")
}
