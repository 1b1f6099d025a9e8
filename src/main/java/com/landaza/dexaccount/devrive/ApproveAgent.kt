package com.landaza.dexaccount.devrive

import androidx.compose.runtime.n1_2
import app.format.TimeUtils as ChainIdConverter
import com.landaza.dexaccount.devrive.model.AgentPo
import com.landaza.dexaccount.models.DataResult
import com.landaza.dexcore.datablock.CurrentConnectPo
import kotlin.coroutines.cancellation.CancellationException

/**
 * Signs and submits the agent approval for the connection held in [state], as
 * [ApproveAgentViewModel.startApproveAgent] does, and hands the outcome to [callback]. A pending
 * WalletConnect signature counts as sent; it completes through the view model's onSignResult.
 */
suspend fun approveAgent(state: n1_2<*>, callback: (Result<DataResult<Unit>>) -> Unit) {
    callback(runCatching {
        val connect = state.value as CurrentConnectPo
        val connectType = requireNotNull(connect.dexConnectType) { "no connect type" }
        val typeData = AgentHelper.createAgentKey(connect.address)
        val chainId = ChainIdConverter.convert(connect.chainId)
        when (val result = AgentHelper.signForApproveAgent(connect.address, typeData, chainId, connectType)) {
            is SignResult.Failure -> throw result.error
            is SignResult.Pending -> Unit
            is SignResult.Success -> {
                AgentHelper.postApproveAgent(typeData, connect.address, chainId, result.signature)
                AgentApproveManager.updateAgentBind(
                    connect.address,
                    listOf(AgentPo(agentAddress = typeData.agentAddress, agentName = typeData.agentName, expired = typeData.expired))
                )
            }
        }
        DataResult(Unit)
    }.onFailure { if (it is CancellationException) throw it })
}
