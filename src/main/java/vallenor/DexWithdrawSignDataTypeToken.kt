/*
 * Captures Response2<DexWithdrawSignData> as a runtime generic type for Gson.
 */
package vallenor

import com.google.gson.reflect.TypeToken
import dex.withdraw.DexWithdrawSignData
import response.Response2

class DexWithdrawSignDataTypeToken : TypeToken<Response2<DexWithdrawSignData>>()
