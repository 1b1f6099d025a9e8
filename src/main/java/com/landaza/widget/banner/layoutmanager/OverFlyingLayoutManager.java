/*
 * Lays out one horizontal row of equally sized items centered in the RecyclerView, with a float
 * pixel offset deciding which items are placed and where. onLayoutChildren measures the item at
 * position 0 to derive the item size, the centering insets, the step between items and how many
 * items fit on each side. fillItems then detaches every view and re-adds the items around the
 * position nearest the offset. scrollHorizontallyBy and scrollToPosition change that offset,
 * circular mode wraps positions around the adapter by modulo, and reverse layout negates every
 * position. Restored state and the target position are used by one layout pass and then cleared in
 * onLayoutCompleted.
 */
package com.landaza.widget.banner.layoutmanager;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements ScrollVectorProvider so LinearSmoothScroller can ask which way to move, and
 * PageIndexedHost for the page index and item count.
 */
public class OverFlyingLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider, PageIndexedHost {
    /**
     * Restored state waiting for the next layout pass; onLayoutChildren applies it and
     * onLayoutCompleted clears it, and while it is set onSaveInstanceState returns a copy of it
     * instead of the live fields.
     */
    public SavedState pendingState;
    /**
     * Subtracted from itemWidth to get itemDistance, so a positive gap makes neighbouring items
     * overlap by that many pixels.
     */
    public int gap;
    /**
     * Pixel offset of the row: item i sits at i * itemDistance (negated in reverse layout) minus
     * this value, so an offset of k * itemDistance centers item k.
     */
    public float scrollOffset;
    public int itemWidth;
    public int itemHeight;
    /**
     * Negates every item position so pages advance with negative offsets; onLayoutChildren also
     * toggles it when the layout direction changes to or from RTL.
     */
    public boolean reverseLayout;
    /**
     * Records whether the RTL flip is currently applied to reverseLayout, so each direction change
     * toggles it exactly once rather than on every layout.
     */
    private boolean rtlApplied;
    /**
     * When set, positions below zero or at or past the item count wrap around the adapter, and
     * scrolling is not clamped to the first and last item.
     */
    public boolean circular;
    /**
     * Inset that centers one item in the total horizontal space; it is added to every item's left
     * edge.
     */
    public int leadingOffset;
    public int topOffset;
    /**
     * Number of positions fillItems places before and after the center position when no anchor
     * count is set.
     */
    public int leadingCount;
    public int trailingCount;
    /**
     * When set, each scroll step is truncated to whole pixels before it is added to scrollOffset.
     */
    public boolean roundOffset;
    /**
     * A value of -1 makes fillItems place items by visibility; any other value is used as a fixed
     * number of items to place around the center position.
     */
    public int anchorPosition;
    /**
     * Pixel step between consecutive item positions, equal to itemWidth minus gap; every
     * conversion between an offset and an index divides or multiplies by it.
     */
    public float itemDistance;
    /**
     * Position the next layout pass scrolls to, or -1 for none; scrollToPosition and restored
     * state set it, and onLayoutCompleted resets it.
     */
    public int currentPosition;
    public OrientationHelper orientationHelper;
    /** Told the page index each time a scroll settles on a page. */
    public Function1<Integer, Unit> snapListener;

    /**
     * Chooses the value fillItems compares to decide child order: the view's scale instead of its
     * adapter position.
     */
    public boolean scaleItems;

    /**
     * Switches getCurrentItemIndex and the scroll metrics from page units to pixel units.
     */
    public boolean looping;

    /**
     * Returns the adapter position of the item nearest the current scroll offset.
     */
    @Override
    public final int getCurrentPageIndex() {
        try {
            // Rounds the offset to the nearest step: an offset of 1900 with itemDistance 760 gives
            // round(2.5) = 3, which the branches below fold into the item range.
            final int position = Math.round(scrollOffset / itemDistance);
            if (!circular) {
                // Without wrapping the sign is dropped, so a reverse-layout position of -3 reads
                // as page 3.
                return Math.abs(position);
            } else if (!reverseLayout) {
                if (position >= 0) {
                    return position % a();
                } else {
                    // Java's % keeps the dividend's sign: with a() of 5, position -3 gives 5 +
                    // (-3) = 2, and -5 wraps to 0.
                    return (a() + position % a()) % a();
                }
            } else {
                if (position > 0) {
                    // Reverse layout counts pages backwards: with a() of 5, position 7 gives 5 - 2
                    // = 3, and 5 wraps to 0.
                    return (a() - position % a()) % a();
                } else {
                    // Positions at or below zero count forward in reverse layout: -7 with a() of 5
                    // gives 2.
                    return (-position) % a();
                }
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /** The number of items, under the name PageIndexedHost gives it. */
    @Override
    public final int a() {
        return getItemCount();
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public final void onRestoreInstanceState(android.os.Parcelable state) {
        if (state instanceof SavedState) {
            // The restored state is only copied here; requestLayout makes onLayoutChildren apply
            // it once the item sizes are measured.
            pendingState = new SavedState((SavedState) state);
            requestLayout();
        }
    }

    @Override
    public final android.os.Parcelable onSaveInstanceState() {
        // A restore that layout has not yet applied is handed back as it is, instead of the live
        // fields.
        if (pendingState != null) {
            return new SavedState(pendingState);
        }
        SavedState state = new SavedState();
        state.position = currentPosition;
        state.offset = scrollOffset;
        state.isReverseLayout = reverseLayout;
        return state;
    }

    @Override
    public final void onAttachedToWindow(RecyclerView recyclerView) {
    }

    @Override
    public final void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // A new adapter invalidates every placed view, and the offset returns to the first item.
        removeAllViews();
        scrollOffset = 0;
    }

    public final int getCurrentItemIndex() {
        // With nothing laid out, the scroll metrics built on this report zero.
        if (getChildCount() == 0) {
            return 0;
        }

        if (!looping) {
            if (!reverseLayout) {
                return getCurrentPageIndex();
            } else {
                // Reverse layout counts pages from the end: with 5 items, page 1 reads as item 3.
                return a() - getCurrentPageIndex() - 1;
            }
        }
        // In looping mode the result is a pixel offset folded into one cycle of a() *
        // itemDistance.
        final float currentItemOffset;
        if (reverseLayout) {
            if (!circular) {
                currentItemOffset = scrollOffset;
            } else {
                if (scrollOffset <= 0) {
                    // Reverse offsets fold into the range from minus one cycle up to zero;
                    // positive ones are shifted down by a full cycle.
                    currentItemOffset = scrollOffset % (itemDistance * a());
                } else {
                    currentItemOffset = -a() * itemDistance
                            + scrollOffset % (itemDistance * a());
                }
            }
        } else {
            if (!circular) {
                currentItemOffset = scrollOffset;
            } else {
                if (scrollOffset >= 0) {
                    currentItemOffset = scrollOffset % (itemDistance * a());
                } else {
                    // Negative offsets are shifted up into the cycle: with 5 items of step 760,
                    // -1000 becomes 3800 - 1000 = 2800.
                    currentItemOffset = a() * itemDistance
                            + scrollOffset % (itemDistance * a());
                }
            }
        }
        if (!reverseLayout) {
            return (int) currentItemOffset;
        } else {
            // Reverse offsets lie at or below zero, so adding (a() - 1) * itemDistance makes them
            // non-negative: -760 with 5 items of 760 gives 3040 - 760 = 2280.
            return (int) ((a() - 1) * itemDistance + currentItemOffset);
        }
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
                  RecyclerView.State state) {
        // Returning 0 reports that none of the requested distance was consumed.
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }

        // Created lazily, as in onLayoutChildren, so whichever of the two runs first creates it.
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createHorizontalHelper(this);
        }

        float scrolled = dx / 1.0F;

        if (Math.abs(scrolled) < 0.00000001f) {
            return 0;
        } else {
            float futureOffset = scrollOffset + scrolled;
            // Lowest allowed offset: 0 in forward layout, or the last item's negated position in
            // reverse, e.g. -(5 - 1) * 760 = -3040.
            float minOffset = !reverseLayout
                    ? 0
                    : -(a() - 1) * itemDistance;

            // Without circular scrolling the offset is clamped to the first and last item
            if (!circular && futureOffset < minOffset) {
                // Trims dx by the overshoot: at offset 100 a dx of -300 would reach -200, so dx
                // becomes -300 - (-200) = -100 and the offset lands on 0.
                dx = (int) (dx
                        - (futureOffset
                                - (reverseLayout
                                ? -(a() - 1) * itemDistance
                                : 0))
                        * 1.0F);
            } else if (!circular
                    && futureOffset > (!reverseLayout ? (a() - 1) * itemDistance : 0)) {
                // Replaces dx with the distance to the highest allowed offset: with 5 items of 760
                // at offset 3000, any larger dx becomes 3040 - 3000 = 40.
                dx = (int) (((!reverseLayout ? (a() - 1) * itemDistance : 0)
                        - scrollOffset)
                        * 1.0F);
            }

            scrolled = dx / 1.0F;
            if (roundOffset) {
                scrolled = (int) scrolled;
            }
            scrollOffset += scrolled;
            // Every item is laid out again for the new offset, and the clamped dx is returned as
            // the distance actually consumed.
            fillItems(recycler);
            return dx;
        }
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler,
                  RecyclerView.State state) {
        return 0;
    }

    @Override
    public final void scrollToPosition(int position) {
        currentPosition = position;
        // Jumps at once: position 3 with step 760 gives offset 2280, or -2280 in reverse; the
        // layout pass then derives the offset again from currentPosition.
        scrollOffset = position
                * (reverseLayout ? -itemDistance : itemDistance);
        requestLayout();
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The scroller asks computeScrollVectorForPosition which way to move until the target view
        // is laid out.
        final LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(
                recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    @Override
    public final int computeHorizontalScrollExtent(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        // In page units one page of a() is visible; looping reports the same proportion in pixels.
        if (!looping) {
            return 1;
        }
        return (int) itemDistance;
    }

    @Override
    public final int computeHorizontalScrollOffset(RecyclerView.State state) {
        // Uses the same unit as the extent and range: a page index without looping, a pixel offset
        // with it.
        return getCurrentItemIndex();
    }

    @Override
    public final int computeHorizontalScrollRange(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }

        if (!looping) {
            return a();
        }
        return (int) (a() * itemDistance);
    }

    @Override
    public final int computeVerticalScrollExtent(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }

        if (!looping) {
            return 1;
        }
        return (int) itemDistance;
    }

    @Override
    public final int computeVerticalScrollOffset(RecyclerView.State state) {
        return getCurrentItemIndex();
    }

    @Override
    public final int computeVerticalScrollRange(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }

        if (!looping) {
            return a();
        }
        return (int) (a() * itemDistance);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler,
                    RecyclerView.State state) {
        // With no items the views are recycled and the offset is reset, so a later non-empty
        // adapter starts at the first position.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createHorizontalHelper(this);
        }
        // Toggles reverseLayout only when the RTL state differs from the one last applied, so
        // repeated layouts in the same direction do not flip it back.
        if ((getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) != rtlApplied) {
            rtlApplied = !rtlApplied;
            reverseLayout = !reverseLayout;
        }

        // Every item is placed using the size measured from position 0.
        final View scrap = recycler.getViewForPosition(0);
        measureChildWithMargins(scrap, 0, 0);

        itemWidth = orientationHelper.getDecoratedMeasurement(scrap);
        itemHeight = orientationHelper.getDecoratedMeasurementInOther(scrap);

        // Centers one item: a total space of 1080 and an item width of 800 give an inset of 140;
        // topOffset centers it vertically in the same way.
        leadingOffset = (orientationHelper.getTotalSpace() - itemWidth) / 2;
        topOffset =
                (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight)
                        / 2;

        // An item of 800 and a gap of 40 give a step of 760, so neighbouring items overlap by 40
        // pixels.
        itemDistance = itemWidth - gap;

        // Counts items fitting before and after the centered one: with getStartAfterPadding() 0, item 800,
        // leadingOffset 140 and itemDistance 760, |-940 / 760| + 1 = 2, and (1080 - 140) / 760 + 1
        // = 2.
        leadingCount = (int) Math
                .abs((-itemWidth - orientationHelper.getStartAfterPadding()
                        - leadingOffset)
                        / itemDistance)
                + 1;
        trailingCount = (int) Math.abs((orientationHelper.getTotalSpace() - leadingOffset)
                / itemDistance) + 1;

        // Restored state replaces reverseLayout, the target position and the offset for this pass.
        if (pendingState != null) {
            reverseLayout = pendingState.isReverseLayout;
            currentPosition = pendingState.position;
            scrollOffset = pendingState.offset;
        }
        // A saved position of -1 leaves the saved pixel offset in effect; any other position
        // recomputes the offset from it using the freshly measured itemDistance.
        if (currentPosition != -1) {
            scrollOffset = currentPosition
                    * (reverseLayout ? -itemDistance : itemDistance);
        }
        detachAndScrapAttachedViews(recycler);
        fillItems(recycler);
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        // Clearing both makes them apply to a single layout pass, so later passes keep the
        // scrolled offset.
        pendingState = null;
        currentPosition = -1;
    }

    /**
     * Lays out the items around the current scroll offset that fit on screen.
     */
    public final void fillItems(RecyclerView.Recycler recycler) {
        int positionOne;
        int positionTwo;

        int recyclerOffset = this.anchorPosition;

        detachAndScrapAttachedViews(recycler);

        int centerPosition;
        if (reverseLayout) {
            // The center is the nearest step to the offset, negated in reverse layout so it counts
            // like item indices: -2280 with step 760 gives center 3.
            centerPosition = -Math.round(scrollOffset
                    / itemDistance);
        } else {
            centerPosition = Math.round(scrollOffset
                    / itemDistance);
        }

        // End-exclusive range around the center: center 3 with counts 2 and 2 gives positions 1
        // through 4.
        positionOne = centerPosition - leadingCount;
        positionTwo = trailingCount + centerPosition;

        // A set anchor count replaces the visible range around the center item
        if (recyclerOffset != -1) {
            int half;
            // Even counts place one more item after the center: a count of 4 around center 3 gives
            // positions 2 to 5, and an odd count of 5 gives 1 to 5.
            if (recyclerOffset % 2 == 0) {
                half = recyclerOffset / 2;
                positionOne = centerPosition - half + 1;
            } else {
                half = (recyclerOffset - 1) / 2;
                positionOne = centerPosition - half;
            }
            positionTwo = centerPosition + half + 1;
        }

        final int count = a();
        // Without wrapping the range is cut to existing items; when it is clipped at the start
        // with an anchor count set, the window slides to cover the first recyclerOffset items.
        if (!circular) {
            if (positionOne < 0) {
                positionOne = 0;
                if (recyclerOffset != -1) {
                    positionTwo = recyclerOffset;
                }
            }
            if (positionTwo > count) {
                positionTwo = count;
            }
        }
        // Every view was detached above, so the first item placed takes the only slot whichever
        // branch runs; Float.MIN_VALUE is the smallest positive float.
        float previousScale = Float.MIN_VALUE;

        for (int i = positionOne; i < positionTwo; i++) {
            // Visibility is checked only without an anchor count; with one, every position in the
            // window is placed.
            if (recyclerOffset == -1) {
                float itemOffset;

                // Offset relative to the centered slot: forward item 4 at offset 2280 with step
                // 760 gives 760, within 1080 - 140 = 940, so it is placed.
                if (reverseLayout) {
                    itemOffset = i * -itemDistance - scrollOffset;
                } else {
                    itemOffset = i * itemDistance - scrollOffset;
                }
                // Skip items that are outside the visible area
                if (itemOffset > orientationHelper.getTotalSpace() - leadingOffset
                        || itemOffset < -itemWidth - orientationHelper.getStartAfterPadding()
                        - leadingOffset) {
                    continue;
                }
            }

            int adapterPosition;
            // Only circular mode reaches positions outside the adapter, since the range was
            // clipped otherwise: with 5 items, i = 7 maps to 2, i = -3 maps to 5 - 3 = 2 and i =
            // -5 maps to 0.
            if (i >= count) {
                adapterPosition = i % count;

            } else if (i < 0) {
                final int off = (-i) % count;
                if (off == 0) {
                    adapterPosition = 0;
                } else {
                    adapterPosition = count - off;
                }

            } else {

                adapterPosition = i;
            }

            final View scrap = recycler.getViewForPosition(adapterPosition);

            measureChildWithMargins(scrap, 0, 0);
            // Resets any transform a recycled view may still carry before it is placed.
            scrap.setRotation(0f);
            scrap.setRotationY(0f);
            scrap.setRotationX(0f);
            scrap.setScaleX(1f);
            scrap.setScaleY(1f);
            scrap.setAlpha(1f);

            float leftDimension;
            if (reverseLayout) {
                leftDimension = i * -itemDistance;
            } else {
                leftDimension = i * itemDistance;
            }

            // Left edge is the position step minus the offset plus the centering inset: item 4 at
            // offset 2280 gives 3040 - 2280 + 140 = 900.
            final int left = (int) (leftDimension - scrollOffset) + leadingOffset;
            final int top = topOffset;

            layoutDecorated(scrap, left, top, left + itemWidth,
                    top + itemHeight);

            float scale = adapterPosition;
            if (scaleItems) {
                scale = scrap.getScaleX() * 5;
            }
            // A value larger than the previous item's appends the view on top; otherwise it is
            // inserted at index 0, beneath the others.
            if (scale > previousScale) {
                addView(scrap);
            } else {
                addView(scrap, 0);
            }
            previousScale = scale;
        }
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        // Null gives the smooth scroller no direction yet.
        if (getChildCount() == 0) {
            return null;
        }

        final int firstChildPos =
                getPosition(getChildAt(0));
        // The target 1 with a first child at 3 gives -1 in forward layout and 1 in reverse; a
        // target after the first child gives the opposite signs.
        final int direction =
                targetPosition < firstChildPos == !reverseLayout ? -1 : 1;
        return new PointF(direction, 0);
    }

    /**
     * Parcelable snapshot of the position, pixel offset and reverse flag, written and read in that
     * same order with the flag stored as 1 or 0.
     */
    public static class SavedState implements Parcelable {
        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
        int position;
        float offset;
        boolean isReverseLayout;

        public SavedState() {

        }

        public SavedState(Parcel in) {
            position = in.readInt();
            offset = in.readFloat();
            isReverseLayout = in.readInt() == 1;
        }

        public SavedState(SavedState other) {
            position = other.position;
            offset = other.offset;
            isReverseLayout = other.isReverseLayout;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(position);
            dest.writeFloat(offset);
            dest.writeInt(isReverseLayout ? 1 : 0);
        }
    }
}
