/*
 * Title row that shows an ItemLabels' primary and secondary texts. It makes the fill-percent text
 * clickable through a ClickActionListener that holds this holder and the item.
 */
package app.spot.adapter;

import android.view.View;
import android.widget.TextView;

import app.model.ItemLabels;

import com.landaza.launcher.activities.language.ClickActionListener;

import org.jetbrains.annotations.NotNull;

public final class WorkingTitleViewHolder extends BindableViewHolder {
    public TextView titleView;
    public TextView fillPercentView;

    public WorkingTitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NotNull Object item) {
        TextView fillPercentView;
        fillPercentView = this.fillPercentView;

        // Items that are not ItemLabels leave the views unchanged.
        if (item instanceof ItemLabels) {
            titleView.setText(((ItemLabels) item).primaryText);
            fillPercentView.setText(((ItemLabels) item).secondaryText);
            fillPercentView.setOnClickListener((new ClickActionListener(5, this, item)));
        }
    }
}
