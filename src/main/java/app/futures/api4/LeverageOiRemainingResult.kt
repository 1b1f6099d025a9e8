package app.futures.api4

import com.landaza.futures.api.po.LeverageOiRemainingData
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping LeverageOiRemainingData, kept through the generic supertype.
 */
class LeverageOiRemainingResult : TypeTokenBase<Response2<LeverageOiRemainingData>>()
