package app.spot.events;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.landaza.finance.bean.OpenOrder;

/**
 * Interface for a data source that provides a live value carrying updates to open orders.
 */
public interface OpenOrderSource {
/**
 * Returns the live value carrying open order updates.
 */
MutableLiveData<OpenOrder> getOpenOrders();
void observe(LifecycleOwner context);
}
