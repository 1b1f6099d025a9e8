package recycler;

import android.view.ViewGroup;

/** A list row whose view is the given layout: the same holder as {@link BaseViewHolder}. */
public class LayoutViewHolder extends BaseViewHolder {

    public LayoutViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}
