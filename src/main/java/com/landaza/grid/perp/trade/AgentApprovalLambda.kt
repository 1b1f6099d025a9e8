/*
 * Listens to the shared approval flag and forwards each later value to a collector that refreshes
 * the account CTA.
 */
package com.landaza.grid.perp.trade

import flag.FlagHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/** 代理授权状态变化时刷新 CTA（跳过首个值）。 */
internal class AgentApprovalLambda(
    private val model: PerpGridTradeViewModel,
) {
        suspend operator fun invoke(scope: CoroutineScope) {
            // The scope argument is unused; collect keeps this call suspended while the flag flow
            // emits.
            FlagHolder.flag.drop(1).collect(ApprovalFlowCollector(model))
        }
    }
