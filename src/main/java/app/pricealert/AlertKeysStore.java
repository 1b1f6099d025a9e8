/*
 * loadPriceAlerts posts a PriceAlertRuleQueryRequest to the price alert list endpoint and
 * subscribes through ContextUtils.applyIoToMain. On success it maps each rule with
 * PriceAlertMapper and hands the list to publishAlertKeys, which replaces the value of
 * mutableAlertKeys. Readers observe alertKeysFlow, and failures leave the current set in place.
 */
package app.pricealert;

import app.domain.UrlBuilder;
import app.observer2.ResultObserver;

import com.landaza.base.ext.ContextUtils;
import com.landaza.network.NetworkClient;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

import pricealert.PriceAlertRulePageResponse;
import pricealert.PriceAlertRuleQueryRequest;
import pricealert.PriceAlertRuleResponse;
import pricealert2.PriceAlert;

/**
 * Fetches the price alert rules and exposes them as a StateFlow of "symbol|marketKind" keys.
 */
public final class AlertKeysStore {
    /**
     * Starts as an empty set, so collectors see no keys until a load succeeds.
     */
    @NotNull
    public static final MutableStateFlow<Set<String>> mutableAlertKeys = StateFlowKt.MutableStateFlow(EmptySet.INSTANCE);
    /**
     * Read-only view of the mutable flow, so only this class sets the value.
     */
    @NotNull
    public static final StateFlow<Set<String>> alertKeysFlow = FlowKt.asStateFlow(mutableAlertKeys);

    public static void loadPriceAlerts() {
        PriceAlertRuleQueryRequest request = new PriceAlertRuleQueryRequest();
        // The Type from AlertSettingLoader is passed to the client as the expected response type.
        Type type = new AlertSettingLoader().getType();
        NetworkClient client;
        // When the instance is null it is read again while holding NetworkClient.lock, so a client
        // assigned meanwhile under that lock is seen.
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                client = NetworkClient.instance;
            }
        } else {
            client = NetworkClient.instance;
        }
        Observable observable = NetworkClient.postObjectLoggedIn(client, UrlBuilder.build("/bapi/futures/v1/private/composite/pricealert/list"), request, null, type, 20);
        // If no observable or no scheduled observable is produced, no request runs and the keys
        // keep their value.
        if (observable != null) {
            Observable result = ContextUtils.applyIoToMain(observable);
            if (result != null) {
                result.subscribeWith(new ResultObserver<PriceAlertRulePageResponse>() {
                    @Override
                    public void onFailure(Throwable error) {}

                    @Override
                    public void onSuccess(PriceAlertRulePageResponse t) {
                        MutableStateFlow<Set<String>> keysFlow = mutableAlertKeys;
                        Iterable rawItems;
                        if (t != null) {
                            rawItems = t.getItems();
                        } else {
                            rawItems = null;
                        }
                        // A null response or null item list becomes an empty list, which publishes
                        // an empty set and clears any earlier keys.
                        Iterable items = rawItems == null ? EmptyList.INSTANCE : rawItems;
                        ArrayList alerts = new ArrayList<>();
                        for (PriceAlertRuleResponse item : (Iterable<PriceAlertRuleResponse>) items) {
                            PriceAlert alert = PriceAlertMapper.toAlertModel(item);
                            // Rules the mapper returns null for are skipped rather than failing
                            // the whole load.
                            if (alert != null) {
                                alerts.add(alert);
                            }
                        }
                        AlertKeysStore.publishAlertKeys(alerts);
                    }
                });
            }
        }
    }

    /**
     * The LinkedHashSet drops duplicates and keeps first-seen order, so two alerts with the same
     * symbol and market kind give one key. The whole value is replaced, not merged with the
     * previous set.
     */
    public static void publishAlertKeys(@NotNull ArrayList list) {
        Collection<String> keys = new LinkedHashSet<>();
        for (PriceAlert priceAlert : (ArrayList<PriceAlert>) list) {
            keys.add(priceAlert.symbol + "|" + priceAlert.marketKind.name());
        }
        ((MutableStateFlow) mutableAlertKeys).setValue(keys);
    }
}
