package adapter;

import android.view.ViewGroup;

/** A list row inflated from a layout; the same row as {@link recycler.BaseViewHolder}. */
public class BaseViewHolder extends recycler.BaseViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}
