// Stand-in for Compose foundation pager: PagerState keeps the current page (scrolls land at once) and
// HorizontalPager composes the current page.
package androidx.compose.foundation.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

interface PagerScope

/** `h0_2`: the R8 name of PagerScope. */
interface h0_2 : PagerScope

private object PagerScopeImpl : h0_2

open class PagerState(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f, val updatedPageCount: () -> Int) {
    private val page = mutableStateOf(currentPage)

    /** `d`: the scroll position (its page offset fraction). */
    @JvmField val d = PagerScrollPosition(this, currentPageOffsetFraction)
    /** `p`: the layout of the last pass; `b`: the approach pass's layout once a lookahead pass ([a]) has run. */
    @JvmField val p = mutableStateOf(g0_2())
    @JvmField var b: g0_2? = null
    @JvmField var a = false
    /** `i`: the scroll remainder under a whole pixel, kept for the next step; `j`: the scroll the last step consumed. */
    @JvmField var i = 0f
    @JvmField var j = 0f
    /** `h`..`g`: the scroll offsets the pages span (px; nothing is measured here, so none). */
    @JvmField var h = 0L
    @JvmField var g = 0L
    /** `G`/`H`: whether the last scroll went forward / backward. */
    @JvmField val G = mutableStateOf(false)
    @JvmField val H = mutableStateOf(false)
    /** `C`: written to have the pages' placement read again; `y`: the pager's remeasurement (none: nothing is measured). */
    @JvmField val C = mutableStateOf(Unit)
    @JvmField val y = mutableStateOf<androidx.compose.ui.layout.n1_2?>(null)

    val currentPage: Int get() = page.value
    val settledPage: Int get() = page.value
    val targetPage: Int get() = page.value
    val currentPageOffsetFraction: Float get() = d.c.floatValue
    val pageCount: Int get() = updatedPageCount()
    val isScrollInProgress: Boolean get() = false

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        this.page.value = page.coerceIn(0, maxOf(0, pageCount - 1))
        d.c.floatValue = pageOffsetFraction
    }

    /** q(): a page's size plus the spacing after it (px; nothing is measured here, so 0). */
    fun q(): Int = 0

    /** applyMeasureResult: once a lookahead pass ran, a result of the approach pass goes to [b]; any other is the layout. */
    fun h(result: g0_2, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {
        if (!isLookingAhead && a) {
            b = result
            return
        }
        if (isLookingAhead) a = true
        p.value = result
    }

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f) = scrollToPage(page, pageOffsetFraction)

    /** Java/R8: currentPage. */
    fun l(): Int = currentPage

    /** Java/R8: currentPageOffsetFraction. */
    fun m(): Float = currentPageOffsetFraction

    /** R8: scrollToPage(page). */
    suspend fun v(page: Int) = scrollToPage(page)
}

/** A pager's scroll position: [a] its state, [c] the current page's offset fraction. */
class PagerScrollPosition(@JvmField val a: PagerState, offsetFraction: Float) {
    @JvmField val c: androidx.compose.runtime.MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(offsetFraction)
}

/** `g0_2`: a pager's layout after a pass (nothing is laid out here, so no page is visible). */
class g0_2 {
    /** copyWithScrollDeltaWithoutRemeasure: with no visible page nothing can be shifted without measuring, so null. */
    fun m(delta: Int): g0_2? = null
}

/** `k0_2`: a is currentAbsoluteScrollOffset, the scroll offset from the first page's start (px). */
object k0_2 {
    @JvmStatic
    fun a(state: PagerState): Long =
        state.currentPage.toLong() * state.q() + Math.round(state.currentPageOffsetFraction * state.q())
}

/** `d_2`: the R8 name of the remembered PagerState (DefaultPagerState). */
class d_2(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f, updatedPageCount: () -> Int) :
    PagerState(currentPage, currentPageOffsetFraction, updatedPageCount)

/** `r0_2`: the R8 name of PagerStateKt. */
object r0_2 {
    /** rememberPagerState(initialPage, pageCount); bit 0 of [mask] leaves the initial page at 0. */
    @JvmStatic
    fun b(initialPage: Int, pageCount: Function0<Int>, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int): d_2 =
        d_2(if (mask and 1 != 0) 0 else initialPage, 0f, pageCount)
}

/** `x_2`: the R8 name of PagerKt; a is HorizontalPager, which composes the current page. */
object x_2 {
    @JvmStatic
    fun a(state: PagerState, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: Any?, pageSpacing: Float,
          verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, reverseLayout: Any?, key: Any?,
          pageNestedScrollConnection: Any?, pageContent: Function4<*, *, *, *, *>, composer: androidx.compose.runtime.Composer,
          changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        // a composable lambda is every FunctionN at once, so Kotlin's cast (which checks one arity) would refuse it
        val lambda: Function4<Any?, Any?, androidx.compose.runtime.Composer, Int, Unit>? = pageContent as? androidx.compose.runtime.internal.ComposableLambda
        if (state.pageCount > 0 && lambda != null) lambda(PagerScopeImpl, state.currentPage, composer, 0)
        else if (state.pageCount > 0) (pageContent as Function4<PagerScope, Int, androidx.compose.runtime.Composer, Int, Any?>)(PagerScopeImpl, state.currentPage, composer, 0)
    }
}

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    remember { d_2(initialPage, initialPageOffsetFraction, pageCount) }

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues? = null,
    beyondViewportPageCount: Int = 0,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    content: @Composable PagerScope.(page: Int) -> Unit
) {
    if (state.pageCount > 0) PagerScopeImpl.content(state.currentPage)
}
