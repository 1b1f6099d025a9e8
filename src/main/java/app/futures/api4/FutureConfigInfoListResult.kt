package app.futures.api4

import com.landaza.futures.common.bean.FutureConfigInfoList
import response.Response2
import typetoken.TypeTokenBase

/**
 * Fixes Response2<FutureConfigInfoList> as the supertype argument, so it can be read at runtime.
 */
class FutureConfigInfoListResult : TypeTokenBase<Response2<FutureConfigInfoList>>()
