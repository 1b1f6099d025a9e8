/*
 * Pairs a stream name with an optional SymbolInfo payload. The stream defaults to empty, and data
 * has no default.
 */
package com.landaza.futures.common.bean

import model.SymbolInfo
import sc.c

class DeliveryContractResponseBean(
                                        @c("stream") var stream: String = "",
                                        @c("data")   var data: SymbolInfo?
)
