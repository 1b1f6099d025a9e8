/*
 * Holds one inflated share-option row. The icon and title fields start null, because the
 * constructor only inflates the layout into the parent.
 */
package app.finance.share;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.holder.LayoutViewHolder;

import org.jetbrains.annotations.Nullable;

public final class ShareOptionViewHolder extends LayoutViewHolder {
    @Nullable
    public ImageView iconView;
    @Nullable
    public TextView titleView;

    public ShareOptionViewHolder(ViewGroup parent, int layoutRes) {
        super(parent.getContext(), layoutRes, parent);
    }
}
