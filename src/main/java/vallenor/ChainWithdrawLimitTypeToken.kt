/*
 * Captures Response2<ChainWithdrawLimit> as a runtime generic type for Gson.
 */
package vallenor

import com.google.gson.reflect.TypeToken
import dex.withdraw.ChainWithdrawLimit
import response.Response2

class ChainWithdrawLimitTypeToken : TypeToken<Response2<ChainWithdrawLimit>>()
