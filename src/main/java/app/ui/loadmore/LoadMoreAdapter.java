/*
 * List adapter base that adds one footer row after the data rows, with view type 0 for items and 1
 * for the footer. Subclasses create and bind the item rows. This class inflates the footer and
 * switches it between hidden, a progress bar and a no-more-data text, based on hasMore and
 * noMoreData. Pages arrive through submitData or addAll, which replace or append rows and redraw
 * the whole list, so flags set before that call show in the footer.
 */
package app.ui.loadmore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.ProgressViewHolder;

import com.landaza.util.model.ListAdapterBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Base adapter providing a load-more/no-more-data footer.
 */
public abstract class LoadMoreAdapter<T> extends ListAdapterBase<T> {
    /**
     * When false, the footer is hidden entirely, whatever noMoreData says.
     */
    public boolean hasMore = true;
    /**
     * Chooses the footer content while it is visible: true shows the no-more-data text, false
     * shows the progress bar.
     */
    public boolean noMoreData = false;
    /**
     * Set while a page is being requested; callers skip a new request while it is true.
     */
    public boolean loading = false;

    @NotNull
    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Type 1 is the footer; every other type goes to the subclass factory.
        if (viewType == 1) {
            ProgressViewHolder footer = new ProgressViewHolder(context, com.landaza.widget.R.layout.viewholder_recycler_view_foot, parent);
            final View convertView = footer.itemView;
            footer.titleView = convertView.findViewById(com.velnenor.android.uikit.R.id.footTip);
            footer.progressBar = convertView.findViewById(com.velnenor.android.uikit.R.id.footProgress);
            return footer;
        }
        return createItemViewHolder(context, parent);
    }

    @NotNull
    public abstract RecyclerView.ViewHolder createItemViewHolder(@NotNull Context context, @NotNull ViewGroup parent);

    @Override
    public final int getItemCount() {
        // With no items the count is 1, the footer alone, which onBindViewHolder then hides.
        return items.size() + 1; // +1 for footer
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: with 3 items, positions 0 to 2 are items and position 3 is the footer.
        return (position < items.size()) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        int viewType = holder.getItemViewType();
        if (viewType == 0) {
            T item = items.get(position);
            // Null entries skip bindItem, so the subclass never receives a null item.
            if (item != null) bindItem(holder, item, position);
        } else {
            if (holder instanceof ProgressViewHolder) {
                // An empty list or hasMore set to false hides the footer. A holder of another
                // class at the footer type is left untouched.
                if (items.size() == 0 || !hasMore) {
                    holder.itemView.setVisibility(View.GONE);
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                    final ProgressViewHolder vh = (ProgressViewHolder) holder;
                    final View progressBar = vh.progressBar;
                    final TextView footTip = vh.titleView;
                    if (footTip != null) footTip.setVisibility(View.GONE);
                    if (noMoreData) {
                        if (progressBar != null) progressBar.setVisibility(View.GONE);
                        if (footTip != null) footTip.setVisibility(View.VISIBLE);
                        if (footTip != null) footTip.setText(context.getString(com.landaza.common.R.string.no_more_data));
                    } else {
                        if (footTip != null) footTip.setVisibility(View.GONE);
                        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    public abstract void bindItem(@NotNull RecyclerView.ViewHolder holder, T item, int position);

    /**
     * One loaded page: a refresh (page 1) replaces the rows, a later page is appended. A null page
     * keeps the rows, as replaceItemsAndNotify does.
     */
    public final void submitData(boolean refresh, @Nullable List<? extends T> page) {
        if (page == null) {
            return;
        }
        if (refresh) {
            items.clear();
        }
        items.addAll(page);
        // Redraws every row, including the footer, so the footer reflects the current flags.
        notifyDataSetChanged();
    }

    /**
     * The same with the load-more flag: a load-more page is appended, any other replaces the rows.
     */
    public final void addAll(boolean loadMore, @Nullable List<? extends T> page) {
        submitData(!loadMore, page);
    }
}
