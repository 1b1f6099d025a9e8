package app.futures.api4

import com.landaza.futures.common.bean.TwapCreateResultPo
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping TwapCreateResultPo; TwapCreateResultL declares the same type argument.
 */
class TwapCreateResult : TypeTokenBase<Response2<TwapCreateResultPo>>()
