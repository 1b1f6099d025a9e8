/*
 * Groups many unrelated one-argument functions behind one Function1, choosing the body by the kind
 * fixed at construction. Kinds 0 to 17 have their own bodies, and any other value, negative ones
 * included, reaches the default logger. Each body casts p1 to the type it expects, so a mismatched
 * argument throws ClassCastException. The object stores only kind. Kinds 10 and 16 push data into
 * shared app stores, and kind 0 always throws. The rest return Unit or a value read from their
 * argument or from a static source.
 */
package com.valtatix.appkit.ui.routes.connect;

import androidx.compose.animation.core.u0_2;

import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;
import com.data.datacentral.SimpleDataBlock;
import com.landaza.data.beans.FutureTradeInfo;
import com.landaza.dexasset.lista.AprResponse;
import com.landaza.finance.bean.FutureWsMarkPriceResponse;
import com.landaza.market.activities.editfav.EditFavActivity;
import com.landaza.market.datablocks.FuturePortfolioDataBlock;
import com.landaza.spot.classic.base.BaseFilterDialogFragment;
import com.landaza.spot.classic.orders.filter.Filter;
import com.landaza.util.AppConfig;
import com.landaza.util.model.ThrottledLiveData2;
import com.valtatix.android.Core;
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.valtatix.android.pairing.handler.PairingControllerInterface;
import com.valtatix.sign.client.SignInterface;

import app.currency.FiatCurrencyRateViewModel;
import app.market.favorite2.FavoriteManager;
import app.prefs.types.LoginState;
import app.settings2.StorageManager;
import auth.session.LinkedAccountResponse;
import config.Configuration;
import futures.navigation.FutureTradeNavigator;
import futures.navigation.SessionProvider;

import io.RawHttpResponse;
import io.reactivex.Observable;
import io.sentry.android.core.b1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import okio.Path;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

import text.CharConverter;

public final class ConnectDispatchFunction implements Function1 {
     /**
      * Selects the body in invoke; set once at construction and never changed.
      */
     public final int kind;

     public ConnectDispatchFunction(int kind) {
         this.kind = kind;
     }

     // Favorites update used by the edit-favorites screen.
     public ConnectDispatchFunction(EditFavActivity activity) {
         this.kind = 10;
     }

     @Override
     public final Object invoke(Object p1) {
         switch (kind) {
            case 0:
                Core.Model.Error error = (Core.Model.Error) p1;
                // The message joins the fixed prefix and the error's stack trace through u0_2.m,
                // and the exception is thrown, so this kind never returns a value.
                throw new IllegalStateException(u0_2.m("Creating Pairing failed: ", kotlin.ExceptionsKt.stackTraceToString(error.getThrowable())));
            case 1:
                return SignInterface.f((com.valtatix.sign.client.a_2.g_2) p1);
            case 2:
                return app.market2.MarketRepositoryProvider.getRepository().getFiatCurrency();
            case 3:
                String symbol = (String) p1;
                // A null symbol skips the conversion; either way Unit is returned.
                if (symbol != null) {
                    symbol.toUpperCase(Locale.getDefault());
                }
                return Unit.INSTANCE;
            case 4:
                // Turns a Retrofit Result into an Observable: a present response becomes one
                // RawHttpResponse item, and a missing response becomes an error Observable
                // carrying result.error().
                Result result = (Result) p1;
                Response response = result.response();
                if (response != null) {
                    int responseCode = response.code();
                    Headers headers = response.headers();
                    // Null headers fall back to MapsKt.emptyMap() so the response object always gets a map.
                    Map<String, List<String>> headerList = headers != null ? headers.toMultimap() : MapsKt.emptyMap();
                    // The body falls back to the error body text, then to the empty string, so
                    // bodyText is never null. Example: a 404 with no body and error body "not
                    // found" yields RawHttpResponse(404, headers, "not found", message).
                    String bodyText = (String) response.body();
                    if (bodyText == null) {
                        String errorText;
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            try {
                                errorText = errorBody.string();
                            } catch (IOException ioException) {
                                // Reading the error body can fail with IOException; sneakyThrow
                                // rethrows it unchanged although invoke declares no checked
                                // exceptions.
                                throw sneakyThrow(ioException);
                            }
                        } else {
                            errorText = null;
                        }
                        if (errorText == null) {
                            bodyText = "";
                        } else {
                            bodyText = errorText;
                        }
                    }
                    String responseMessage = response.message();
                    // A null message becomes the empty string, so RawHttpResponse always receives
                    // a non-null message.
                    if (responseMessage == null) {
                        responseMessage = "";
                    }

                    RawHttpResponse rawResponse = new RawHttpResponse(responseCode, headerList, bodyText, responseMessage);

                    Observable just = Observable.just(rawResponse);
                    if (just != null) {
                        return just;
                    }
                }

                // Reached when response() is null, which hands the Result's own error to the
                // subscriber.
                Observable errorMaybe = Observable.error(result.error());
                return errorMaybe;
            case 5:
                Configuration.Builder builder = (Configuration.Builder) p1;
                // Mutates the caller's builder in place: strict and verbose off, lenient on.
                builder.strict = false;
                builder.verbose = false;
                builder.lenient = true;
                return Unit.INSTANCE;
            case 6:
                Throwable it = (Throwable) p1;
                return RelayJsonRpcInteractorInterface.c(it);
            case 7:
                Core.Model.Error error2 = (Core.Model.Error) p1;
                return PairingControllerInterface.a(error2);
            case 8:
                Function1<? super String, Unit> schemaSetter = (Function1) p1;
                // Hands the fixed name to the caller-supplied setter; kind 12 does the same with a
                // different name.
                schemaSetter.invoke("OptionalNamespaceDao");
                return Unit.INSTANCE;
            case 9:
                okio.internal.ZipEntry entry = (okio.internal.ZipEntry) p1;
                // Class files are left out of the resource file system.
                return !entry.getCanonicalPath().name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
            case 10:
                List list = (List) p1;
                FavoriteManager favoriteManager = FavoriteManager.INSTANCE;
                // Copying first means later changes to the caller's list do not reach what is
                // uploaded or stored.
                ArrayList arrayList = new ArrayList(list);
                favoriteManager.getClass();
                StorageManager prefsStorage = StorageManager.Initializer.getInstance();
                boolean isLoggedIn = LoginState.isLoggedIn(prefsStorage);
                // When logged in, the copy is uploaded through FavoriteManager; otherwise it goes
                // to the local FuturePortfolioDataBlock.
                if (isLoggedIn) {
                    FavoriteManager.uploadFavorites(arrayList, null);
                } else {
                    DataCentral dataCentral = DataCentral.INSTANCE;
                    ServiceHandle handle = DataCentral.getBlock(FuturePortfolioDataBlock.class, true);
                    // With no block returned, nothing is stored or persisted and the call still
                    // returns Unit.
                    if (handle != null) {
                        SimpleDataBlock simpleDataBlock = (FuturePortfolioDataBlock) handle;
                        // setValue and postValue both receive the same copy before
                        // FavoriteManager.persistAsync is called.
                        simpleDataBlock.setValue(arrayList);
                        simpleDataBlock.postValue(arrayList);
                        FavoriteManager.persistAsync();
                    }
                }
                return Unit.INSTANCE;
            case 11:
                AprResponse aprResponse = (AprResponse) p1;
                // Returns the comprehensive APY read from the response's data.
                return aprResponse.getData().getComprehensiveApy();
            case 12:
                Function1<? super String, Unit> schemaSetter2 = (Function1) p1;
                schemaSetter2.invoke("TempNamespaceDao");
                return Unit.INSTANCE;
            case 13:
                return CharConverter.convert((Character) p1);
            case 14:
                String str = (String) p1;
                // The string is ignored: every input maps to the UnknownAccount serializer.
                return LinkedAccountResponse.UnknownAccount.Companion.serializer();
            case 15:
                KClass kClass = (KClass) p1;
                // The class's own serializer wins. The fallback, a PolymorphicSerializer, is built
                // only for interfaces, and anything else returns null.
                kotlinx.serialization.KSerializer pair = kotlinx.serialization.SerializersKt.serializerOrNull(kClass);
                if (pair == null) {
                    if (kotlinx.serialization.internal.PlatformKt.isInterface(kClass)) {
                        return new kotlinx.serialization.PolymorphicSerializer<>(kClass);
                    }
                    return null;
                }
                return pair;
            case 16:
                // Builds a symbol-keyed map of fresh FutureTradeInfo copies that hold only funding
                // rate, time, next funding time, mark price and symbol, then posts it to the
                // navigator's mark-price live data.
                FutureWsMarkPriceResponse markPriceResponse = (FutureWsMarkPriceResponse) p1;
                List<FutureTradeInfo> data = markPriceResponse.getData();
                // A null data list posts nothing.
                if (data != null) {
                    HashMap hashMap = new HashMap();
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        FutureTradeInfo future = data.get(i);
                        FutureTradeInfo futureTradeInfo = new FutureTradeInfo();
                        futureTradeInfo.setLastFundingRate(future.getLastFundingRate());
                        futureTradeInfo.setTime(future.getTime());
                        futureTradeInfo.setNextFundingTime(future.getNextFundingTime());
                        futureTradeInfo.setMarkPrice(future.getMarkPrice());
                        futureTradeInfo.setSymbol(future.getSymbol());
                        // A repeated symbol overwrites the earlier entry, so the last one wins;
                        // for example, two BTCUSDT rows leave one map entry holding the second
                        // row's values.
                        hashMap.put(futureTradeInfo.getSymbol(), futureTradeInfo);
                    }
                    FutureTradeNavigator navigator = SessionProvider.getNavigator();
                    // Without a navigator or its live data, the built map is dropped.
                    if (navigator != null) {
                        com.landaza.util.model.ThrottledLiveData markPriceLiveData = navigator.getMarkPriceLiveData();
                        if (markPriceLiveData != null) {
                            markPriceLiveData.postValue(hashMap);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 17:
                Filter filter = (Filter) p1;
                int filterType = BaseFilterDialogFragment.$stable;
                // Returns the filter's dates field as it is.
                return filter.dates;
            default:
                // Any kind outside 0 to 17 lands here and expects a Throwable.
                Throwable e = (Throwable) p1;
                String message = e.toString();
                // The message goes to b1_2.c under the "SpotCostBasisViewModel" tag only when
                // AppConfig.debugEnabled is set; Unit is returned either way.
                if (AppConfig.debugEnabled) {
                    b1_2.c("SpotCostBasisViewModel", message);
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T inferred as RuntimeException at the call site, the erased cast lets the original
        // checked exception propagate as it is; the RuntimeException return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
