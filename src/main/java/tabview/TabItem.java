package tabview;

/**
 * A tab of a tab layout (usually a view): told how far the selection has moved towards or away
 * from it, so it can blend its colours, and when the tab count or layout changed.
 */
public interface TabItem {
    /** A selection change starts: {@code selected} when the selection moves to this tab. */
    void onTabAnimationStart(boolean selected, int position, int targetPosition, float progress);

    /** The selection moved on: {@code progress} 0..1 of the way. */
    void onTabAnimationUpdate(boolean selected, int position, int targetPosition, float progress);

    void onTabSizeChanged(int position, int count);

    void onTabLayoutChanged(int position, int count);
}
