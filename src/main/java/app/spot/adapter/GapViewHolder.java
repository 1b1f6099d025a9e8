/*
 * Holder for spacer rows. It inflates the gap layout into the parent without attaching it, and
 * ignores the bound item, so binding changes nothing.
 */
package app.spot.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.landaza.spot.R;

import org.jetbrains.annotations.NotNull;

public final class GapViewHolder extends BindableViewHolder {

    @Override
    public void bind(@NotNull Object item) {

    }

    public GapViewHolder(@NotNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.spot_grid_item_working_order_book_gap, parent, false));
    }
}
