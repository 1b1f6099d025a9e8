/*
 * Builds ItemViewHolder rows and, on each bind, passes the position and holder to bindAction. The
 * constructor gives the superclass an object built from a diff callback and a NamedElasticExecutor
 * called "list-diff" with HIGH priority. Every holder is created from the same layout and carries
 * no view binding or click listener.
 */
package app.recycler2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.text.d0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t_2;

import com.misanor.thread.elasticexecutor.task.ElasticTask;
import com.landaza.base.tools.NamedElasticExecutor;
import com.landaza.spot.grid.WeldaNiaGuideActivity;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class WeldaNiaDiffAdapter<T> extends t_2 {

    @NotNull
    public final Context context;

    /**
     * Passed to ItemViewHolder as its layout resource in onCreateViewHolder, so it must hold a
     * layout id.
     */
    public final int spanCount;

    @NotNull
    public final d0_2 bindAction;

    public WeldaNiaDiffAdapter(Context context, int spanCount, WeldaNiaGuideActivity.IntegerDiffCallback diffCallback, d0_2 bindAction) {
        super(new androidx.recyclerview.widget.c(new NamedElasticExecutor("list-diff", ElasticTask.Priority.HIGH), diffCallback));
        this.context = context;
        this.spanCount = spanCount;
        this.bindAction = bindAction;
    }

    // Unusable stub constructor; always throws.
    public WeldaNiaDiffAdapter() {
        super((androidx.recyclerview.widget.c) null);
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder<T> itemViewHolder = (ItemViewHolder<T>) holder;
        Integer num = position;
        itemViewHolder.item = (T) e(position);
        // The listener is cleared on every bind, so onClick returns early and rows from this
        // adapter report no clicks.
        itemViewHolder.clickListener = null;
        Unit unit = Unit.INSTANCE;
        this.bindAction.invoke(num, itemViewHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemViewHolder<T> itemViewHolder = new ItemViewHolder<>(this.context, this.spanCount, viewGroup);
        // No initializer runs here, so viewState is always null for these holders.
        itemViewHolder.viewState = null;
        return itemViewHolder;
    }
}
