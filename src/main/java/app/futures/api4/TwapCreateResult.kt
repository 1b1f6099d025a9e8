/*
 * Gson TypeToken that keeps Response2<TwapCreateResultPo> with its type argument for parsing.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.TwapCreateResultPo
import response.Response2

class TwapCreateResult : TypeToken<Response2<TwapCreateResultPo>>()
