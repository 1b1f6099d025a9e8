package app.futures.api4

import com.landaza.futures.common.bean.TwapDetailDataPo
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping TwapDetailDataPo; TwapDetailResultH declares the same type argument.
 */
class TwapDetailResult : TypeTokenBase<Response2<TwapDetailDataPo>>()
