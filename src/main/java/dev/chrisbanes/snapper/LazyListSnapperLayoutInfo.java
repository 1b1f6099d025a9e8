/*
 * Measures a lazy list's visible items to tell a snapping scroller how far to scroll and whether
 * it can still move. e() looks for the target among the entries of a.j().g() and subtracts the
 * offset that b computes for it. When the target is not among them, e() extrapolates from
 * getCurrentItem() using the average item step from f(). c() and d() report whether scrolling
 * toward the end or the start is still possible, and c() checks against the limit from a(). Every
 * result except the values held in c_3 and d is read fresh from a.j() on each call.
 */
package dev.chrisbanes.snapper;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.o_2;
import androidx.compose.foundation.lazy.x_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.n1_2;

import kotlin.math.MathKt;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LazyListSnapperLayoutInfo extends SnapperLayoutInfo {
    @NotNull
    public final LazyListState a;
    @NotNull
    public final Function2<SnapperLayoutInfo, SnapperLayoutItemInfo, Integer> b;
    @NotNull
    public final n1_2 c_3;
    @NotNull
    public final j0_2 d;

    /**
     * itemOffsetFunction receives this object and an item; e() subtracts its result from the
     * item's offset to get the scroll distance.
     */
    public LazyListSnapperLayoutInfo(LazyListState listState, Function2 itemOffsetFunction) {
        super();
        a = listState;
        this.b = itemOffsetFunction;
        c_3 = i_2.h(0);
        // d is built from a lambda bound to this; getCurrentItem() reads it, and e() uses it as
        // the anchor for targets outside the visible list.
        d = i_2.f(new LazyListSnapperLayoutInfo$currentItem$2(this));
    }

    // Not usable; always throws.
    public LazyListSnapperLayoutInfo() {
        throw null;
    }

    // End of the viewport minus the stored end offset.
    @Override
    public final int a() {
        return a.j().h() - ((Number) this.c_3.getValue()).intValue();
    }

    @Override
    public final int b() {
        // Returns j().d(), the same bound c() uses to decide whether the last visible item is the
        // final one.
        return this.a.j().d();
    }

    // Whether the list can still scroll towards its end.
    public final boolean c() {
        LazyListState listState = a;
        // With no visible items the list is treated as unable to scroll, and d() does the same.
        o_2 lastItem = CollectionsKt.lastOrNull(listState.j().g());
        if (lastItem != null) {
            // The end is reached only when the last visible item has the final index and its end
            // edge (offset + size) lies at or before a(); for example, offset 900, size 100 and
            // a() 1000 give 1000 <= 1000, so the result is false.
            if (lastItem.getIndex() >= listState.j().d() - 1) {
                int offset = lastItem.getOffset();
                if (lastItem.getSize() + offset <= a()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // Whether the list can still scroll towards its start.
    public final boolean d() {
        o_2 firstItem = CollectionsKt.firstOrNull(this.a.j().g());
        // Either a first visible index above 0 or a negative offset (the first item partly
        // scrolled off) leaves room to scroll back.
        return firstItem != null && (firstItem.getIndex() > 0 || firstItem.getOffset() < 0);
    }

    // Distance to scroll so that the item at the given index snaps into place.
    public final int e(int index) {
        Iterable visibleItems = a.j().g();
        Function1 toItemInfo = LazyListSnapperLayoutInfo$visibleItems$1.INSTANCE;
        Iterator iterator = visibleItems.iterator();
        Object found;
        // Linear search that maps each visible entry through toItemInfo and stops at the first one
        // with a matching index; found is reset to null when the list runs out, so an absent index
        // falls through to the estimate below.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = toItemInfo.invoke(iterator.next());
        } while (((SnapperLayoutItemInfo) found).getIndex() != index);
        SnapperLayoutItemInfo snapperLayoutItemInfo = (SnapperLayoutItemInfo) found;
        Function2<SnapperLayoutInfo, SnapperLayoutItemInfo, Integer> itemOffsetFunction = this.b;
        if (snapperLayoutItemInfo != null) {
            // The target is visible, so its offset minus its desired offset is the exact distance.
            return snapperLayoutItemInfo.getOffset() - ((Number) itemOffsetFunction.invoke(this, snapperLayoutItemInfo)).intValue();
        }
        SnapperLayoutItemInfo currentItem = getCurrentItem();
        // Without a current item there is nothing to extrapolate from, so no scroll is requested.
        if (currentItem == null) {
            return 0;
        }
        // Estimates the distance in whole-item steps from the current item, and a negative index
        // difference moves toward the start; for example, current index 2 at offset -30, f() 110,
        // item offset 0 and target 5 give roundToInt(3 * 110) = 330, so the result is -30 + 330 -
        // 0 = 300.
        float indexDiff = index - currentItem.getIndex();
        int distance = MathKt.roundToInt(f() * indexDiff);
        return currentItem.getOffset() + distance - ((Number) itemOffsetFunction.invoke(this, currentItem)).intValue();
    }

    // Average size of the visible items including spacing, or -1 if it cannot be measured.
    public final float f() {
        LazyListState listState = a;
        x_2 layoutInfo = listState.j();
        // An empty visible list falls through to -1.
        if (!layoutInfo.g().isEmpty()) {
            Iterator<o_2> iterator = layoutInfo.g().iterator();
            Object lastVisible = null;
            Object firstVisible;
            if (!iterator.hasNext()) {
                firstVisible = null;
            } else {
                // Picks the item with the smallest offset; the strict comparison keeps the
                // earliest item on ties.
                firstVisible = iterator.next();
                if (iterator.hasNext()) {
                    int minOffset = ((o_2) firstVisible).getOffset();
                    do {
                        Object candidate = iterator.next();
                        int offset = ((o_2) candidate).getOffset();
                        if (minOffset > offset) {
                            firstVisible = candidate;
                            minOffset = offset;
                        }
                    } while (iterator.hasNext());
                }
            }
            o_2 firstItem = (o_2) firstVisible;
            if (firstItem != null) {
                Iterator<o_2> endIterator = layoutInfo.g().iterator();
                if (endIterator.hasNext()) {
                    // Picks the item with the largest end (offset + size), again keeping the
                    // earliest one on ties.
                    lastVisible = endIterator.next();
                    if (endIterator.hasNext()) {
                        o_2 startItem = (o_2) lastVisible;
                        int startOffset = startItem.getOffset();
                        int maxEnd = startItem.getSize() + startOffset;
                        do {
                            Object candidate = endIterator.next();
                            o_2 candidateItem = (o_2) candidate;
                            int offset = candidateItem.getOffset();
                            int end = candidateItem.getSize() + offset;
                            if (maxEnd < end) {
                                lastVisible = candidate;
                                maxEnd = end;
                            }
                        } while (endIterator.hasNext());
                    }
                }
                o_2 lastItem = (o_2) lastVisible;
                if (lastItem != null) {
                    int min = Math.min(firstItem.getOffset(), lastItem.getOffset());
                    int firstOffset = firstItem.getOffset();
                    int firstEnd = firstItem.getSize() + firstOffset;
                    int lastOffset = lastItem.getOffset();
                    // The span runs from the smaller start to the larger end of the two chosen
                    // items, which covers every visible item.
                    int layoutSize = Math.max(firstEnd, lastItem.getSize() + lastOffset) - min;
                    // A zero span, such as zero-size items all at one offset, also falls through
                    // to -1.
                    if (layoutSize != 0) {
                        x_2 currentLayoutInfo = listState.j();
                        int count = currentLayoutInfo.g().size();
                        int spacing = 0;
                        // The gap is measured only between the first two entries and is 0 with a
                        // single item; adding one gap to the span makes it n item-plus-gap steps,
                        // so offsets 0, 110 and 220 with size 100 give a span of 320, a gap of 10
                        // and (320 + 10) / 3 = 110.
                        if (count >= 2) {
                            o_2 firstInList = currentLayoutInfo.g().get(0);
                            int secondOffset = currentLayoutInfo.g().get(1).getOffset();
                            int firstSize = firstInList.getSize();
                            spacing = secondOffset - (firstInList.getOffset() + firstSize);
                        }
                        return (float) (layoutSize + spacing) / layoutInfo.g().size();
                    }
                }
            }
        }
        return -1.0F;
    }

    @Nullable
    public final SnapperLayoutItemInfo getCurrentItem() {
        // May be null, and in that case e() returns 0 for a target that is not visible.
        return (SnapperLayoutItemInfo) this.d.getValue();
    }
}
