package swapapi;

import com.landaza.network.NetworkClient;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The swap screen's api: the shared network client, started on first read. The swap request
 * reads it before taking the client (NetworkClient.instance) for its POST.
 */
public final class SwapApiHolder {
    public static final Lazy<NetworkClient> api = LazyKt.lazy(NetworkClient::getInstance);

    private SwapApiHolder() {
    }
}
