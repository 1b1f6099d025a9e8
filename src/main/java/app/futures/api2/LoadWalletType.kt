/*
 * Gson type token for a Response2 holding a nullable FutureLoadWalletResp.
 */
package app.futures.api2

import com.landaza.futures.common.bean.FutureLoadWalletResp
import response.Response2
import com.google.gson.reflect.TypeToken

class LoadWalletType : TypeToken<Response2<FutureLoadWalletResp?>?>()
