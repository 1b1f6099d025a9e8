/*
 * Holds an offset and a count, both fixed at construction and exposed through public final fields
 * and matching getters.
 */
package com.landaza.launcher.dex.feature.main.viewmodel;

public final class PageWindow {
    public final int offset;
    public final int count;

    public PageWindow(int offset, int count) {
        this.offset = offset;
        this.count = count;
    }

    public final int getOffset() {
        return offset;
    }

    public final int getCount() {
        return count;
    }
}
