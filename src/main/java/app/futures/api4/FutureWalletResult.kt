/*
 * Gson TypeToken holding Response2<FutureWalletData> with its type argument intact.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureWalletData
import response.Response2

class FutureWalletResult : TypeToken<Response2<FutureWalletData>>()
