/*
 * Captures Response2<FutureConfigInfoList> as a TypeToken so Gson knows the payload type.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureConfigInfoList
import response.Response2

class FutureConfigInfoListResult : TypeToken<Response2<FutureConfigInfoList>>()
