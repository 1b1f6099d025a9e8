/*
 * Gson TypeToken that captures the PerpetualContractResponse type for deserialization.
 */
package com.landaza.marketdetail.activity

import com.google.gson.reflect.TypeToken
import com.landaza.finance.bean.PerpetualContractResponse

class PerpetualContractCallback : TypeToken<PerpetualContractResponse>()
