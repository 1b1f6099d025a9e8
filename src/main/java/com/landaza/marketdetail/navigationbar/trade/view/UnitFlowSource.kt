/*
 * Shared cold flow that emits a single Unit to each collector, then completes.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal object UnitFlowSource {
    val flow: Flow<Unit> = flow { emit(Unit) }
}
