/*
 * Gson type token for a Response2 holding a list of FutureUserLeverage.
 */
package app.futures.api2

import com.landaza.futures.common.bean.FutureUserLeverage
import response.Response2
import com.google.gson.reflect.TypeToken

class UserLeverageType : TypeToken<Response2<List<FutureUserLeverage?>?>?>()
