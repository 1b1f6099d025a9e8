/*
 * Routes each list item to an ItemDelegate chosen by the item's view type. The constructor indexes
 * the delegates by getViewType. onCreateViewHolder inflates a view for the view type and asks the
 * matching delegate for a binding. onBindViewHolder stores the item on the holder and passes both
 * to that delegate's bind. List diffing uses ItemDiffCallback with a named high-priority executor.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t_2;

import com.misanor.thread.elasticexecutor.task.ElasticTask;
import com.landaza.base.tools.NamedElasticExecutor;

import app.inflate.AsyncLayoutInflaterManager;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class DelegatingAdapter extends t_2 {
    @NotNull
    public final HashMap<Integer, ItemDelegate> delegates;

    public DelegatingAdapter(@NotNull ItemDelegate... itemDelegates) {
        // Gives the superclass setup an executor named list-diff at HIGH priority, together with
        // an ItemDiffCallback that compares items.
        super(new androidx.recyclerview.widget.c(new NamedElasticExecutor("list-diff", ElasticTask.Priority.HIGH), new ItemDiffCallback()));
        HashMap<Integer, ItemDelegate> map = new HashMap<>();
        for (ItemDelegate itemDelegate : itemDelegates) {
            // Keyed by view type; if two delegates report the same type, the later one replaces
            // the earlier.
            map.put(Integer.valueOf(itemDelegate.getViewType()), itemDelegate);
        }
        this.delegates = map;
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type comes from the item itself, so it must equal some registered delegate's
        // getViewType for the row to be bound.
        return ((ListItem) e(position)).getViewType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DelegateViewHolder delegateViewHolder = (DelegateViewHolder) holder;
        ListItem item = (ListItem) e(position);
        // The item is stored before the delegate's bind, so the delegate and its listeners can
        // read holder.item.
        delegateViewHolder.item = item;
        ItemDelegate itemDelegate = this.delegates.get(Integer.valueOf(delegateViewHolder.getItemViewType()));
        // An unregistered view type skips binding without error.
        if (itemDelegate != null) {
            itemDelegate.bind(delegateViewHolder, item);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemDelegate itemDelegate = this.delegates.get(Integer.valueOf(viewType));
        AsyncLayoutInflaterManager.InflateViewCache viewCache = AsyncLayoutInflaterManager.viewCache;
        // Prefer a pre-inflated view, fall back to inflating synchronously.
        View view = AsyncLayoutInflaterManager.obtainView(viewGroup.getContext(), viewType);
        if (view == null) {
            // The view type is used here as a layout resource id. attachToRoot is false because
            // RecyclerView adds the view itself.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        }
        // Every view type gets a SimpleViewHolder, so delegates always receive a
        // DelegateViewHolder.
        SimpleViewHolder simpleViewHolder = new SimpleViewHolder(view);
        ItemDelegate itemDelegate2 = this.delegates.get(Integer.valueOf(viewType));
        // The binding stays null when no delegate matches the view type.
        simpleViewHolder.binding = itemDelegate2 != null ? itemDelegate2.createBinding(simpleViewHolder) : null;
        return simpleViewHolder;
    }
}
