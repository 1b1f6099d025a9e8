/*
 * Gson type token for a Response2 holding a nullable LoanConfigModel.
 */
package app.futures.api2

import com.landaza.futures.common.bean.LoanConfigModel
import response.Response2
import com.google.gson.reflect.TypeToken

class LoanConfigType : TypeToken<Response2<LoanConfigModel?>?>()
