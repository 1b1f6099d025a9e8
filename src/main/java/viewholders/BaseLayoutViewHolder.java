package viewholders;

import android.view.ViewGroup;

/** A list row whose view is the given layout: the same holder as {@link recycler.BaseViewHolder}. */
public class BaseLayoutViewHolder extends recycler.BaseViewHolder {

    public BaseLayoutViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}
