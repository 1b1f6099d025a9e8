/*
 * Captures Response2<FutureOrderConfirmationModel> so Gson deserializes the payload into that
 * model.
 */
package app.futures.api4

import app.futures.bean.FutureOrderConfirmationModel
import com.google.gson.reflect.TypeToken
import response.Response2

class FutureOrderConfirmationResult : TypeToken<Response2<FutureOrderConfirmationModel>>()
