/*
 * Reads the string resources of an order type and an order side through the given context, and
 * hands them to x_2.p with "/" between them to build the label.
 */
package app.spot.trade;

import android.content.Context;

import androidx.appcompat.widget.x_2;

import org.jetbrains.annotations.NotNull;

public final class OrderLabels {
    @NotNull
    public static String formatOrderLabel(@NotNull Context context, @NotNull OrderType2 orderType2, @NotNull OrderSide orderSide) {
        return x_2.p(context.getString(orderType2.a), "/", context.getString(orderSide.a));
    }
}
