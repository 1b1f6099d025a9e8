/*
 * Gson type token holding Response2 of FutureLoanBorrowListRespModel so the parser sees the full
 * type.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureLoanBorrowListRespModel
import response.Response2

class FutureLoanBorrowListResp : TypeToken<Response2<FutureLoanBorrowListRespModel>>()
