/*
 * Calls applyCopyRequest on every emission and never reads the string, so null and repeated values
 * trigger it too.
 */
package com.landaza.grid.perp.trade

import kotlinx.coroutines.flow.FlowCollector

class CopyRequestFlowCollector(private val model: PerpGridTradeViewModel) :
            FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                model.applyCopyRequest()
            }
        }
