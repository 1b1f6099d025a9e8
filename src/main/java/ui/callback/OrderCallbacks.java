/*
 * Two-method contract: submitOrder takes a long key, four required strings, two optional strings
 * and an optional AmendOrderResultCallback, while updateTrigger takes a key, a symbol and an
 * optional m0_2.
 */
package ui.callback;

import androidx.compose.animation.core.m0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valtatix.appkit.ui.routes.account.change_network.AmendOrderResultCallback;

public interface OrderCallbacks {
    void submitOrder(long key, @NotNull String side, @NotNull String type, @NotNull String price, @NotNull String quantity, @Nullable String amount, @Nullable String reduceOnly, @Nullable AmendOrderResultCallback callback);

    void updateTrigger(long key, @NotNull String symbol, @Nullable m0_2 dispatcher);
}
