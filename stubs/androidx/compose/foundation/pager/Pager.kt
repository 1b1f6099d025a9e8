// Stand-in for Compose foundation pager: PagerState keeps the current page (scrolls land at once) and
// HorizontalPager composes the current page.
package androidx.compose.foundation.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

interface PagerScope

private object PagerScopeImpl : PagerScope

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
}

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    remember { PagerState(initialPage, initialPageOffsetFraction, pageCount) }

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
