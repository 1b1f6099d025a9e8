/*
 * Holds a single done flag; equality and hash depend on it alone, and toString always reports
 * error and payload as null.
 */
package com.landaza.futures.trade.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RefreshSyncBean {
    public boolean done;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshSyncBean)) {
            return false;
        }
        RefreshSyncBean refreshSyncBean = (RefreshSyncBean) obj;
        return this.done == refreshSyncBean.done;
    }

    @Override
    public final int hashCode() {
        // error and payload are always null and add nothing
        return Boolean.hashCode(this.done) * 961;
    }

    @Override
    @NotNull
    public final String toString() {
        return "RefreshSyncBean(done=" + this.done + ", error=null, payload=null)";
    }
}
