package app.futures.api4

import com.landaza.futures.common.bean.TwapDetailDataPo
import response.Response2
import typetoken.TypeTokenBase

/**
 * Same Response2<TwapDetailDataPo> argument as TwapDetailResult, declared as a separate class.
 */
class TwapDetailResultH : TypeTokenBase<Response2<TwapDetailDataPo>>()
