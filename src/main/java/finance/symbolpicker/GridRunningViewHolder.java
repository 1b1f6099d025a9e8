package finance.symbolpicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemBinding;

/** A row of a {@link SectionedAdapter}: its view, the binding its section made, and where the section starts. */
public class GridRunningViewHolder extends RecyclerView.ViewHolder {
    public ItemBinding binding;

    public int sectionStart;

    public GridRunningViewHolder(View itemView) {
        super(itemView);
    }
}
