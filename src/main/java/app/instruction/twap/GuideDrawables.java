/*
 * Creates the small 6dp legend markers used beside guide illustrations: a filled circle, and a
 * hollow ring with a 1dp top inset.
 */
package app.instruction.twap;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import com.landaza.util.ext.DimenExt;

import org.jetbrains.annotations.NotNull;

public final class GuideDrawables {
    @NotNull
    public static GradientDrawable createDotDrawable(@NotNull Context context, int i) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(i);
        gradientDrawable.setSize((int) DimenExt.dipToPx(context, 6), (int) DimenExt.dipToPx(context, 6));
        return gradientDrawable;
    }

    @NotNull
    public static Drawable createRingDrawable(@NotNull Context context, int i) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(0);
        gradientDrawable.setSize((int) DimenExt.dipToPx(context, 6), (int) DimenExt.dipToPx(context, 6));
        gradientDrawable.setStroke((int) DimenExt.dipToPx(context, 1), i);
        int dipToPx = (int) DimenExt.dipToPx(context, 1);
        // GradientDrawable.setPadding exists only from API 29, so below that the padding is set on
        // a wrapper instead.
        if (Build.VERSION.SDK_INT >= 29) {
            gradientDrawable.setPadding(0, dipToPx, 0, 0);
            return gradientDrawable;
        }
        // Older platforms: apply the padding through a wrapping LayerDrawable
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{gradientDrawable});
        layerDrawable.setPaddingRelative(0, dipToPx, 0, 0);
        return layerDrawable;
    }
}
