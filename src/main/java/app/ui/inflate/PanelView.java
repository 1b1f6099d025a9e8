/*
 * Contract for an inflatable panel: it is attached to a trade form, reports an enabled state per
 * position, shows a dialog from a key, index, text, callback and action, and resets.
 */
package app.ui.inflate;

import androidx.compose.foundation.text.input.internal.selection.TpslProceedAction;

import app.futures.order.PlaceOrderTpslCallback;
import app.trade.view.TradeFormView;

import org.jetbrains.annotations.NotNull;

public interface PanelView extends InflatingView {
    void attach(@NotNull TradeFormView formView);

    boolean isEnabledAt(int position);

    void showDialog(@NotNull String key, int index, @NotNull String text, @NotNull PlaceOrderTpslCallback callback, @NotNull TpslProceedAction action);

    void reset();
}
