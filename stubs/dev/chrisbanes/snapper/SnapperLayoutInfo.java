// Stand-in for Snapper (dev.chrisbanes.snapper, snapping for Compose lazy layouts): the base of the
// layout info a snapping fling reads; the first commit's LazyListSnapperLayoutInfo implements it over a
// LazyListState. a is the end of the scrollable area in px, b the number of items.
package dev.chrisbanes.snapper;

public abstract class SnapperLayoutInfo {
    public abstract int a();

    public abstract int b();
}
