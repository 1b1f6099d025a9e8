/*
 * Gson TypeToken holding Response2<UmSymbolStatisticPo> with its type argument intact.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.api.po.UmSymbolStatisticPo
import response.Response2

class UmSymbolStatisticResult : TypeToken<Response2<UmSymbolStatisticPo>>()
