/*
 * Gson type token for a Response2 holding a nullable BlankResp.
 */
package app.futures.api2

import com.landaza.data.beans.BlankResp
import response.Response2
import com.google.gson.reflect.TypeToken

class BlankResponseType : TypeToken<Response2<BlankResp?>?>()
