/*
 * Tip row showing an ItemTexts' title and summary. Other item types leave the views untouched.
 */
package app.spot.adapter;

import android.view.View;
import android.widget.TextView;

import app.model.ItemTexts;

import app.ui.ActionClickListener;

import org.jetbrains.annotations.NotNull;

public final class WorkingTipViewHolder extends BindableViewHolder {
    public TextView labelView;
    public TextView tipView;

    public WorkingTipViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NotNull Object data) {
        if (data instanceof ItemTexts) {
            labelView.setText(((ItemTexts) data).title);
            tipView.setText(((ItemTexts) data).summary);
            // A new ActionClickListener replaces the label's earlier listener on each bind,
            // holding this holder and the current item.
            labelView.setOnClickListener(new ActionClickListener(7, this, data));
        }
    }
}
