package com.landaza.ui.components.pullrefresh;

/** The pull-to-refresh state of a {@code PullRefreshLayout}; it is a {@link PullRefreshState}. */
public final class RefreshLayoutState extends PullRefreshState {

    public RefreshLayoutState(boolean refreshing) {
        super(refreshing);
    }
}
