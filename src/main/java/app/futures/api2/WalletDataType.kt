/*
 * Gson type token for a Response2 holding a nullable FutureWalletData.
 */
package app.futures.api2

import com.landaza.futures.common.bean.FutureWalletData
import response.Response2
import com.google.gson.reflect.TypeToken

class WalletDataType : TypeToken<Response2<FutureWalletData?>?>()
