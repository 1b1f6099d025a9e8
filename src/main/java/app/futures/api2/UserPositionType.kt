/*
 * Gson type token for a Response2 holding a list of FuturePosition.
 */
package app.futures.api2

import com.landaza.finance.bean.FuturePosition
import response.Response2
import com.google.gson.reflect.TypeToken

class UserPositionType : TypeToken<Response2<List<FuturePosition?>?>?>()
