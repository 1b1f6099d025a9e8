/*
 * Binds the agent-approval ViewModel to the hosting activity through LiveData observers and a
 * lifecycle-bound flow, so every binding ends with that activity. install fetches an
 * ApproveAgentViewModel and a DappAccountViewModel, pushes the current connection into the
 * approval model, and starts account loading once openResult reports true. The model's loading,
 * error, trading-enabled and agent-list streams then drive the activity's loading indicator, the
 * error callback, the reconnect route and agent handling. Dapp account events flow the other way,
 * into the approval model.
 */
package com.landaza.dexaccount.devrive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.landaza.dex.walletconnect.v2.viewmodel.DappAccountViewModel
import com.landaza.launcher.dex.feature.main.DexMainActivity
import dispatch.ConnectionService
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import locator.ServiceLocator

/** Wires the agent-approval flow to the hosting [DexMainActivity] via LiveData observers. */
object AgentApprovalUx {

    fun install(activity: DexMainActivity, openResult: LiveData<Boolean?>) {
        // Creating the model through the activity's viewModelStore with the factory gives every
        // caller on this store the same instance, and that instance survives configuration
        // changes.
        val viewModel = ViewModelProvider(
            activity.viewModelStore,
            ApproveAgentViewModelFactory(),
            activity.defaultViewModelCreationExtras,
        )[ApproveAgentViewModel::class.java]
        val dappViewModel = ViewModelProvider(activity)[DappAccountViewModel::class.java]

        activity.lifecycleScope.launch { activity.agentApprovalUxInstall1() }

        // If no ConnectionService is registered, this binding is skipped and currentConnect is
        // never set here.
        ServiceLocator.get(ConnectionService::class.java)?.observe(activity) { connect ->
            viewModel.currentConnect = connect
        }

        // Only a true value starts loading; false and null are ignored.
        openResult.observe(activity) { open ->
            if (open == true) viewModel.getAccounts()
        }
        viewModel.loading.observe(activity) { loading ->
            if (loading) {
                activity.showLoading()
            } else {
                activity.hideLoading()
            }
        }
        // An approval failure is logged and shown by DexMainActivityCallback's case for this
        // activity (restricted region, network error, or the reconnect-wallet tip).
        viewModel.error.observe(activity) { error ->
            DexMainActivityCallback(activity, 0).invoke(error)
        }

        viewModel.tradingEnabledLiveData.observe(activity) { enabled ->
            onTradingEnabled(enabled, viewModel, activity)
        }

        viewModel.agentsLiveData.observe(activity) { agents ->
            androidx.compose.animation.core.j2_2(9).invoke(agents)
        }

        // flowWithLifecycle collects only while the activity is at least CREATED, which stops
        // collection once it is destroyed.
        dappViewModel.events
            .asSharedFlow()
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.CREATED)
            .onEach { event -> agentApprovalUxInstall8(viewModel, event) }
            .launchIn(activity.lifecycleScope)
    }

}
