/*
 * Keeps Response2<FutureBorrowCalcRespModel> as a full generic type so Gson parses it.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureBorrowCalcRespModel
import response.Response2

class FutureBorrowCalcResult : TypeToken<Response2<FutureBorrowCalcRespModel>>()
