package com.landaza.widget.banner.layoutmanager;

/**
 * Host contract that exposes page-based navigation metadata for the overflying layout manager.
 */
public interface PageIndexedHost {
    /** Returns the total number of items; implemented by the layout manager's item count. */
    int a();

    /** Returns the index of the current page. */
    int getCurrentPageIndex();
}
