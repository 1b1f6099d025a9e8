/*
 * Contract for one row kind in DelegatingAdapter: getViewType keys the delegate and is also the
 * layout inflated for it, createBinding runs once per created holder, and bind runs for each
 * position shown.
 */
package app.list;

import app.binding2.ActionButtonsBinding;

import org.jetbrains.annotations.NotNull;

public interface ItemDelegate {
    int getViewType();

    @NotNull
    ActionButtonsBinding createBinding(@NotNull DelegateViewHolder holder);

    void bind(@NotNull DelegateViewHolder holder, @NotNull ListItem item);
}
