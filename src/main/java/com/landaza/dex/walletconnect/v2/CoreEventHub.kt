/*
 * Shared singleton hub that holds a supervisor-backed IO coroutine scope and a hot Core.Model
 * flow, written through modelFlow and read through modelSharedFlow.
 */
package com.landaza.dex.walletconnect.v2

import androidx.lifecycle.MutableLiveData
import com.valtatix.android.Core
import com.valtatix.android.CoreClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * CoreClient 的 delegate，对外提供 Core.Model 事件的共享流。
 */
object CoreEventHub : CoreClient.CoreDelegate {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its siblings, and nothing
     * here ever cancels the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _sessionDeletedEvent = MutableLiveData<Core.Model>()

    /**
     * With default settings there is no replay and no buffer, so emit suspends until every current
     * collector takes the value, and late collectors never see earlier values.
     */
    val modelFlow = MutableSharedFlow<Core.Model>()
    /**
     * Read-only view of modelFlow; collectors through it receive the same emissions.
     */
    val modelSharedFlow: SharedFlow<Core.Model> = modelFlow.asSharedFlow()
}
