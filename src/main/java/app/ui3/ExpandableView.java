/*
 * Declares a view whose expanded state can be set and read.
 */
package app.ui3;

public interface ExpandableView {
    void setExpanded(boolean z);

    boolean isExpanded();
}
