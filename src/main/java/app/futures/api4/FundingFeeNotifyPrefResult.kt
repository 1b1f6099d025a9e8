/*
 * Captures Response2<FundingFeeNotifyPrefResBean> as a TypeToken so Gson can deserialize the
 * payload.
 */
package app.futures.api4

import app.futures.bean.FundingFeeNotifyPrefResBean
import com.google.gson.reflect.TypeToken
import response.Response2

class FundingFeeNotifyPrefResult : TypeToken<Response2<FundingFeeNotifyPrefResBean>>()
