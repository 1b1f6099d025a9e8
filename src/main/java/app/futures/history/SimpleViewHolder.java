/*
 * Wraps any caller-chosen layout id in a row holder that keeps no view fields.
 */
package app.futures.history;

import android.view.ViewGroup;

import recycler.BaseViewHolder;

public final class SimpleViewHolder extends BaseViewHolder {
    public SimpleViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
    }
}
