// Stand-in for Compose foundation (androidx.compose.foundation.lazy.layout): `w0_2.a` is the R8 name of
// LazyLayoutPinnableItem(key, index, pinnedItemList, content); LazyLayoutPinnedItemList is the list of pinned
// items a lazy list's state holds. Nothing is pinned here: the item's content runs once, as composed.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer

class LazyLayoutPinnedItemList

object w0_2 {
    @JvmStatic
    fun a(key: Any?, index: Int, pinnedItemList: LazyLayoutPinnedItemList, content: Function2<Composer, Int, Unit>,
          composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}
