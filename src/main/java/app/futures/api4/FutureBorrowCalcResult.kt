package app.futures.api4

import com.landaza.futures.common.bean.FutureBorrowCalcRespModel
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FutureBorrowCalcRespModel, kept by subclassing the generic base.
 */
class FutureBorrowCalcResult : TypeTokenBase<Response2<FutureBorrowCalcRespModel>>()
