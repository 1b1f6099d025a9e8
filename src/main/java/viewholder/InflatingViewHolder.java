package viewholder;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A list item holder whose item view is a layout inflated into the list; it keeps the list's
 * context for binding texts and colours.
 */
public class InflatingViewHolder extends BaseViewHolder<Object> {
    public final Context context;

    public InflatingViewHolder(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
        this.context = parent.getContext();
    }
}
