/*
 * Declares what every order-type input panel offers: the entered value and its text, a title,
 * relayout, clearing, request validation, value formatting and an optional scaled-order view.
 */
package futures.order.ui;

import app.ui.inflate.InflatingView;
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderInput extends InflatingView {
    @Nullable
    ScaledOrderParams getExtraView();

    double getValue();

    @NotNull
    String getInputText();

    @NotNull
    String getTitle();

    void updateLayout();

    boolean isRequestValid(@NotNull UmPlaceOrderRequestBean request);

    void clearInput();

    @NotNull
    String formatValue(@NotNull String value);
}
