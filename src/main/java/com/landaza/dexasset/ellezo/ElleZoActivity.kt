package com.landaza.dexasset.ellezo

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import app.domain.UrlBuilder
import blockhost.ComponentHost
import com.google.gson.reflect.TypeToken
import com.landaza.base.activity.BaseAppActivity
import com.landaza.dexasset.R
import com.landaza.network.NetworkClient
import app.callbacks5.AssetLogoDataBlock
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ellezo.ElleZoUiState
import theme.AppTheme

/**
 * Stable swap screen; its content is rendered with Compose and the swap actions
 * are wired to [ElleZoViewModel].
 */
class ElleZoActivity : BaseAppActivity() {

    private val pageName: String = "ElleZoActivity"
    override fun getLayoutId(): Int = R.layout.dex_activity_swap_layout
    override fun getScreenName(): String = "stable_swap_screen"
    override fun hasToolbar2(): Boolean = false
    override fun getDefaultBgColor(): Int = com.velnenor.android.uikit.R.color.color_bg1

    private val viewModel: ElleZoViewModel by viewModels()
    /**
     * All screen state lives in this one Compose state. Each update assigns a modified copy, so
     * the composable reading it recomposes.
     */
    var loadingState by mutableStateOf(ElleZoUiState(0))

    override fun getTag2(): String = pageName

    override fun initViews(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The view model reports loading and errors through these callbacks, and they only edit
        // loadingState.
        viewModel.onShowLoading = { showLoading() }
        viewModel.onHideLoading = { hideLoading() }
        viewModel.onShowError = { showError(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The loading overlay is shown before the currency-pair request starts.
        viewModel.showLoading()
        // If the first read is null, the instance is read once more while holding
        // NetworkClient.lock.
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/public/future/coins-swap/search-currency-pairs")
        client!!
            .get(
                url,
                emptyMap(),
                emptyMap(),
                object : TypeToken<List<SwapCoin>>() {}.type,
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(SwapCoinsObserver(viewModel))
            .also { viewModel.addDisposable(it) }
    }

    override fun onPrepare() {
        viewModel.swapCoins.observe(this) { updateSwapCoins(it) }
        // A null loading value is treated like false and hides the overlay.
        viewModel.loading.observe(this) { if (it == true) showLoading() else hideLoading() }
        viewModel.errorMessage.observe(this) { showError(it) }
        viewModel.transactions.observe(this) { updateTransactions(it) }
        viewModel.submitBusy.observe(this) { updateSubmitBusy(it) }
        // Remote failures are merged into the screen state rather than passed to showError.
        viewModel.error.observe(this) { loadingState = loadingState.withRemoteFailure(it) }

        // The asset data block is shared through the host view model.
        ViewModelProvider(this)[ComponentHost::class.java]
            .getBlock(AssetLogoDataBlock::class.java)
            ?.observe(this) { viewModel.onDataBlockUpdated(it) }
    }

    /**
     * loadingState is read inside setContent, so reassigning it re-renders the screen.
     */
    override fun getCustomContentView(): View = ComposeView(this).apply {
        setContent {
            AppTheme(false) {
                ElleZoScreenContent(
                    state = loadingState,
                    onSwitchDirection = SwitchDirectionAction(viewModel),
                    onAmountChange = UpdateInputAction(viewModel),
                    onSelectMax = SelectMaxAction(viewModel),
                    onFromTokenChange = UpdateFromTokenAction(viewModel),
                    onToTokenChange = UpdateToTokenAction(viewModel),
                    onReview = SubmitAction(viewModel),
                    onHistoryClick = OpenHistoryAction(this@ElleZoActivity),
                )
            }
        }
    }

    private fun showLoading() {
        // These guards leave the state object untouched when the flag already has the requested
        // value.
        if (!loadingState.loadingVisible) {
            loadingState = loadingState.copy(loadingVisible = true)
        }
    }

    private fun hideLoading() {
        if (loadingState.loadingVisible) {
            loadingState = loadingState.copy(loadingVisible = false)
        }
    }

    private fun updateSubmitBusy(busy: Boolean) {
        if (loadingState.submitBusy != busy) {
            loadingState = loadingState.copy(submitBusy = busy)
        }
    }

    private fun updateTransactions(transactions: List<ElleZoOrder>) {
        // The list is replaced as a whole and never merged with the previous one.
        loadingState = loadingState.copy(transactions = transactions)
    }

    private fun updateSwapCoins(coins: List<SwapCoin>) {
        loadingState = loadingState.copy(swCoins = coins)
    }
}
