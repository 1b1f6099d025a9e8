package app.futures.api4

import com.landaza.futures.common.bean.FuturePositionSideResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FuturePositionSideResp; FuturePositionSideResultT declares the same argument.
 */
class FuturePositionSideResult : TypeTokenBase<Response2<FuturePositionSideResp>>()
