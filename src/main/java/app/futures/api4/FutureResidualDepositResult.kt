/*
 * Keeps Response2<FutureResidualDeposit> as a full generic type so Gson parses it.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.api.bean.FutureResidualDeposit
import response.Response2

class FutureResidualDepositResult : TypeToken<Response2<FutureResidualDeposit>>()
