package app.futures.api4

import com.landaza.futures.common.bean.FuturePositionSideResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * Same Response2<FuturePositionSideResp> argument as FuturePositionSideResult, declared
 * separately.
 */
class FuturePositionSideResultT : TypeTokenBase<Response2<FuturePositionSideResp>>()
