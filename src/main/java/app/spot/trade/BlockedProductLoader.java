/*
 * Fetches the list of blocked product identifiers and caches it in a static field that
 * BlockedProductObserver fills on success. Each load first disposes any observer still subscribed
 * from an earlier load. With a cached list the result is set at once. Otherwise a network request
 * is passed through ContextUtils.applyIoToMain and subscribed with a new observer, which is kept
 * for the next dispose.
 */
package app.spot.trade;

import androidx.lifecycle.MutableLiveData;

import app.domain.UrlBuilder;
import app.resp.model.CombineResponse;

import com.landaza.base.ext.ContextUtils;
import com.landaza.network.NetworkClient;

import io.reactivex.Observable;

import java.util.List;

public final class BlockedProductLoader {
    /**
     * Shared by all loaders and null until the first successful response. Once it is set, later
     * loads skip the network.
     */
    public static List<String> blockedProducts;
    public BlockedProductObserver observer;

    public final void loadBlockedProducts() {
        BlockedProductObserver blockedProductObserver = this.observer;
        // Disposing the previous subscription keeps this loader from having two requests running
        // at once.
        if (blockedProductObserver != null && !blockedProductObserver.isDisposed()) {
            BlockedProductObserver blockedProductObserver2 = this.observer;
            if (blockedProductObserver2 != null) {
                blockedProductObserver2.dispose();
            }
        }
        MutableLiveData<CombineResponse<List<String>>> mutableLiveData = new MutableLiveData<>();
        List<String> list = blockedProducts;
        BlockedProductObserver blockedProductObserver3 = null;
        if (list != null) {
            // On a cache hit the request is skipped, and this.observer keeps whatever it held
            // before.
            mutableLiveData.setValue(new CombineResponse<>(list, null, true));
            return;
        }
        NetworkClient networkClient;
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                networkClient = NetworkClient.instance;
            }
        } else {
            // NetworkClient.instance is read under NetworkClient.lock only when the first read
            // found it null.
            networkClient = NetworkClient.instance;
        }
        Observable h = NetworkClient.request(networkClient, UrlBuilder.buildUrl("/bapi/asset/v1/private/asset-service/product/blocked"), null, null, new StringListTypeToken().getType(), 22);
        if (h != null) {
            Observable applyIoToMain = ContextUtils.applyIoToMain(h);
            if (applyIoToMain != null) {
                blockedProductObserver3 = (BlockedProductObserver) applyIoToMain.subscribeWith(new BlockedProductObserver(mutableLiveData));
            }
        }
        // Stays null if request or applyIoToMain returned null, and then the next load has nothing
        // to dispose.
        this.observer = blockedProductObserver3;
    }
}
