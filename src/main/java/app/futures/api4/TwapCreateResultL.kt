package app.futures.api4

import com.landaza.futures.common.bean.TwapCreateResultPo
import response.Response2
import typetoken.TypeTokenBase

/**
 * Same Response2<TwapCreateResultPo> argument as TwapCreateResult, declared separately.
 */
class TwapCreateResultL : TypeTokenBase<Response2<TwapCreateResultPo>>()
