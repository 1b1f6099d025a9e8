/*
 * Function0 whose invoke picks one of eleven actions by the index fixed at construction. Depending
 * on the index it returns a serializer, a freshly built parser, formatter, calendar or certificate
 * list, a shared HTTP client, the Disposable of an asset index fetch, or Unit after recording a
 * trade cancellation. Any other index yields a new FallbackInstance.
 */
package app.wallet.types;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.Aquarius;
import com.teltevo.AquariusHttpClient;
import com.google.gson.Gson;
import com.landaza.base.ext.AppContextHolder;
import com.landaza.futures.common.bean.AssetIndexBean;
import com.landaza.futures.common.widget.FundingRateAndDeliveryTimeView;
import com.landaza.hybrid.activity.AsterWebviewActivity;
import com.landaza.network.certificate.LocalCertificate;
import com.landaza.network.certificate.LocalCertificateStore;
import com.landaza.trade.sdk.TradePlaceOrderInterceptedType;

import app.depth.DepthProvider;

import fallback.FallbackInstance;

import app.futures.trade.AssetIndexViewModel;
import app.futures.trade.LatestFuturesObserver;

import kotlinx.serialization.internal.ObjectSerializer;

import io.lanvira.auth.internal.RefreshUserResource;
import io.lanvira.auth.internal.AnnotatedResource;
import io.lanvira.wallet.nativesigner.AuthenticateResource;
import io.lanvira.wallet.walletApi.rpc.ethereum.WalletApiEthereumPersonalSignRpcParams;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import mainthread.MainScheduler;

import scene.TradeScene;

import parser.ResponseParser;

import com.google.gson.reflect.TypeToken;

import schedulers.IoScheduler;

import serviceloader.ServiceLoader2;

import futures.trade.tracking.TradeEventTracker;

import unnamed.CountdownFormatter;

public final class SwitchFactory implements Function0 {
    /**
     * Selects the branch of invoke and never changes after construction.
     */
    public final int index;

    public SwitchFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Some branches build a new object on every call (parser, formatter, calendar, certificate
        // list). Others hand back shared objects: Unit, Aquarius.client, and the INSTANCE
        // resources wrapped in an ObjectSerializer.
        switch (this.index) {
            case 0:
                return WalletApiEthereumPersonalSignRpcParams.MessageEncoding.Companion.serializer();
            case 1: {
                MutableLiveData<CopyOnWriteArrayList<AssetIndexBean>> assetIndexList = AssetIndexViewModel.assetIndexList;
                // The fetch subscribes on the IO scheduler and delivers on the main scheduler to a
                // new LatestFuturesObserver; the returned Disposable lets the caller stop it.
                return (Disposable) ServiceLoader2.load(AppContextHolder.getApplication(), DepthProvider.class).getDepth()
                        .fetchAssetIndex().subscribeOn(IoScheduler.getScheduler()).observeOn(MainScheduler.getScheduler())
                        .subscribeWith(new LatestFuturesObserver());
            }
            case 2: {
                int defaultZero = AsterWebviewActivity.DEFAULT_ZERO;
                return new ResponseParser();
            }
            case 3: {
                int emptyType = FundingRateAndDeliveryTimeView.EMPTY_TYPE;
                return new CountdownFormatter();
            }
            case 4:
                // Calendar.getInstance builds a new calendar for the default time zone and locale
                // on each call.
                return Calendar.getInstance();
            case 5:
                return Unit.INSTANCE;
            case 6: {
                RefreshUserResource instance = RefreshUserResource.Instance;
                // Each call builds a new ObjectSerializer for the RefreshUserResource singleton,
                // attaching a ResourceImpl annotation that carries its resource path alongside the
                // serial name.
                Annotation[] annotationArr = {new AnnotatedResource.ResourceSerializer.ResourceImpl("users/me")};
                return new ObjectSerializer<>("io.lanvira.auth.internal.RefreshUserResource", instance, annotationArr);
            }
            case 7: {
                AuthenticateResource instance2 = AuthenticateResource.INSTANCE;
                // Same construction as case 6, for the AuthenticateResource singleton and its own
                // path.
                Annotation[] annotationArr2 = {new AnnotatedResource.ResourceSerializer.ResourceImpl("wallets/authenticate")};
                return new ObjectSerializer<>("io.lanvira.wallet.nativesigner.AuthenticateResource", instance2, annotationArr2);
            }
            case 8: {
                TradePlaceOrderInterceptedType type = TradePlaceOrderInterceptedType.OverPriceCancel;
                // Records a spot-trade cancellation with reason OverPriceCancel, passing the
                // remaining null and 6 as they stand, then returns Unit.
                TradeEventTracker.cancelWithReason(TradeScene.SPOT, type, null, 6);
                return Unit.INSTANCE;
            }
            case 9: {
                AquariusHttpClient client = Aquarius.INSTANCE.getClient();
                return client;
            }
            case 10: {
                // A missing string set gives an empty list; otherwise each stored string is parsed
                // from JSON into a LocalCertificate, in the set's iteration order.
                Set<String> set = LocalCertificateStore.INSTANCE.getKvStore().getStringSet("bnc_user_certificate_store_key", null);
                ArrayList certificates;
                if (set != null) {
                    Iterable<String> iterable = (Iterable) set;
                    // collectionSizeOrDefault sizes the list from the set, using 10 only for
                    // iterables that are not collections.
                    int i = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList arrayList = new ArrayList(i);
                    for (String element : iterable) {
                        // A new Gson is made per element, and a malformed entry makes fromJson
                        // throw, so the whole call fails rather than skipping it.
                        arrayList.add((LocalCertificate) new Gson().fromJson(element, TypeToken.get(LocalCertificate.class).getType()));
                    }
                    // The parsed list is copied once more into a fresh ArrayList that the caller
                    // owns.
                    certificates = new ArrayList(arrayList);
                } else {
                    certificates = new ArrayList();
                }
                return certificates;
            }
            default:
                // Any index outside 0 to 10, negatives included, lands here.
                return new FallbackInstance();
        }
    }
}
