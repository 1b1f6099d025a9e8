package riskcheck;

import com.landaza.network.NetworkClient;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The address risk check's api: the shared network client, started on first read. The deposit
 * risk check reads it before taking the client (NetworkClient.instance) for its POST.
 */
public final class RiskApiHolder {
    public static final Lazy<NetworkClient> api = LazyKt.lazy(NetworkClient::getInstance);

    private RiskApiHolder() {
    }
}
