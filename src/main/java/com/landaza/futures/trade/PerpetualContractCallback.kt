/*
 * Gson type token that carries the full generic type of PerpetualContractResponse.
 */
package com.landaza.futures.trade

import com.google.gson.reflect.TypeToken
import com.landaza.finance.bean.PerpetualContractResponse

class PerpetualContractCallback : TypeToken<PerpetualContractResponse>() {
}
