// Stand-in for Compose foundation: `w1_2` is the R8 name of NestedPrefetchScope, the scope a lazy layout nested
// in another gets to ask for its own items ahead of time.
package androidx.compose.foundation.lazy.layout;

public interface w1_2 {
    /** nestedPrefetchItemCount: how many items to ask for, -1 when the layout leaves it unspecified. */
    int b();

    /** schedulePrefetch(index): asks for the item at index. */
    void a(int index);
}
