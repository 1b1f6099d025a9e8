/*
 * Gson type token for a Response2 holding a nullable FutureConfig.
 */
package app.futures.api2

import com.landaza.data.beans.FutureConfig
import response.Response2
import com.google.gson.reflect.TypeToken

class FutureConfigType : TypeToken<Response2<FutureConfig?>?>()
