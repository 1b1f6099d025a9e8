/*
 * Binds a list of items into a RecyclerView using one layout for every row. onCreateViewHolder
 * inflates that layout into a LayoutViewHolder tagged with the layout id. onBindViewHolder passes
 * the item at the position and the row view to the binder callback only when that tag matches.
 * getItemCount follows the items field, which can be reassigned.
 */
package orderdetail.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class GenericAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull public final Function2<T, View, Unit> binder;
    @NotNull public final Context context;
    @NotNull public List<? extends T> items;
    public final int layoutId;

    public GenericAdapter(@NotNull Context context, int layoutId, @NotNull List<? extends T> items, @NotNull Function2<? super T, ? super View, Unit> binder) {
        super();
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
        this.binder = (Function2<T, View, Unit>) binder;
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        int layoutId2 = this.layoutId;
        // attachToRoot is false because parent only supplies layout params; RecyclerView attaches
        // the row itself.
        LayoutViewHolder holder = new LayoutViewHolder(LayoutInflater.from(this.context).inflate(layoutId2, parent, false));
        holder.layoutId = layoutId2;
        return holder;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        T item = this.items.get(position);
        // Holders of another type or with another layout id are left untouched.
        if (holder instanceof LayoutViewHolder && ((LayoutViewHolder) holder).layoutId == this.layoutId) {
            this.binder.invoke(item, holder.itemView);
        }
    }
}
