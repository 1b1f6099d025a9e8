package com.landaza.dexaccount.devrive

import com.landaza.dex.datablock.DexConnectType
import com.landaza.dexcore.datablock.CurrentConnectPo

/**
 * The wallet an agent approval is signed with: the connection, its non-blank address and its
 * connect type, checked together by ApproveAgentViewModel.startApproveAgent.
 */
data class ApproveTarget(
    val connect: CurrentConnectPo,
    val address: String,
    val connectType: DexConnectType,
)
