/*
 * Process-wide MutableLiveData singleton holding the current OrderConfirmation, shared by all code
 * that references INSTANCE.
 */
package app.futures.trade;

import androidx.lifecycle.MutableLiveData;

import com.landaza.futures.api.bean.OrderConfirmation;

import org.jetbrains.annotations.NotNull;

public final class OrderConfirmationLiveData extends MutableLiveData<OrderConfirmation> {
    @NotNull
    public static final OrderConfirmationLiveData INSTANCE = new OrderConfirmationLiveData();
}
