/*
 * TypeToken subclass keeping Response2<FundingFeeNotifyRangeResBean> available to Gson at runtime.
 */
package app.futures.api4

import app.futures.bean.FundingFeeNotifyRangeResBean
import com.google.gson.reflect.TypeToken
import response.Response2

class FundingFeeNotifyRangeResult : TypeToken<Response2<FundingFeeNotifyRangeResBean>>()
