/*
 * A single Function1 whose behaviour is chosen by the int mode passed to the constructor. invoke
 * switches on that mode, casts the argument to the type the branch expects, and returns a mapped
 * value, Unit after a side effect, or an exception. The branches cover animation-spec defaults,
 * futures mark-price fan-out, stored order preferences, login state, filter building and string
 * handling. An argument of the wrong type fails with ClassCastException, and any mode outside 0 to
 * 28 falls to the default branch.
 */
package androidx.compose.foundation.gestures;

import android.text.Editable;

import androidx.compose.animation.core.i_2;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.ui.text.n0_2;

import com.landaza.data.beans.FutureTradeInfo;
import com.landaza.data.beans.MarketData;
import com.landaza.data.beans.MarketPair;
import com.landaza.finance.bean.FutureWsMarkPriceResponse;
import com.landaza.finance.bean.ItemViewData;
import com.landaza.futures.common.PriceType;
import com.landaza.futures.common.bean.FutureCancelResBean;
import com.landaza.futures.common.data.FutureMarkPriceLiveData;
import com.landaza.grid.model.MarketplaceSort;
import com.landaza.marketdetail.kline.setting.KLineIndicatorEditActivity;
import com.landaza.spot.classic.orders.filter.Filter;
import com.valtatix.android.Core;
import com.valtatix.android.pairing.client.PairingInterface;
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryQueries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class e_2 implements Function1 {

    /**
     * Fixed for the object's lifetime, so one instance always runs the same branch.
     */
    public final int a;

    public e_2(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            // getClass on the cast value throws NullPointerException for null, even though the
            // index is ignored and NaN is always returned.
            case 0:
                ((Integer) obj).getClass();
                return Float.valueOf(Float.NaN);
            // Unboxing rejects null; the float itself is discarded and Unit is returned.
            case 1:
                ((Float) obj).floatValue();
                return Unit.INSTANCE;
            case 2:
                return ((k3_2) obj).g;
            case 3: {
                n0_2 layoutResult = (n0_2) obj;
                return Unit.INSTANCE;
            }
            case 4: {
                // Auto-unboxing throws NullPointerException on a null Integer before the wrapper
                // is built.
                int intValue = (Integer) obj;
                return new model.IntValue(intValue);
            }
            case 5: {
                Editable editable = (Editable) obj;
                return Unit.INSTANCE;
            }
            case 6:
                // Modes 6 and 7 both pass a spec built with the same i_2.c(0, 7, null) arguments
                // as b_2.a, with different int arguments of 5 and 4.
                return androidx.compose.animation.e_2.a((androidx.compose.animation.e_2) obj, 5, i_2.c(0, 7, null));
            case 7:
                return androidx.compose.animation.e_2.g((androidx.compose.animation.e_2) obj, 4, i_2.c(0, 7, null));
            case 8: {
                // Identity on Boolean; booleanValue only forces a null check.
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                return bool;
            }
            case 9:
                // instanceof is false for null, so a null state yields false rather than throwing.
                return Boolean.valueOf((com.landaza.finance.viewmodel.FinanceViewModel.UiState) obj
                        instanceof com.landaza.finance.viewmodel.FinanceViewModel.UiState.Loaded);
            case 10: {
                String str = (String) obj;
                return Unit.INSTANCE;
            }
            case 11: {
                // A missing cancel result becomes a NullPointerException with a fixed message;
                // otherwise the order id is emitted as a single-item Observable.
                Object cancelResult = ((response.ResponseWrapper) obj).getResult();
                if (cancelResult == null) {
                    throw new NullPointerException("cancelOrderInternal result is null");
                }
                return io.reactivex.Observable.just(((FutureCancelResBean) cancelResult).getOrderId());
            }
            case 12: {
                // Null data skips all work and still returns Unit.
                List<FutureTradeInfo> data = ((FutureWsMarkPriceResponse) obj).getData();
                if (data != null) {
                    HashMap map = new HashMap<>();
                    // Entries are keyed by symbol, so a later entry with a duplicate symbol
                    // replaces the earlier one in the map.
                    for (FutureTradeInfo futureTradeInfo : data) {
                        map.put(futureTradeInfo.getSymbol(), futureTradeInfo);
                    }
                    // The keyed map goes to the shared live data, while the full list, including
                    // duplicates, is merged into the block only when the locator returns one.
                    FutureMarkPriceLiveData.Companion.get().postValue(map);
                    app.currency.FutureTradeInfoBlock futureTradeInfoBlock = locator.ServiceLocator.get(app.currency.FutureTradeInfoBlock.class);
                    if (futureTradeInfoBlock != null) {
                        futureTradeInfoBlock.mergeTradeInfo(data);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                PriceType priceType = (PriceType) obj;
                // Persists the type string of the price type under the stop-loss price type key.
                app.settings2.StorageManager.getInstance().store.putString("um_place_order_advance_tpsl_stop_loss_price_type_key", priceType.getType());
                return Unit.INSTANCE;
            }
            case 14:
                return ((com.landaza.grid.perp.account.PerpAccountItem) obj).name;
            case 15:
                // Enum identity check: true only for LOWEST_PNL.
                return Boolean.valueOf((MarketplaceSort) obj == MarketplaceSort.LOWEST_PNL);
            case 16: {
                // Unlike mode 11, a missing epoch config surfaces as a checked Exception through
                // sneakyThrow, not as a NullPointerException.
                app.phase3.Phase3EpochConfig phase3EpochConfig = (app.phase3.Phase3EpochConfig) ((response.ResponseWrapper) obj).getResult();
                if (phase3EpochConfig == null) {
                    throw sneakyThrow(new Exception("Failed to load epoch config"));
                }
                return phase3EpochConfig;
            }
            case 17: {
                Throwable throwable = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 18:
                // Removes leading and trailing whitespace, so the text between any surrounding
                // spaces is kept.
                return kotlin.text.StringsKt.trim((String) obj).toString();
            case 19: {
                Throwable throwable = (Throwable) obj;
                int stability = KLineIndicatorEditActivity.$stable;
                return Unit.INSTANCE;
            }
            case 20: {
                kline.DrawingData drawingData = (kline.DrawingData) obj;
                // A null drawing yields null instead of a boxed color.
                return drawingData != null ? Integer.valueOf(drawingData.fillColor) : null;
            }
            case 21:
                return androidx.appcompat.widget.w_2.p("\"", (String) obj, "\"");
            case 22:
                return ((ItemViewData) obj).getCompareInfo().getDayChange();
            case 23:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 24: {
                Throwable throwable = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 25: {
                Iterable pairs = ((MarketData) obj).getPairs();
                // Presizes to the pair count when pairs is a Collection, or 10 otherwise, then
                // maps each pair in order to a base/quote asset filter.
                ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pairs, 10));
                for (MarketPair marketPair : (Iterable<MarketPair>) pairs) {
                    arrayList.add(new Filter.FilterBuilder.AssetPairFilter(marketPair.getBaseAsset(), marketPair.getQuoteAsset()));
                }
                return arrayList;
            }
            case 26: {
                String str3 = (String) obj;
                // The argument string is ignored; login state comes only from the stored token and
                // user id.
                String token = app.prefs.types.UserPrefs.getToken(app.settings2.StorageManager.getInstance());
                String accountId = app.prefs.types.UserPrefs.getUserId(app.settings2.StorageManager.getInstance());
                // Both values must be non-empty for loggedIn to be true; if either is empty, the
                // result is false.
                return (token.length() == 0 || accountId.length() == 0
                        ? new com.landaza.util.LoginUtils.LoginState(false, token, accountId)
                        : new com.landaza.util.LoginUtils.LoginState(true, token, accountId)).loggedIn;
            }
            case 27:
                // Scales by 0.7, so 100f gives 70f.
                return Float.valueOf(((Float) obj).floatValue() * 0.7f);
            case 28:
                return PairingInterface.d((Core.Model.Error) obj);
            default:
                return JsonRpcHistoryQueries.a((Function1) obj);
        }
    }

    // Lets invoke throw a checked exception it does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
