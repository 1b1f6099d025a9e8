/*
 * Gson type token capturing Response2<DelOrderResp>, so the generic argument survives erasure.
 */
package app.remote

import app.resp.model.DelOrderResp
import com.google.gson.reflect.TypeToken
import response.Response2

class DelOrderRespResultTask : TypeToken<Response2<DelOrderResp>>() {}
