package app.futures.api4

import com.landaza.futures.common.bean.FutureLoanReapyRespList
import response.Response2
import typetoken.TypeTokenBase

/**
 * The supertype argument carries the full generic type for parsing this response.
 */
class FutureLoanRepayListResp : TypeTokenBase<Response2<FutureLoanReapyRespList>>()
