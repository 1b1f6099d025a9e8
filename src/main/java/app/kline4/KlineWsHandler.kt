package app.kline4

import app.reflect.TypeTokenBase
import com.landaza.data.beans.KlineWsBean

/**
 * Type token that makes subscriptions deliver payloads as KlineWsBean.
 */
class KlineWsHandler : TypeTokenBase<KlineWsBean>()
