/*
 * Row model for DelegatingAdapter: the view type that picks a delegate, and the two comparisons
 * used by ItemDiffCallback.
 */
package app.list;

import org.jetbrains.annotations.Nullable;

public interface ListItem {
    int getViewType();

    boolean isSameItem(@Nullable ListItem other);

    boolean isSameContent(@Nullable ListItem other);
}
