/*
 * Captures Response2<DexWithdrawLimitData> as a runtime generic type for Gson.
 */
package vallenor

import com.google.gson.reflect.TypeToken
import dex.withdraw.DexWithdrawLimitData
import response.Response2

class DexWithdrawLimitDataTypeToken : TypeToken<Response2<DexWithdrawLimitData>>()
