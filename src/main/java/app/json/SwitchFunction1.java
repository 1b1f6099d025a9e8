package app.json;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.landaza.base.ext.AppContextHolder;
import com.landaza.base.track.EventParams;
import com.landaza.data.beans.FutureTradeInfo;
import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.finance.bean.FutureWsMarkPriceResponse;
import com.landaza.finance.bean.ItemViewData;
import com.landaza.futures.common.TradeTPSLInputType;
import com.landaza.grid.perp.account.GridFetchScope;
import com.landaza.util.model.ThrottledLiveData2;
import com.valtatix.android.Core;
import com.valtatix.android.internal.common.di.BaseStorageModuleKt$baseStorageModule$1$3$1;
import com.valtatix.android.pairing.client.PairingInterface;
import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries;
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryQueries;
import com.valtatix.foundation.network.BaseRelayClient;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kline.DrawingData;
import locator.ServiceLocator;
import logging.AppLogger;
import app.settings2.StorageManager;
import futures.navigation.FutureTradeContext;
import futures.navigation.SessionProvider;
import app.currency.FutureTradeInfoBlock;
import app.grid.api.DexWallet;
import app.grid.api.WalletLookup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.internal.t0_2;

/**
 * Runs one of many small lambdas, chosen by index. Each case casts its argument to the type that
 * case expects, so a mismatched argument throws ClassCastException.
 */
public final class SwitchFunction1 implements Function1 {
    public final int index;

    /**
     * The index is fixed for the life of the object. Values 0 to 28 select a case, and any other
     * value runs the default branch.
     */
    public SwitchFunction1(int index) {
        this.index = index;
    }

    // The extra argument only selects the no-op case.
    public SwitchFunction1(int i, androidx.compose.foundation.lazy.a0_2 scope) {
        // Neither argument reaches the field, so every instance built this way behaves
        // identically.
        this.index = 4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                ClassSerialDescriptorBuilder recordBuilder = (ClassSerialDescriptorBuilder) obj;
                // Each element name is paired with a supplier, not a built descriptor.
                // SwitchSupplier0 case 0 yields JsonPrimitiveImpl.descriptor and SwitchSupplier1
                // case 0 yields JsonNullImpl.descriptor.
                recordBuilder.element("JsonPrimitive", new LazyDescriptor(new SwitchSupplier0(0)), kotlin.collections.EmptyList.INSTANCE, false);
                recordBuilder.element("JsonNull", new LazyDescriptor(new SwitchSupplier1(0)), kotlin.collections.EmptyList.INSTANCE, false);
                recordBuilder.element("JsonLiteral", new LazyDescriptor((kotlin.jvm.functions.Function0) new DependencyFactory(0)), kotlin.collections.EmptyList.INSTANCE, false);
                recordBuilder.element("JsonObject", new LazyDescriptor((kotlin.jvm.functions.Function0) new LazyValueFactory(0)), kotlin.collections.EmptyList.INSTANCE, false);
                recordBuilder.element("JsonArray", new LazyDescriptor(new ServiceFactory(0)), kotlin.collections.EmptyList.INSTANCE, false);
                return Unit.INSTANCE;
            case 1:
                // Renders an entry as the key written by t0_2.a, then ':', then the value. For the
                // entry ("a", 1) the result ends in ":1", and a null value prints as "null".
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder builder = new StringBuilder();
                t0_2.a(key, builder);
                return builder.append(':').append(value).toString();
            case 2:
                ((androidx.compose.ui.graphics.drawscope.c) obj).X1();
                return Unit.INSTANCE;
            case 3:
                return Boolean.TRUE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                ((androidx.compose.ui.semantics.a0_2) obj).c(SemanticsProperties.A, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                return EnterExitTransitionKt.g(androidx.compose.animation.core.i_2.c(700, 6, null), 2);
            case 8:
                return Unit.INSTANCE;
            case 9:
                ((EventParams) obj).putString("method", "email");
                return Unit.INSTANCE;
            case 10:
                ((EventParams) obj).putString("from", "retry_button");
                return Unit.INSTANCE;
            case 11:
                return androidx.compose.animation.e_2.g((androidx.compose.animation.e_2) obj, 4,
                        androidx.compose.animation.core.i_2.c(0, 7, null));
            case 12:
                return androidx.compose.animation.e_2.a((androidx.compose.animation.e_2) obj, 4,
                        androidx.compose.animation.core.i_2.c(0, 7, null));
            case 13:
                // This is an identity cast, so a non-String argument throws ClassCastException.
                return (String) obj;
            case 14:
                // Unboxing throws NullPointerException on a null argument. The key string is the
                // stored name, so changing it orphans saved values.
                StorageManager.Initializer.getInstance().kvStore.putBoolean("position_reverse_position", ((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 15:
                // Stores the enum constant's name(), so renaming a TradeTPSLInputType constant
                // stops it matching values saved earlier.
                StorageManager.Initializer.getInstance().kvStore.putString("um_place_order_stop_loss_input_type", ((TradeTPSLInputType) obj).name());
                return Unit.INSTANCE;
            case 16:
                GridFetchScope gridFetchScope = (GridFetchScope) obj;
                // Pair equality compares both parts, so two scopes with the same login flag and
                // epoch give equal results.
                return new Pair(gridFetchScope.loggedIn, gridFetchScope.accountEpoch);
            case 17:
                // When data is null, nothing is updated and nothing is posted.
                FutureWsMarkPriceResponse futureWsMarkPriceResponse = (FutureWsMarkPriceResponse) obj;
                List<FutureTradeInfo> data = futureWsMarkPriceResponse.getData();
                if (data != null) {
                    // The block receives the original list, while the LiveData below receives
                    // copies.
                    FutureTradeInfoBlock futureTradeInfoBlock = ServiceLocator.get(FutureTradeInfoBlock.class);
                    if (futureTradeInfoBlock != null) {
                        futureTradeInfoBlock.mergeTradeInfo(data);
                    }
                    HashMap hashMap = new HashMap();
                    int length = data.size();
                    for (int m = 0; m < length; m++) {
                        FutureTradeInfo futureTradeInfo = data.get(m);
                        // Only five fields are copied onto a fresh object. Every other field keeps
                        // the constructor default in the posted map.
                        FutureTradeInfo futureTradeInfo2 = new FutureTradeInfo("", "", "", "", 0L, "", 0L, 0L, "");
                        futureTradeInfo2.setLastFundingRate(futureTradeInfo.getLastFundingRate());
                        futureTradeInfo2.setTime(futureTradeInfo.getTime());
                        futureTradeInfo2.setNextFundingTime(futureTradeInfo.getNextFundingTime());
                        futureTradeInfo2.setMarkPrice(futureTradeInfo.getMarkPrice());
                        futureTradeInfo2.setSymbol(futureTradeInfo.getSymbol());
                        // Entries are keyed by symbol, so a later entry with the same symbol
                        // replaces an earlier one from the same message.
                        hashMap.put(futureTradeInfo2.getSymbol(), futureTradeInfo2);
                    }
                    // Without a session or mark price data, the map is built but never posted.
                    FutureTradeContext session = SessionProvider.current();
                    if (session != null) {
                        com.landaza.futures.common.data.FutureMarkPriceLiveData markPrices = session.getMarkPriceLiveData();
                        if (markPrices != null) {
                            markPrices.postValue(hashMap);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 18:
                kotlin.text.StringsKt.trim((String) obj).toString();
                return Unit.INSTANCE;
            case 19:
                DrawingData drawingData = (DrawingData) obj;
                // A null drawing yields null instead of throwing.
                if (drawingData != null) {
                    return drawingData.type;
                }
                return null;
            case 20:
                return ((ItemViewData) obj).getCompareInfo().getVolume();
            case 21:
                // When no wallet is found, the argument is ignored and nothing is opened.
                DexWallet wallet = WalletLookup.find();
                if (wallet != null) {
                    wallet.connect(AppContextHolder.getApplication(), (String) obj);
                }
                return Unit.INSTANCE;
            case 22:
                return ((PortFolioLineChartBean) obj).getGridBalance();
            case 23:
                // The error is only logged, and returning Unit stops it from propagating past this
                // point.
                AppLogger.error("ShieldPlaceOrderViewModel", "startAutoCloseTimePolling error", (Throwable) obj);
                return Unit.INSTANCE;
            case 24:
                return BaseStorageModuleKt$baseStorageModule$1$3$1.a((Map.Entry) obj);
            case 25:
                return PairingInterface.f((Core.Params.Pair) obj);
            case 26:
                return IdentitiesQueries.g((String) obj);
            case 27:
                return JsonRpcHistoryQueries.m((Function1) obj);
            case 28:
                return (Integer) obj;
            default:
                // Indices above 28, and any negative index, land here, so the argument must be a
                // Throwable.
                return BaseRelayClient.d((Throwable) obj);
        }
    }
}
