/*
 * Requests the spot user-stream start endpoint and returns whatever NetworkClient.request gives
 * for a String result type. The client is read from NetworkClient.instance, again under
 * NetworkClient.lock when it is null, and is not created here.
 */
package app.remote;

import com.landaza.network.NetworkClient;
import app.domain.UrlBuilder;
import com.landaza.trade.sdk.remote.repo.UserRepository;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class UserStreamRepository implements UserRepository {
    @Override // com.landaza.trade.sdk.remote.repo.UserRepository
    public final io.reactivex.Observable observeUpdates() {
        NetworkClient client;
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                client = NetworkClient.instance;
            }
        } else {
            client = NetworkClient.instance;
        }
        String fullUrl = UrlBuilder.build("/bapi/mbx/v1/private/spot/mbxgateway/user-stream/start");
        Map headers = MapsKt.emptyMap();
        // Collections.singletonMap turns the pair into an immutable map with one entry,
        // accountType "MAIN".
        Pair pair2 = new Pair("accountType", "MAIN");
        return NetworkClient.request(client, fullUrl, headers, Collections.singletonMap(pair2.getFirst(), pair2.getSecond()), new StringResultTask().getType(), 16);
    }
}
