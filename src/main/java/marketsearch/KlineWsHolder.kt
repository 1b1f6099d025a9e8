/*
 * Subclasses Gson's TypeToken so KlineWsBean's full type survives erasure for deserialization.
 */
package marketsearch

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.KlineWsBean

class KlineWsHolder : TypeToken<KlineWsBean>()
