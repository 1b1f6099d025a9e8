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
    val currentPage: Int get() = page.value
    val settledPage: Int get() = page.value
    val targetPage: Int get() = page.value
    val currentPageOffsetFraction: Float get() = 0f
    val pageCount: Int get() = updatedPageCount()
    val isScrollInProgress: Boolean get() = false

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        this.page.value = page.coerceIn(0, maxOf(0, pageCount - 1))
    }

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f) = scrollToPage(page, pageOffsetFraction)

    /** Java/R8: currentPage. */
    fun l(): Int = currentPage

    /** Java/R8: currentPageOffsetFraction. */
    fun m(): Float = currentPageOffsetFraction

    /** R8: scrollToPage(page). */
    suspend fun v(page: Int) = scrollToPage(page)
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
        if (state.pageCount > 0) (pageContent as Function4<PagerScope, Int, androidx.compose.runtime.Composer, Int, Any?>)(PagerScopeImpl, state.currentPage, composer, 0)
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
