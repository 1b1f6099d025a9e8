/*
 * Shows a mixed list of rows. getItemViewType maps each item's class to a view type,
 * onCreateViewHolder inflates the matching layout and fills in the holder's TextView fields, and
 * onBindViewHolder hands the item to the holder's bind. Holders receive their views here, right
 * after construction, so they depend on this adapter to create them. How items are diffed is set
 * by the DiffUtil.ItemCallback given to the constructor.
 */
package app.spot.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.t_2;

import app.model.ItemDetails;
import app.model.ItemLabels;
import app.model.ItemTexts;
import app.model.LabelPair;

import com.landaza.spot.R;

public final class WeldaNiaAdapter extends t_2 {
    /**
     * Every holder created below extends BindableViewHolder, so this cast holds for any holder
     * this adapter made.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BindableViewHolder) holder).bind(e(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 to 4 get their own holders. Type 5 and any other value fall back to a gap row.
        // Layouts are inflated with attachToRoot false because RecyclerView attaches rows itself.
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    if (viewType != 4) {
                        if (viewType != 5) {
                            return new GapViewHolder(parent);
                        }
                        return new GapViewHolder(parent);
                    }
                    WorkingOrderBookViewHolder orderBookHolder = new WorkingOrderBookViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.spot_grid_item_working_order_book, parent, false));
                    // Views are looked up once here; bind only sets text and styling.
                    orderBookHolder.indexView = (TextView) orderBookHolder.itemView.findViewById(R.id.spot_grid_index);
                    orderBookHolder.valueView = (TextView) orderBookHolder.itemView.findViewById(R.id.spot_grid_value);
                    orderBookHolder.percentView = (TextView) orderBookHolder.itemView.findViewById(R.id.spot_grid_percent);
                    return orderBookHolder;
                }
                WorkingTitleViewHolder titleHolder = new WorkingTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.spot_grid_item_working_order_book_title, parent, false));
                titleHolder.titleView = (TextView) titleHolder.itemView.findViewById(R.id.tv_spot_grid_working_order_book_title);
                titleHolder.fillPercentView = (TextView) titleHolder.itemView.findViewById(R.id.tv_spot_grid_working_fill_percent);
                return titleHolder;
            }
            WorkingTipViewHolder tipHolder = new WorkingTipViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.spot_grid_item_working_info_tip, parent, false));
            tipHolder.labelView = (TextView) tipHolder.itemView.findViewById(R.id.label_spot_grid_working_tip);
            tipHolder.tipView = (TextView) tipHolder.itemView.findViewById(R.id.tv_spot_grid_working_tip);
            return tipHolder;
        }
        WorkingInfoViewHolder infoHolder = new WorkingInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.spot_grid_item_working_info, parent, false));
        infoHolder.labelView = (TextView) infoHolder.itemView.findViewById(R.id.label_spot_grid_working_info);
        infoHolder.valueView = (TextView) infoHolder.itemView.findViewById(R.id.tv_spot_grid_working_info);
        return infoHolder;
    }

    /**
     * The first match wins, tested in this order. Any other class, and null, maps to 5 and shows
     * as a gap. Example: a LabelPair is type 1 and is shown by WorkingInfoViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        Object data = e(position);
        if (data instanceof LabelPair) {
            return 1;
        }
        if (data instanceof ItemTexts) {
            return 2;
        }
        if (data instanceof ItemLabels) {
            return 3;
        }
        if (data instanceof ItemDetails) {
            return 4;
        }
        return 5;
    }

    /**
     * The callback passed here, such as DiffCallback, decides which items count as the same when
     * the list changes.
     */
    public WeldaNiaAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
