/*
 * Captures Response2<List<DistributionLog>> so Gson deserializes list elements as DistributionLog
 * objects.
 */
package app.wallet.responses

import com.google.gson.reflect.TypeToken
import com.landaza.wallet.api.pojo.DistributionLog
import response.Response2

class DistributionLogListType : TypeToken<Response2<List<DistributionLog>>>()
