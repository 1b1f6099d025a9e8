/*
 * Adds an optional trailing footer row to a list adapter. When showFooter is true, the item count
 * grows by one and the last position reports view type Integer.MIN_VALUE. For that type,
 * onCreateViewHolder builds a centered text view, and onBindViewHolder leaves it unbound.
 * Subclasses create holders for every other type through createItemViewHolder and fill them
 * through bindItem.
 */
package app.ui.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.t_2;

import com.landaza.common.R;
import com.landaza.util.ext.DimenExt;

import org.jetbrains.annotations.NotNull;

import fonts.FontLoader;

public abstract class FooterAdapter<Item, VH extends BaseViewHolder> extends t_2 {
    /**
     * Read on every count and view-type query, so after toggling it the RecyclerView must be
     * notified, or its cached count will disagree with getItemCount.
     */
    public boolean showFooter;

    public abstract void bindItem(@NotNull VH vh, int i);


    @NotNull
    public abstract BaseViewHolder createItemViewHolder(@NotNull ViewGroup parent);

    @Override
    public final int getItemCount() {
        // With 5 items and the footer on, the count is 6, and position 5 is the footer.
        return showFooter ? super.getItemCount() + 1 : super.getItemCount();
    }

    // The footer row, when shown, is the last position and uses Integer.MIN_VALUE as its view type.
    @Override
    public final int getItemViewType(int position) {
        if (!showFooter) {
            return super.getItemViewType(position);
        }
        return position == getItemCount() - 1 ? Integer.MIN_VALUE : super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        // Footer holders are skipped, so bindItem only receives positions below the superclass
        // item count.
        if (baseViewHolder instanceof FooterViewHolder) {
            return;
        }
        bindItem((VH) baseViewHolder, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == Integer.MIN_VALUE) {
            AppCompatTextView appCompatTextView = new AppCompatTextView(viewGroup.getContext(), null);
            Context context = viewGroup.getContext();
            // -1 is MATCH_PARENT width; the height is 50 dp converted to pixels for the device
            // density.
            appCompatTextView.setLayoutParams(new ViewGroup.LayoutParams(-1, (int) DimenExt.dipToPx(context, 50)));
            appCompatTextView.setGravity(Gravity.CENTER);
            appCompatTextView.setText(context.getString(R.string.no_more_data));
            appCompatTextView.setTextColor(Color.parseColor("#848E9C"));
            appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            appCompatTextView.setTypeface(FontLoader.load(context, com.velnenor.android.uikit.R.font.plex_regular));
            return new FooterViewHolder(appCompatTextView);
        }
        // Any other view type value gets a subclass-built item holder; the view type itself is not
        // passed on.
        return createItemViewHolder(viewGroup);
    }

    public FooterAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }




}
