/*
 * TypeToken subclass giving Gson the complete Response2<TwapCreateResultPo> type at runtime.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.TwapCreateResultPo
import response.Response2

class TwapCreateResultL : TypeToken<Response2<TwapCreateResultPo>>()
