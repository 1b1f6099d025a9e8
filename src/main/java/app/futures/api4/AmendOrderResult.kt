/*
 * Keeps Response2<AmendOrderResponsePo> as a full generic type for Gson parsing.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.AmendOrderResponsePo
import response.Response2

class AmendOrderResult : TypeToken<Response2<AmendOrderResponsePo>>()
