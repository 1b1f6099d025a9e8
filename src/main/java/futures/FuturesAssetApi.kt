package futures

import vallenor.DexAssetApi
import vallenor.EndpointsHolder

/**
 * The futures account's asset requests (deposit assets, fee estimate, max withdraw amount,
 * withdrawals): DexAssetApi with the deposit assets under the endpoints' assets path.
 */
class FuturesAssetApi : DexAssetApi() {
    override val baseUrl: String
        get() = EndpointsHolder.endpoints.path
}
