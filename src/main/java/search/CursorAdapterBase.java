/*
 * Extends CursorListAdapter with an inflater, a layout resource id and a view type.
 */
package search;

import android.view.LayoutInflater;

public abstract class CursorAdapterBase extends CursorListAdapter {
    public LayoutInflater inflater;
    public int resourceId;
    public int viewType;
}
