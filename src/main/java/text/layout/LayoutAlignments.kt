package text.layout

import android.text.Layout

// Looks up ALIGN_LEFT and ALIGN_RIGHT by name, falling back to ALIGN_NORMAL.
private val LayoutAlignments = Layout.Alignment.values().fold(
    Layout.Alignment.ALIGN_NORMAL to Layout.Alignment.ALIGN_NORMAL
) { acc, alignment ->
    when (alignment.name) {
        "ALIGN_LEFT" -> alignment to acc.second
        "ALIGN_RIGHT" -> acc.first to alignment
        else -> acc
    }
}

/**
 * Each value stays ALIGN_NORMAL when the enum has no constant with the matching name.
 */
val startAlignment: Layout.Alignment = LayoutAlignments.first

val endAlignment: Layout.Alignment = LayoutAlignments.second
