package swap.currency

import app.domain.UrlBuilder
import com.landaza.network.NetworkClient
import response.ApiResponse
import com.google.gson.reflect.TypeToken
import java.util.LinkedHashMap

/** The response type of the user's coin-swap limits, for parsing its JSON. */
class SwapUserLimitTypeToken : TypeToken<ApiResponse<SwapUserLimitBean>>()

/**
 * The request for the user's coin-swap limits (what is left to swap, the platform's limit, the
 * smallest amount). Each read of [userLimit] builds a new call, sent when it is subscribed.
 */
class SwapUserLimitRequest {
    val userLimit
        get() = (NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance })
            ?.request(
                UrlBuilder.build("/bapi/futures/v1/private/future/coins-swap/search-user-limit"),
                emptyMap<String, String>(),
                LinkedHashMap<String, String>(),
                SwapUserLimitTypeToken().type,
            )
}
