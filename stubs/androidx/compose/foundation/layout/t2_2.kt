// Stand-in for Compose foundation-layout: RowScopeInstance under its short name.
package androidx.compose.foundation.layout

object t2_2 : RowScope {
    @JvmField val a: t2_2 = this
}
