/*
 * Gson type token for a Response2 wrapping a nullable ClearPositionResponsePo.
 */
package app.futures.api2

import com.landaza.futures.common.po.ClearPositionResponsePo
import response.Response2
import com.google.gson.reflect.TypeToken

class ClearPositionResponseType : TypeToken<Response2<ClearPositionResponsePo?>?>()
