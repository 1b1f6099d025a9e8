// Stand-in for Compose foundation lazy lists: LazyColumn/LazyRow build their item list and compose
// every item once; LazyListState keeps the first visible item and scroll calls move it at once.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface LazyItemScope : g_2

/** A composable lambda from Java is every FunctionN at once; Kotlin's cast to a function type checks one arity and would refuse it. */
@Suppress("UNCHECKED_CAST")
private fun <T> composable(lambda: Any): T = lambda as T

/** LazyItemScope under its short name (the Java callers' type). */
interface g_2

private object LazyItemScopeImpl : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null },
              itemContent: @Composable LazyItemScope.(index: Int) -> Unit)
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) =
        item(key, contentType, content)

    /** `a`: items(count, key, contentType, itemContent) under the name the decompiled callers use. */
    @Suppress("UNCHECKED_CAST")
    fun a(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Any) =
        items(count, key as ((Int) -> Any)?, (contentType ?: { _: Int -> null }) as (Int) -> Any?,
            composable<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

    companion object {
        /** item(key, content) with the defaults the mask selects (bit 0: key, bit 1: contentType). */
        @JvmStatic
        fun c(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
            @Suppress("UNCHECKED_CAST")
            scope.item(if (mask and 1 != 0) null else key, null, composable<@Composable LazyItemScope.() -> Unit>(content))
        }
    }
}

inline fun <T> LazyListScope.items(items: List<T>, noinline key: ((item: T) -> Any)? = null,
                                   crossinline contentType: (item: T) -> Any? = { null },
                                   crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit) =
    items(items.size, if (key != null) { index: Int -> key(items[index]) } else null, { contentType(items[it]) }) {
        itemContent(items[it])
    }

inline fun <T> LazyListScope.itemsIndexed(items: List<T>, noinline key: ((index: Int, item: T) -> Any)? = null,
                                          crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit) =
    items(items.size, if (key != null) { index: Int -> key(index, items[index]) } else null) {
        itemContent(it, items[it])
    }

/** `f0_2`: the R8 name of LazyListScope, with the item builders under the names the decompiled Java calls. */
@Suppress("UNCHECKED_CAST")
interface f0_2 : LazyListScope {
    /** stickyHeader(key, content): as in Compose, the header's content gets its index in the list. */
    fun e(key: Any?, content: Any) {
        val index = (this as? LazyListContent)?.items?.size ?: 0
        val header = composable<@Composable LazyItemScope.(Int) -> Unit>(content)
        item(key, null) { header(index) }
    }

    companion object {
        /** item(key, content) with the defaults the mask selects (bit 0: key, bit 1: contentType). */
        @JvmStatic
        fun c(scope: LazyListScope, key: Any?, content: Any, mask: Int) = LazyListScope.c(scope, key, content, mask)

        /** items(count, key, itemContent) with the defaults the mask selects (bit 1: key, bit 2: contentType). */
        @JvmStatic
        fun d(scope: LazyListScope, count: Int, key: Function1<*, *>?, content: Any, mask: Int) =
            scope.items(count, if (mask and 2 != 0) null else key as ((Int) -> Any)?, { _: Int -> null },
                composable<@Composable LazyItemScope.(Int) -> Unit>(content))
    }
}

/** The items a LazyColumn/LazyRow was given, in order. */
class LazyListContent : f0_2 {
    val items = mutableListOf<@Composable LazyItemScope.() -> Unit>()
    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        items.add(content)
    }
    override fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?,
                       itemContent: @Composable LazyItemScope.(index: Int) -> Unit) {
        for (index in 0 until count) items.add { itemContent(index) }
    }
}

/** `o_2`: the R8 name of LazyListItemInfo, one laid-out item (offset and size in px along the list). */
interface o_2 {
    val index: Int
    val key: Any
    val offset: Int
    val size: Int
}

typealias LazyListItemInfo = o_2

/**
 * `x_2`: the R8 name of LazyListLayoutInfo. Java reads g() (visible items), d() (total count) and h()
 * (viewport end). Nothing is laid out here, so no item is visible and the viewport is empty.
 */
interface x_2 {
    val visibleItemsInfo: List<o_2>
    val totalItemsCount: Int
    val viewportStartOffset: Int
    val viewportEndOffset: Int

    fun g(): List<o_2> = visibleItemsInfo
    fun d(): Int = totalItemsCount
    fun h(): Int = viewportEndOffset

    /** The list's direction (LazyColumn vertical, LazyRow horizontal). */
    val orientation: Orientation get() = Orientation.Vertical

    /** a() orientation, b() viewport size (width high, height low: nothing laid out, so 0), c()/e() the content
     * padding before/after the items (none is measured here). */
    fun a(): Orientation = orientation
    fun b(): Long = 0L
    fun c(): Int = 0
    fun e(): Int = 0

    /** f() the spacing between items (none is measured here), j() the viewport's start. */
    fun f(): Int = 0
    fun j(): Int = viewportStartOffset
}

typealias LazyListLayoutInfo = x_2

/** A list's layout after a pass: its item count and direction (nothing is laid out, so no item is visible). */
class LazyListMeasureResult(override val totalItemsCount: Int, override val orientation: Orientation) : x_2 {
    override val visibleItemsInfo: List<o_2> get() = emptyList()
    override val viewportStartOffset: Int get() = 0
    override val viewportEndOffset: Int get() = 0

    /** copyWithScrollDeltaWithoutRemeasure: with no visible item nothing can be shifted without measuring, so null. */
    fun m(delta: Int, updateAnimations: Boolean): LazyListMeasureResult? = null
}

/**
 * `a_2`: a list's prefetch bookkeeping as LazyListState's scroll step keeps it: [a] the index last asked for
 * (-1: none), [b] that request, [c] whether it was asked scrolling forward, [e] the scroll consumed in the last pass.
 */
class a_2 {
    @JvmField var a: Int = -1
    @JvmField var b: androidx.compose.foundation.lazy.layout.y0_2.b_2? = null
    @JvmField var c: Boolean = false
    @JvmField var e: Float = 0f

    companion object {
        /** The index to prefetch: the item after the last visible one scrolling forward, else the one before the first. */
        @JvmStatic
        fun a(layoutInfo: x_2, scrollingForward: Boolean): Int =
            if (scrollingForward) layoutInfo.g().last().index + 1 else layoutInfo.g().first().index - 1
    }
}

class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val index = mutableStateOf(firstVisibleItemIndex)
    private val offset = mutableStateOf(firstVisibleItemScrollOffset)

    /** `f`: the layout of the last pass; `c`: the approach pass's layout once a lookahead pass ([b]) has run. */
    @JvmField val f = mutableStateOf(LazyListMeasureResult(0, Orientation.Vertical))
    @JvmField var c: LazyListMeasureResult? = null
    @JvmField var b = false
    /** `h`: scroll taken from a drag and not yet applied (px); `d`: prefetch runs in high priority (a drag began). */
    @JvmField var h = 0f
    @JvmField var d = false
    /** `j`: whether items ahead of the scroll are prefetched, `a` that bookkeeping, `q` the prefetch requests. */
    @JvmField val j = true
    @JvmField val a = a_2()
    @JvmField val q = androidx.compose.foundation.lazy.layout.y0_2()
    /** `r`: pinnedItems, the items kept composed while pinned (none pinned here). */
    @JvmField val r = androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList()
    /** `v`: written to have the items' placement read again; `k`: the list's remeasurement (none: nothing is measured). */
    @JvmField val v = mutableStateOf(Unit)
    @JvmField var k: androidx.compose.ui.layout.n1_2? = null

    /** Items of the last composition; the stand-in shows them all. */
    internal var totalItems: Int
        get() = f.value.totalItemsCount
        set(value) { f.value = LazyListMeasureResult(value, listOrientation) }
    /** Set by the LazyColumn or LazyRow that shows this state. */
    internal var listOrientation: Orientation
        get() = f.value.orientation
        set(value) { f.value = LazyListMeasureResult(totalItems, value) }
    val firstVisibleItemIndex: Int get() = index.value
    val firstVisibleItemScrollOffset: Int get() = offset.value
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = index.value < totalItems - 1
    val canScrollBackward: Boolean get() = index.value > 0 || offset.value > 0

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.value = index
        offset.value = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    val layoutInfo: x_2
        get() = f.value

    /** applyMeasureResult: once a lookahead pass ran, a result of the approach pass goes to [c]; any other is the layout. */
    fun g(result: LazyListMeasureResult, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {
        if (!isLookingAhead && b) {
            c = result
            return
        }
        if (isLookingAhead) b = true
        f.value = result
    }

    /** Java: `layoutInfo`. */
    fun j(): x_2 = layoutInfo

    /** The decompiled code's names: h() firstVisibleItemIndex, i() firstVisibleItemScrollOffset, d() canScrollForward,
     * b() canScrollBackward. */
    fun h(): Int = firstVisibleItemIndex
    fun i(): Int = firstVisibleItemScrollOffset
    fun d(): Boolean = canScrollForward
    fun b(): Boolean = canScrollBackward

    companion object {
        /** scrollToItem(index) as the decompiled suspend call: it moves at once, so it never suspends. */
        @JvmStatic
        fun k(state: LazyListState, index: Int, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
            state.index.value = index
            state.offset.value = 0
            return Unit
        }
    }
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) {
    val list = LazyListContent().apply(content)
    state.totalItems = list.items.size
    for (item in list.items) LazyItemScopeImpl.item()
}

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) {
    val list = LazyListContent().apply(content)
    state.totalItems = list.items.size
    state.listOrientation = Orientation.Horizontal
    for (item in list.items) LazyItemScopeImpl.item()
}

/** `f_2`: the R8 name of LazyDslKt (the same LazyColumn). */
object f_2 {
    @JvmStatic
    fun a(modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
          verticalArrangement: Any?, horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
          overscrollEffect: Any?, content: Function1<LazyListScope, Unit>, composer: androidx.compose.runtime.Composer,
          changed: Int, defaults: Int) =
        LazyDslKt.a(modifier, state ?: LazyListState(), contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
            flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults)

    /** LazyRow in the same shape (horizontal arrangement and vertical alignment in the middle slots). */
    @JvmStatic
    fun c(modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
          horizontalArrangement: Any?, verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
          overscrollEffect: Any?, content: Function1<LazyListScope, Unit>, composer: androidx.compose.runtime.Composer,
          changed: Int, defaults: Int) {
        val rowState = state ?: LazyListState()
        rowState.listOrientation = Orientation.Horizontal
        LazyDslKt.a(modifier, rowState, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
            flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults)
    }
}

/** `LazyDslKt` in the shape the decompiled Java calls: a is LazyColumn (every item is composed once). */
object LazyDslKt {
    @JvmStatic
    fun a(modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues?, reverseLayout: Boolean,
          verticalArrangement: Any?, horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
          overscrollEffect: Any?, content: Function1<LazyListScope, Unit>, composer: androidx.compose.runtime.Composer,
          changed: Int, defaults: Int) {
        val list = LazyListContent().apply { content(this) }
        state.totalItems = list.items.size
        @Suppress("UNCHECKED_CAST")
        // a composable lambda is every FunctionN at once, so Kotlin's cast (which checks one arity) would refuse it
        for (item in list.items) {
            val lambda: Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>? = item as? androidx.compose.runtime.internal.ComposableLambda
            if (lambda != null) lambda(LazyItemScopeImpl, composer, 0)
            else (item as Function3<LazyItemScope, androidx.compose.runtime.Composer, Int, Unit>)(LazyItemScopeImpl, composer, 0)
        }
    }
}
