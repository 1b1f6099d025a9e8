/*
 * Orders queued popups as all equal: compare always returns 0, though each argument must cast to
 * QueuedPopup and be non-null.
 */
package com.landaza.util;

import java.util.Comparator;

public final class PopupComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ((PopupExclusionManager.QueuedPopup) obj).getClass();
        ((PopupExclusionManager.QueuedPopup) obj2).getClass();
        return 0;
    }
}
