package com.landaza.dexaccount.devrive

import com.landaza.dex.datablock.DexConnectType
import com.landaza.dexcore.datablock.CurrentConnectPo

/**
 * 账户上下文：连接信息、地址与连接类型。
 */
data class ApproveDispatchTarget(
    val connect: CurrentConnectPo,
    val address: String,
    val connectType: DexConnectType,
)
