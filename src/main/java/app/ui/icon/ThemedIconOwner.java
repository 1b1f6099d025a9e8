/*
 * A ContextProvider whose DefaultImpls helper gives an ImageView either the owner's active or
 * inactive drawable and sets the tint to match.
 */
package app.ui.icon;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.config4.ColorResolver;
import app.futures.helpers.ActionDispatcher;


import finance.trade.panels.KlineActionFunction;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public interface ThemedIconOwner extends ContextProvider {

    final class DefaultImpls {

        public static void bindIcon(@NotNull ThemedIconOwner themedIconOwner, boolean active, @NotNull ImageView imageView) {
            // Both drawables are lazy, so only the one matching the active flag is ever built.
            Lazy activeDrawable = LazyKt.lazy(new ActionDispatcher(themedIconOwner, 14));
            Lazy inactiveDrawable = LazyKt.lazy(new KlineActionFunction(themedIconOwner, 10));
            imageView.setImageDrawable(active ? (Drawable) activeDrawable.getValue() : (Drawable) inactiveDrawable.getValue());
            // Active icons keep their own colors with the tint cleared, while inactive ones are
            // tinted with color_t_primary resolved through the owner's context.
            if (active) {
                imageView.setImageTintList(null);
            } else {
                imageView.setImageTintList(ColorResolver.getColorStateList(themedIconOwner.getContext3(), com.velnenor.android.uikit.R.color.color_t_primary));
            }
        }
    }
}
