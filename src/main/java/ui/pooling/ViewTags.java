/*
 * Keeps one ListenerHolder per View under a resource-id tag key, created lazily on first request.
 */
package ui.pooling;

import android.view.View;

import androidx.customview.poolingcontainer.R;

public final class ViewTags {
    public static final int poolingListenerTagKey = R.id.pooling_container_listener_holder_tag;

    public static final int isPoolingContainerTagKey = R.id.is_pooling_container_tag;

    public static final ListenerHolder getOrCreateListenerHolder(View view) {
        // Later calls return the stored holder; another object under this key makes the cast throw
        // ClassCastException.
        ListenerHolder listenerHolder = (ListenerHolder) view.getTag(poolingListenerTagKey);
        if (listenerHolder == null) {
            listenerHolder = new ListenerHolder();
            view.setTag(poolingListenerTagKey, listenerHolder);
        }

        return listenerHolder;
    }
}
