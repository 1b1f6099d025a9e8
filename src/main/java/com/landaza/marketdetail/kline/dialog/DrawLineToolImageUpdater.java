/*
 * Callback with two roles, chosen by kind, that refreshes icons on the floating draw-line tool.
 * Kind 0 receives a pair of a drawable and a flag and applies them to the close icon. Any other
 * kind receives a line-type number and shows the matching tinted line-type icon on the bottom
 * card.
 */
package com.landaza.marketdetail.kline.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;

import androidx.appcompat.widget.AppCompatImageView;


import app.binding.ExtendableCardBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawLineToolImageUpdater implements Function1 {
    public final int kind;
    public final DrawLineFloatToolDialog dialog;

    public DrawLineToolImageUpdater(DrawLineFloatToolDialog drawLineFloatToolDialog, int kind) {
        this.kind = kind;
        this.dialog = drawLineFloatToolDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Drawable drawable = null;
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                Drawable closeDrawable = (Drawable) pair.component1();
                // The pair's boolean is applied as the close icon's selected state, together with
                // the new image.
                boolean booleanValue = ((Boolean) pair.component2()).booleanValue();
                ExtendableCardBinding extendableCardBinding = this.dialog.binding;
                AppCompatImageView appCompatImageView = extendableCardBinding.closeIcon;
                appCompatImageView.setImageDrawable(closeDrawable);
                appCompatImageView.setSelected(booleanValue);
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                // Line types 1 to 4 map to four icons, and the table is rebuilt on every call. For
                // example, 3 shows line_type_3.
                SparseIntArray sparseIntArray = new SparseIntArray();
                sparseIntArray.put(1, com.landaza.marketdetail.R.drawable.market_kline_draw_line_line_type_1);
                sparseIntArray.put(2, com.landaza.marketdetail.R.drawable.market_kline_draw_line_line_type_2);
                sparseIntArray.put(3, com.landaza.marketdetail.R.drawable.market_kline_draw_line_line_type_3);
                sparseIntArray.put(4, com.landaza.marketdetail.R.drawable.market_kline_draw_line_line_type_4);
                DrawLineFloatToolDialog drawLineFloatToolDialog = this.dialog;
                // A null line type leaves the drawable null, which clears the bottom icon.
                if (num != null) {
                    int drawableRes = sparseIntArray.get(num.intValue());
                    Context context = drawLineFloatToolDialog.getContext();
                    // Without a context, no drawable is loaded and the icon is cleared.
                    Drawable lineDrawable = context != null ? context.getDrawable(drawableRes) : drawable;
                    if (lineDrawable != null) {
                        Context tintContext = drawLineFloatToolDialog.getContext();
                        if (tintContext != null) {
                            // The loaded icon is tinted with a common colour resource, but only if
                            // a context can be obtained again here.
                            lineDrawable.setTint(tintContext.getColor(com.landaza.common.R.color.color_202630_EAECEF));
                        }
                    }
                    drawable = lineDrawable;
                }
                ExtendableCardBinding toolBinding = drawLineFloatToolDialog.binding;
                AppCompatImageView icon = toolBinding.bottomSimple.getImageView();
                if (icon != null) {
                    icon.setImageDrawable(drawable);
                }
                return Unit.INSTANCE;
        }
    }
}
