/*
 * Keeps Response2<FutureLoadWalletResp> as a full generic type for Gson parsing.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureLoadWalletResp
import response.Response2

class FutureLoadWalletResult : TypeToken<Response2<FutureLoadWalletResp>>()
