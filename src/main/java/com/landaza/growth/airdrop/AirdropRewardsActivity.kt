/*
 * Shows the airdrop rewards screen as Compose content and keeps it in step with the rewards view
 * model and with wallet request events. On start it checks whether a WalletConnect session is
 * closed; if so, it clears the session, navigates to the connect route and finishes. Claim
 * requests end in dapp events, which settle the view model's pending request-to-reward map, save
 * claim times in the key-value store and refresh the data. Each resume marks the UI as refreshing
 * and reloads.
 */
package com.landaza.growth.airdrop

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.landaza.base.activity.BaseAppActivity
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.WalletConnectV2
import com.landaza.dex.walletconnect.v2.dapp.DappEvent
import com.landaza.dex.walletconnect.v2.viewmodel.DappAccountViewModel
import com.landaza.growth.R
import com.landaza.futures.trade.component.CallbackDispatcher
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher
import connect.CurrentConnectLiveData
import locator.ServiceLocator
import app.dex.DexTransactionResult
import app.settings2.StorageManager
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import theme.AppTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AirdropRewardsActivity : BaseAppActivity() {

    override fun getLayoutId(): Int = R.layout.dex_activity_airdrop_rewards
    override fun getTag2(): String = "AirdropRewardsActivity" //日志标签
    override fun hasToolbar2(): Boolean = false

    val rewardsViewModel: AirdropRewardsViewModel by viewModels()
    private val dappAccountViewModel: DappAccountViewModel by viewModels()
    /**
     * Compose state, so assigning a new value recomposes whatever reads it; onResume replaces it
     * with a refreshing copy.
     */
    val expandedState = mutableStateOf(AirdropRewardsUiState())

    override fun getScreenName(): String = "airdrop_rewards_screen"

    override fun onPrepare() {
        // Both observers use the activity as lifecycle owner, so they stop at destroy; every
        // emission builds a new dispatcher instance to handle the value.
        rewardsViewModel.rewardData.observe(this) { rewardData ->
            CallbackDispatcher(this, 3).invoke(rewardData)
        }
        observeLiveData(
            rewardsViewModel.loading
        ) { isLoading ->
            LambdaDispatcher(this, 18).invoke(isLoading)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        checkConnectStatus()
    }

    // A WalletConnect session that can no longer be used is dropped and the user is sent back to connect
    private fun checkConnectStatus() {
        lifecycle.coroutineScope.launch {
            // Only WalletConnect connections are checked; a null locator entry or any other
            // connect type returns early.
            val connectType = ServiceLocator.get(CurrentConnectLiveData::class.java)?.value?.dexConnectType
            if (connectType != DexConnectType.WALLETCONNECT) {
                return@launch
            }
            // The closed-session query runs on the IO dispatcher, so the main thread does not wait
            // on it.
            val sessionExpired = withContext(Dispatchers.IO) {
                WalletConnectV2.isSessionClosed()
            }
            if (sessionExpired) {
                // Clearing runs in its own coroutine, so navigation and finish go ahead without
                // waiting for it.
                lifecycleScope.launch {
                    DappDelegate.clearSession()
                }
                androidx.appcompat.widget.c.l("/dex/connect").navigate(this@AirdropRewardsActivity)
                finish()
            }
        }
    }

    override fun getCustomContentView(): View {
        return ComposeView(this).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme(darkTheme = false) {
                    AirdropRewardsComposable(this@AirdropRewardsActivity).invoke(currentComposer, 0)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Events are collected only while the activity is at least CREATED, in its lifecycle
        // scope.
        dappAccountViewModel.events
            .asSharedFlow()
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach { event ->
                when (event) {
                    is DappEvent.RequestSuccess -> {
                        runOnUiThread {
                            val viewModel = rewardsViewModel
                            val requestId = event.requestId
                            // Every outcome branch first hides loading, clears isLoaded and posts
                            // a result, so the screen leaves its waiting state whatever the
                            // outcome.
                            viewModel.hideLoading()
                            viewModel.isLoaded = false
                            viewModel.claimStatus.postValue(DexTransactionResult(true, ""))
                            // Maps a request id to the reward it claims. For example, if request
                            // r1 maps to reward A, A is stamped with the current time, the whole
                            // map is saved as JSON and r1 is dropped. An unknown id saves nothing
                            // but still refreshes.
                            val pendingClaims = viewModel.claimedRewards
                            val rewardId = pendingClaims[requestId]
                            if (rewardId != null) {
                                // Remember when this reward was claimed
                                val claimedMap = LinkedHashMap(AirdropRewardsViewModel.ClaimedRewardsStore.loadClaimedMap())
                                claimedMap[rewardId] = System.currentTimeMillis()
                                StorageManager.getInstance().kvStore.putString("KEY_CLAIMED_LIST", Gson().toJson(claimedMap))
                                pendingClaims.remove(requestId)
                            }
                            viewModel.refresh()
                        }
                    }

                    is DappEvent.RequestError -> {
                        runOnUiThread {
                            val viewModel = rewardsViewModel
                            viewModel.hideLoading()
                            viewModel.isLoaded = false
                            // A failure posts false with a null message and drops the pending
                            // entry, so the request id is not kept.
                            viewModel.claimStatus.postValue(DexTransactionResult(false, null))
                            viewModel.claimedRewards.remove(event.requestId)
                        }
                    }

                    is DappEvent.RequestPeerError -> {
                        runOnUiThread {
                            val viewModel = rewardsViewModel
                            val requestId = event.requestId
                            viewModel.hideLoading()
                            viewModel.isLoaded = false
                            viewModel.claimStatus.postValue(DexTransactionResult(false, null))
                            // A peer error is handled exactly like a request error.
                            viewModel.claimedRewards.remove(requestId)
                        }
                    }

                    else -> Unit
                }
            }
            .launchIn(lifecycle.coroutineScope)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after creation, so the data reloads
        // whenever the screen is shown again.
        expandedState.value = expandedState.value.withRefreshing()
        rewardsViewModel.refresh()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
