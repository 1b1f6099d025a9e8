/*
 * Gson TypeToken holding Response2<TwapDetailDataPo> with its type argument intact.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.TwapDetailDataPo
import response.Response2

class TwapDetailResultH : TypeToken<Response2<TwapDetailDataPo>>()
