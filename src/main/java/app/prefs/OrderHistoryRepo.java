/*
 * Base for sources that fetch a user's trade history as a Single.
 */
package app.prefs;

import com.landaza.data.beans.UserTrade;

import com.landaza.marketdetail.repo.orderhistory.params.FetchOrderHistoryParams;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class OrderHistoryRepo {

    /**
     * Built from KeyOwner's class name plus a suffix; PreferenceReadTask and PreferenceWriteTask
     * use it as the boolean preference key.
     */
    @NotNull
    public static final String orderHistoryKey = KeyOwner.class.getName().concat(".KEY_DISPLAY_ORDER_HISTORY");

    @NotNull
    public abstract Single<List<UserTrade>> fetchOrderHistory(@NotNull FetchOrderHistoryParams fetchOrderHistoryParams);

    public static final class KeyOwner {
    }
}
