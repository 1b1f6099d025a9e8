package app.trade.view;

import app.core2.AppStyle;
import app.ui.inflate.InflatingView;

import com.landaza.finance.bean.FutureOrderType;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.finance.widgets.TextInputField;

import java.math.BigDecimal;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The contract for an order form hosted by a trade panel.
 */
public interface TradeFormView extends InflatingView {
    @NotNull
    String formatText(@NotNull String text, @Nullable String extra);

    @NotNull
    String formatValue(@NotNull String value, @Nullable String extra);

    /**
     * Returns a string and a flag as one pair.
     */
    @NotNull
    Pair<String, Boolean> computeSummary(@NotNull String first, @NotNull String second);

    @Nullable
    TextInputField getInputField();

    int getPosition();

    /**
     * Nullable, so callers must treat null apart from false.
     */
    @Nullable
    Boolean isPostOnly();

    boolean isValid();

    /**
     * Returns a flag and a string for the given input.
     */
    @NotNull
    Pair<Boolean, String> checkInput(@NotNull String input);

    void clearInputs();

    void hideKeyboard();

    void onResume();

    void refreshUi();

    void reset();

    void setEnabled(boolean enabled);

    /**
     * Hands the form the current positions; it picks the one of its symbol and side.
     */
    void setListeners(@NotNull CopyOnWriteArrayList<FuturePosition> listeners);

    void setOnChangeListener(@Nullable AppStyle appStyle);

    void setOrderType(@NotNull FutureOrderType orderType);

    void setSymbol(@NotNull String symbol);

    void setTabIndex(int index);

    /**
     * The TP/SL checkbox's state handed to the form (TpslToggleListener). The TP/SL inputs are the
     * panel's own (TpslPanel.setTpslEnabled shows them), so a form holding none has nothing to do.
     */
    default void setTpslVisible(boolean visible) {
    }

    void submit();

    void validate();

    /** The largest quantity the available margin buys at [price] with the current leverage; null without a price. */
    @Nullable
    BigDecimal maxQtyByPrice(@NotNull String price);

    @NotNull
    BigDecimal parseAmount(@NotNull String text);

    @NotNull
    BigDecimal parseQuantity(@NotNull String text);

    /**
     * Parses one text into a pair of longs.
     */
    @NotNull
    Pair<Long, Long> parseRange(@NotNull String text);
}
