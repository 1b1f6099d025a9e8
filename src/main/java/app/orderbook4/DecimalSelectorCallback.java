/*
 * Contract the order book uses to list its decimal-precision choices, read the selected key for a
 * list, and store a new one.
 */
package app.orderbook4;

import com.landaza.finance.bean.DecimalValue;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DecimalSelectorCallback {
    void setSelectedKey(@NotNull String key);

    @NotNull
    ArrayList getDecimalValues();

    @Nullable
    String getSelectedKey(@NotNull List<DecimalValue> list);
}
