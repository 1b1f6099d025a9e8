/*
 * RecyclerView adapter for a growing list of one item layout, with a footer holder type that shows
 * loading, "more" or "no more data" states. onCreateViewHolder makes item holders for view type 0
 * and footer holders for any other type. onBindViewHolder fills item holders from items and calls
 * itemBinder with the position and holder, and builds and configures the footer views.
 * getItemViewType returns 0 for every position and getItemCount counts only items. addItems
 * appends to items without notifying the RecyclerView, so the caller must issue a notify call for
 * new rows to appear.
 */
package app.recycler2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.layout.t1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.landaza.base.widget.recyclerview.adapter.LoadStatus;
import com.landaza.common.R;

import databinding.ViewholderRecyclerViewFootBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    public final Context context;

    public final int layoutRes;

    @NotNull
    public final ArrayList<T> items;

    @NotNull
    public final String moreText;

    @NotNull
    public final Function2<Integer, ItemViewHolder<T>, Unit> itemBinder;
    /**
     * Fixed at construction. Each footer bind resets status from it, LOADING when true and
     * HAS_MORE when false, so a status set from outside is overwritten there.
     */
    public final boolean loading;

    /**
     * Optional. It is called with each new item holder's view, and its result is stored as that
     * holder's viewState.
     */
    @Nullable
    public final Function1<View, androidx.viewbinding.ViewBinding> itemInitializer;
    @NotNull
    public final String noMoreText;

    /**
     * Copied into each item holder at bind time, so a change only reaches rows bound afterwards.
     */
    @Nullable
    public ItemClickListener<? super T> clickListener;

    @NotNull
    public LoadStatus status = LoadStatus.LOADING;
    /**
     * Fixed at -1, so onCreateViewHolder always falls back to the viewholder_recycler_view_foot
     * layout.
     */
    public final int footLayoutRes = -1;

    /**
     * Items start empty, and the two footer texts are read from resources once, here.
     */
    public LoadMoreAdapter(@NotNull Context context, int layoutRes, boolean loading, @Nullable Function1 itemInitializer, @NotNull Function2 itemBinder) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.loading = loading;
        this.itemInitializer = itemInitializer;
        this.itemBinder = itemBinder;
        this.items = new ArrayList<>();
        this.noMoreText = context.getString(R.string.no_more_data);
        this.moreText = context.getString(R.string.more);
    }

    public final void addItems(@NotNull List<? extends T> list) {
        this.items.addAll(list);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The branch is picked by the holder's own view type, not by getItemViewType(position).
        int itemViewType = holder.getItemViewType();
        ArrayList<T> arrayList = this.items;
        if (itemViewType == -1) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            boolean isLoading = this.loading;
            if (isLoading) {
                this.status = LoadStatus.LOADING;
            } else if (!isLoading) {
                this.status = LoadStatus.HAS_MORE;
            }
            LoadStatus status = this.status;
            View itemView = footerViewHolder.itemView;
            // Bind the footer views; a missing view fails with its resource name.
            int viewId = com.landaza.widget.R.id.footProgress;
            ProgressBar footProgress = (ProgressBar) t1_2.u(viewId, itemView);
            if (footProgress != null) {
                viewId = com.landaza.widget.R.id.footTip;
                TextView footTip = (TextView) t1_2.u(viewId, itemView);
                if (footTip != null) {
                    LinearLayout root = (LinearLayout) itemView;
                    // A new binding is built on every footer bind, with the root LinearLayout used
                    // both as root and as footLayout.
                    footerViewHolder.binding = new ViewholderRecyclerViewFootBinding(root, footProgress, footTip, root);
                    // An empty item list hides the whole footer and removes its click handler.
                    if (arrayList.isEmpty()) {
                        footerViewHolder.itemView.setVisibility(View.GONE);
                        footerViewHolder.binding.footLayout.setOnClickListener(null);
                        return;
                    }
                    footerViewHolder.itemView.setVisibility(View.VISIBLE);
                    // LOADING shows only the progress bar. HAS_MORE and END show only the tip,
                    // with the "more" or "no more data" text. Every state clears the footer click
                    // listener.
                    switch (status) {
                        case LOADING:
                            footerViewHolder.binding.footTip.setVisibility(View.GONE);
                            footerViewHolder.binding.footProgress.setVisibility(View.VISIBLE);
                            footerViewHolder.binding.footLayout.setOnClickListener(null);
                            return;
                        case HAS_MORE:
                            footerViewHolder.binding.footTip.setVisibility(View.VISIBLE);
                            footerViewHolder.binding.footTip.setText(this.moreText);
                            footerViewHolder.binding.footProgress.setVisibility(View.GONE);
                            footerViewHolder.binding.footLayout.setOnClickListener(null);
                            return;
                        case END:
                            footerViewHolder.binding.footTip.setVisibility(View.VISIBLE);
                            footerViewHolder.binding.footTip.setText(this.noMoreText);
                            footerViewHolder.binding.footProgress.setVisibility(View.GONE);
                            footerViewHolder.binding.footLayout.setOnClickListener(null);
                            return;
                        default:
                            return;
                    }
                }
            }
            // Reached when a footer view is missing. viewId then holds the id of the lookup that
            // failed, for example footTip's id when footProgress was found but footTip was not.
            String resourceName = itemView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        if (itemViewType == 0) {
            Integer numValueOf = Integer.valueOf(position);
            ItemViewHolder<T> itemViewHolder = (ItemViewHolder<T>) holder;
            // The position indexes items directly, so it must be below items.size(); getItemCount
            // guarantees this for positions RecyclerView requests.
            itemViewHolder.item = arrayList.get(position);
            itemViewHolder.clickListener = this.clickListener;
            Unit unit = Unit.INSTANCE;
            this.itemBinder.invoke(numValueOf, itemViewHolder);
        }
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // Any viewType other than 0 gets a footer holder.
        if (viewType == 0) {
            ItemViewHolder<T> itemViewHolder = new ItemViewHolder<>(this.context, this.layoutRes, viewGroup);
            Function1<View, androidx.viewbinding.ViewBinding> itemInitializer = this.itemInitializer;
            itemViewHolder.viewState = itemInitializer != null ? itemInitializer.invoke(itemViewHolder.itemView) : null;
            return itemViewHolder;
        }
        View view = LayoutInflater.from(this.context).inflate(this.footLayoutRes > 0 ? this.footLayoutRes : com.landaza.widget.R.layout.viewholder_recycler_view_foot, viewGroup, false);
        return new FooterViewHolder(view);
    }
}
