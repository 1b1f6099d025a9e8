/*
 * Supplies the Gson type of KlineWsBean that switchSubscribe sets as the subscription's data type.
 */
package app.kline4

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.KlineWsBean

class KlineWsHandler : TypeToken<KlineWsBean>()
