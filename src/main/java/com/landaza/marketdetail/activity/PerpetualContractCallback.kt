package com.landaza.marketdetail.activity

import com.landaza.finance.bean.PerpetualContractResponse
import reflection.TypeTokenBase

/**
 * Subclassing keeps PerpetualContractResponse as a superclass type argument readable at runtime.
 */
class PerpetualContractCallback : TypeTokenBase<PerpetualContractResponse>()
