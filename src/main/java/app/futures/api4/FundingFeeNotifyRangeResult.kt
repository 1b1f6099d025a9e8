package app.futures.api4

import app.futures.bean.FundingFeeNotifyRangeResBean
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FundingFeeNotifyRangeResBean, kept through the generic supertype.
 */
class FundingFeeNotifyRangeResult : TypeTokenBase<Response2<FundingFeeNotifyRangeResBean>>()
