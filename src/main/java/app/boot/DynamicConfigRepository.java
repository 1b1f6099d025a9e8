/*
 * Builds the list of boot-config endpoints, sends one request per endpoint and merges them into a
 * single stream, while saveConfig hands storage to BootConfigUtils.saveBootConfig. fetchConfig
 * records how many endpoints it used in urlCount, and getConfigVersion reports that field, so the
 * value reflects the latest fetchConfig call. Requests for .jwt.json files use a string response
 * type and pass through an extra map step. The host endpoint decodes straight into the BootConfig
 * response type.
 */
package app.boot;

import androidx.compose.animation.core.m1_2;
import androidx.compose.foundation.layout.ConfigErrorMapper;
import androidx.compose.ui.graphics.colorspace.FunctionMapper;

import app.bridge3.ServiceLocator;
import app.bridge3.TradeBridge;
import app.config6.BootConfigStore;
import app.settings2.StorageManager;

import com.landaza.base.ext.AppContextHolder;
import com.landaza.data.beans.BootConfig;
import com.landaza.network.NetworkClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import response.ResponseWrapper;

// Requests the boot config from the CDN mirrors and, when a host is given, from its API;
// a failed request is turned into a result instead of ending the merged stream.
public final class DynamicConfigRepository implements BootConfigStore {
    /**
     * Number of requests built by the last fetchConfig call, from 0 to 3, overwritten on every
     * call.
     */
    public int urlCount;

    @Override
    public void saveConfig(BootConfig config) {
        BootConfigUtils.saveBootConfig(config);
    }

    @Override
    public io.reactivex.Observable<ResponseWrapper<BootConfig>> fetchConfig(String host) {
        List<String> urls = new ArrayList<>();
        // The two mirror files are requested only when networkSwitchKey is true, and it defaults
        // to true when unset. With the switch on and host h, urlCount becomes 3.
        if (StorageManager.getInstance().kvStore.getBoolean("networkSwitchKey", true)) {
            urls.add("https://config-cdn.example/dynamic-config.jwt.json");
            urls.add("https://mirror-cdn.example/gh/app-dc/dynamic-config-new.jwt.json");
        }
        // The host endpoint is added only for a host that passes the StringsKt.isBlank check. So there are
        // between 0 and 3 requests. With the switch off and no host, the merged stream has no
        // sources.
        if (host != null && !StringsKt.isBlank(host)) {
            urls.add("https://" + host + "/bapi/common/v3/public/common/configs/app/dynamic-config");
        }
        this.urlCount = urls.size();

        List<io.reactivex.Observable<ResponseWrapper<BootConfig>>> observables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(urls, 10));
        Iterator<String> it = urls.iterator();
        while (it.hasNext()) {
            String url = it.next();
            io.reactivex.Observable<ResponseWrapper<BootConfig>> call;
            // Only the two mirror files end in .jwt.json. The host endpoint ends in dynamic-config
            // and takes the else branch.
            if (StringsKt.endsWith(url, ".jwt.json", false)) {
                TradeBridge tradeBridge = ServiceLocator.findService(AppContextHolder.getApplication());
                if (tradeBridge != null) {
                    // Before each .jwt.json request, the service found by ServiceLocator is
                    // refreshed if one exists. When there is no service, the request goes ahead
                    // anyway.
                    tradeBridge.refresh();
                }
                NetworkClient client;
                if (NetworkClient.instance == null) {
                    synchronized (NetworkClient.lock) {
                        client = NetworkClient.instance;
                    }
                } else {
                    client = NetworkClient.instance;
                }
                io.reactivex.Observable apply = NetworkClient.postJsonRequestWithDefaults(client, url, null, null, new BootStringResponseType().getType(), 22);
                m1_2 responseMapper = new m1_2(this, url);
                call = apply.map(new FunctionMapper(responseMapper, 14));
            } else {
                NetworkClient client;
                if (NetworkClient.instance == null) {
                    synchronized (NetworkClient.lock) {
                        client = NetworkClient.instance;
                    }
                } else {
                    client = NetworkClient.instance;
                }
                call = NetworkClient.postJsonRequestWithDefaults(client, url, null, null, new BootConfigResponseType().getType(), 22);
            }
            ConfigErrorMapper errorMapper = new ConfigErrorMapper(5, this, url);
            // Each request gets its own onErrorReturn wrapper built with its url, so a failing
            // endpoint emits a value and the other requests keep running.
            io.reactivex.Observable<ResponseWrapper<BootConfig>> errorReturn = call.onErrorReturn(new androidx.compose.ui.graphics.colorspace.s_2(errorMapper, 9));
            observables.add(errorReturn);
        }
        // merge subscribes to all requests at once and emits in completion order, not list order.
        // An empty list gives a stream that completes with no items.
        return io.reactivex.Observable.merge(observables);
    }

    @Override
    public int getConfigVersion() {
        return this.urlCount;
    }
}
