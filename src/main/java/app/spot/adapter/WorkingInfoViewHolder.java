/*
 * Row that shows a LabelPair's title and subtitle in two TextViews. Items of any other type are
 * ignored by bind.
 */
package app.spot.adapter;

import android.view.View;
import android.widget.TextView;

import app.model.LabelPair;

import org.jetbrains.annotations.NotNull;

public final class WorkingInfoViewHolder extends BindableViewHolder {
    /**
     * Assigned by WeldaNiaAdapter right after construction; bind before that throws
     * NullPointerException.
     */
    public TextView labelView;
    /**
     * Assigned by the adapter together with labelView.
     */
    public TextView valueView;

    @Override
    public void bind(@NotNull Object item) {
        if (item instanceof LabelPair) {
            labelView.setText(((LabelPair) item).title);
            valueView.setText(((LabelPair) item).subtitle);
        }
    }

    public WorkingInfoViewHolder(View itemView) {
        super(itemView);
    }
}
