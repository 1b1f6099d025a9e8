/*
 * Order book row. It shows an ItemDetails' three texts and, when style info is present, tints the
 * index view's background and the index and value text. The item's enabled flag picks the
 * increasing or decreasing colors.
 */
package app.spot.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import app.core2.AppStyle;

import app.model.ItemDetails;

import com.landaza.base.ext.ViewExt;

import org.jetbrains.annotations.NotNull;

public final class WorkingOrderBookViewHolder extends BindableViewHolder {
    /**
     * All three TextViews are assigned by WeldaNiaAdapter after construction and must be set
     * before bind.
     */
    public TextView valueView;
    public TextView percentView;
    public TextView indexView;

    public WorkingOrderBookViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NotNull Object data) {
        if (data instanceof ItemDetails) {
            indexView.setText(((ItemDetails) data).primaryText);
            valueView.setText(((ItemDetails) data).secondaryText);
            percentView.setText(((ItemDetails) data).tertiaryText);
            AppStyle info = ((ItemDetails) data).info;
            // With null info only the texts change; backgrounds and colors from an earlier bind
            // stay as they were.
            if (info != null) {
                if (((ItemDetails) data).enabled) {
                    // A new drawable is made on each bind, with 2dp rounded corners and a fill at
                    // alpha 25 of 255, about 10 percent.
                    GradientDrawable shape = new GradientDrawable();
                    shape.setCornerRadius(ViewExt.dpToPx(2));
                    shape.setColor(ColorStateList.valueOf(info.increasingColor).withAlpha(25));
                    indexView.setBackground(shape);
                    valueView.setTextColor(info.getIncreasingTextColor());
                    indexView.setTextColor(info.getIncreasingTextColor());
                    return;
                }
                // Disabled items use the decreasing color in the same way.
                GradientDrawable shape = new GradientDrawable();
                shape.setCornerRadius(ViewExt.dpToPx(2));
                shape.setColor(ColorStateList.valueOf(info.decreasingColor).withAlpha(25));
                indexView.setBackground(shape);
                valueView.setTextColor(info.getDecreasingTextColor());
                indexView.setTextColor(info.getDecreasingTextColor());
            }
        }
    }
}
