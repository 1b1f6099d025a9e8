package app.json;

import android.graphics.Color;

import com.google.gson.Gson;
import com.landaza.futures.common.utils.OrderUrlHelper;
import com.landaza.network.certificate.CertificateCache;
import com.landaza.network.certificate.LocalCertificate;
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;

import io.ktor.utils.io.ByteChannel;
import io.lanvira.analytics.AnalyticsResource;
import io.lanvira.auth.internal.LogoutSessionResource;
import io.lanvira.auth.internal.SiweInitResource;
import io.lanvira.auth.internal.AnnotatedResource;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlinx.serialization.internal.ObjectSerializer;

import orders.source.AlertPriceRepo;
import assetmode.AssetModeRepository;
import app.finance.WeldaNiaFormulaProcessor;
import app.market.data.MarketApiImpl;
import futures.navigation.FutureTradeContext;
import futures.navigation.SessionProvider;
import com.google.gson.reflect.TypeToken;
import app.util.AndroidUtils;
import app.websocket3.WsTokenSource;

/**
 * Index-selected suppliers like SwitchSupplier0, but without the rethrow wrapper.
 */
public final class SwitchSupplier1 implements Function0 {
    public final int index;

    public SwitchSupplier1(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return kotlinx.serialization.json.JsonNull.INSTANCE.serializer().getDescriptor();
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Each call builds a new Retrofit instance. Gson converts bodies, and the RxJava2
                // adapter lets service methods return Rx types. The setting staking.api.url points it at
                // another host (this machine's stand-in).
                return new Retrofit.Builder()
                        .baseUrl(System.getProperty("staking.api.url", "https://api.lista.org/"))
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
            case 3:
                return new OrderUrlHelper(OrderUrlHelper.Tab.FUTURE);
            case 4:
                return new AssetModeRepository();
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                FutureTradeContext session = SessionProvider.current();
                if (session != null) {
                    return session.getOrderBookService();
                }
                return null;
            case 8:
                // A six-digit hex string parses with full alpha.
                return Integer.valueOf(Color.parseColor("#8F9AA8"));
            case 9:
                return Unit.INSTANCE;
            case 10:
                return new ArrayList();
            case 11:
                return new WeldaNiaFormulaProcessor();
            case 12:
                // ktor's CacheStorage.Unlimited: a new in-memory cache storage.
                return new io.ktor.client.plugins.cache.storage.UnlimitedStorage();
            case 13:
                AnalyticsResource analyticsResource = AnalyticsResource.INSTANCE;
                // The serial name is a string literal, so moving or renaming the class does not
                // update it.
                return new ObjectSerializer("io.lanvira.analytics.AnalyticsResource", analyticsResource, new Annotation[]{new io.lanvira.analytics.AnalyticsResourceAnnotation()});
            case 14:
                LogoutSessionResource logoutSessionResource = LogoutSessionResource.INSTANCE;
                // Each resource carries its own path annotation, and SiweInitResource below
                // follows the same form.
                return new ObjectSerializer("io.lanvira.auth.internal.LogoutSessionResource", logoutSessionResource, new Annotation[]{new AnnotatedResource.ResourceSerializer.ResourceImpl("sessions/logout")});
            case 15:
                SiweInitResource siweInitResource = SiweInitResource.Instance;
                return new ObjectSerializer("io.lanvira.auth.internal.SiweInitResource", siweInitResource, new Annotation[]{new AnnotatedResource.ResourceSerializer.ResourceImpl("siwe/init")});
            case 16:
                return RelayJsonRpcInteractorInterface.o();
            case 17:
                // With autoFlush off, written bytes reach the reader only after a flush.
                return new ByteChannel(false);
            case 18:
                return new MarketApiImpl();
            case 19:
                return null;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Boolean.TRUE;
            case 22:
                return new AlertPriceRepo();
            case 23:
                // The order is fixed as small, mid, big. The list is fixed-size, so add and remove
                // throw UnsupportedOperationException.
                return Arrays.asList("small", "mid", "big");
            case 24:
                return new WsTokenSource();
            case 25:
                // A missing key returns null and yields an empty map. Each stored string is parsed
                // with a new Gson, and malformed JSON throws.
                Set<String> certificateJsons = CertificateCache.store.getStringSet("bnc_replace_certificate_store_key", null);
                if (certificateJsons != null) {
                    Iterable<String> iterable = certificateJsons;
                    ArrayList<LocalCertificate> arrayList = new ArrayList<LocalCertificate>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator<String> iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        arrayList.add((LocalCertificate) new Gson().fromJson(iterator.next(), TypeToken.get(LocalCertificate.class).getType()));
                    }
                    ArrayList<Pair<String, LocalCertificate>> pairs = new ArrayList<Pair<String, LocalCertificate>>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    for (LocalCertificate localCertificate : arrayList) {
                        // Certificates are keyed by hostname, and toMap keeps the last of any
                        // duplicates. Set iteration order decides which one is last.
                        String hostname = localCertificate.getHostname();
                        pairs.add(new Pair<String, LocalCertificate>(hostname, localCertificate));
                    }
                    Map map = MapsKt.toMap(pairs);
                    // The caller always gets a new mutable LinkedHashMap.
                    if (map != null) {
                        return new LinkedHashMap(map);
                    }
                }
                return new LinkedHashMap();
            default:
                return new AndroidUtils();
        }
    }
}
