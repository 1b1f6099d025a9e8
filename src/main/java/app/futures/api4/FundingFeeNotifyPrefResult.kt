package app.futures.api4

import app.futures.bean.FundingFeeNotifyPrefResBean
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FundingFeeNotifyPrefResBean, kept by subclassing the generic base.
 */
class FundingFeeNotifyPrefResult : TypeTokenBase<Response2<FundingFeeNotifyPrefResBean>>()
