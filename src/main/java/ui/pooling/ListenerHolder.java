/*
 * Mutable list of pooling container listeners that ViewTags keeps on a view.
 */
package ui.pooling;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.util.ArrayList;

public final class ListenerHolder {
    public final ArrayList<PoolingContainerListener> listeners = new ArrayList<PoolingContainerListener>();
}
