package finance.symbolpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import binding.ItemBinding;

/**
 * One section of a {@link SectionedAdapter}: a run of rows of the same layout. A section gives its
 * row count and binds its rows by their position inside the section; it may make a view binding
 * for a row instead of having the layout inflated, and set click listeners once per row holder.
 */
public abstract class SectionItem {
    /** The row layout, inflated when {@link #onCreateViewHolder} gives no binding. */
    public final int layoutRes;
    /** How many grid columns a row of this section spans. */
    public final int spanSize;
    /** Set by the adapter: the view type of this section's rows. */
    public int viewType;
    /** Set by the adapter: the adapter position of this section's first row. */
    public int startPosition;
    /** Set by the adapter when it creates a row of this section. */
    public Context context;

    public SectionItem(int layoutRes, int spanSize) {
        this.layoutRes = layoutRes;
        this.spanSize = spanSize;
    }

    public abstract int getItemCount();

    public abstract void onBindViewHolder(GridRunningViewHolder holder, int position);

    /** The binding of a new row, or null to inflate {@link #layoutRes}. */
    public ItemBinding onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    /** Called once for each new row holder, to set its click listeners. */
    public void setItemClickListener(GridRunningViewHolder holder) {
    }

    public final int count() {
        return getItemCount();
    }

    public final void bindItem(GridRunningViewHolder holder, int position) {
        onBindViewHolder(holder, position);
    }

    public final ItemBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return onCreateViewHolder(inflater, parent);
    }

    public final void onViewHolderCreated(GridRunningViewHolder holder) {
        setItemClickListener(holder);
    }
}
