/*
 * Captures Response2<LoanConfigModel> so Gson deserializes the payload into that model.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.LoanConfigModel
import response.Response2

class LoanConfigResult : TypeToken<Response2<LoanConfigModel>>()
