package viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A list item holder: made from a view binding (its root is the item view, and the binding stays
 * for the adapter to read), or from a layout inflated into the list.
 *
 * @param <B> the binding's type, as the adapter reads it
 */
public class BaseViewHolder<B> extends RecyclerView.ViewHolder {
    /** The item's binding; null for a holder made from a layout. */
    public final Object binding;

    public BaseViewHolder(Object binding) {
        super(rootOf(binding));
        this.binding = binding;
    }

    public BaseViewHolder(ViewGroup parent, int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        this.binding = null;
    }

    public final Context getContext() {
        return itemView.getContext();
    }

    private static View rootOf(Object binding) {
        if (binding instanceof ViewBinding) {
            return ((ViewBinding) binding).getRoot();
        }
        if (binding instanceof View) {
            return (View) binding;
        }
        throw new IllegalArgumentException("Not a view binding: " + binding);
    }
}
