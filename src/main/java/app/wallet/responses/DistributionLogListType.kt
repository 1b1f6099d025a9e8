package app.wallet.responses

import com.landaza.wallet.api.pojo.DistributionLog
import response.Response2
import token.TypeTokenBase

/**
 * The type argument is captured by subclassing, not passed at runtime.
 */
class DistributionLogListType : TypeTokenBase<Response2<List<DistributionLog>>>()
