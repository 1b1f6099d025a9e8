package com.landaza.dexasset.ellezo

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import app.domain.UrlBuilder
import component.ComponentHost
import com.google.gson.reflect.TypeToken
import com.landaza.base.activity.BaseAppActivity
import com.landaza.dexasset.R
import com.landaza.network.NetworkClient
import app.callbacks5.AssetLogoDataBlock
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ellezo.ElleZoUiState
import androidx.compose.animation.core.b1_2
import androidx.compose.animation.core.u1_2
import androidx.compose.animation.core.z1_2
import androidx.compose.foundation.h0_2
import androidx.compose.foundation.text.d_2
import androidx.compose.foundation.text.t1_2
import androidx.compose.foundation.y_2
import dispatch.LambdaDispatcher
import response.ApiResponse
import response.ResponseWrapper
import swap.currency.SwapCurrencyPairBean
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

    /** The content lambda (ElleZoScreenContent, Java) reads it through getViewModel(). */
    @get:JvmName("getViewModel")
    internal val viewModel: ElleZoViewModel by viewModels()
    /**
     * All screen state lives in this one Compose state: the view model's uiState is copied into it
     * (LambdaDispatcher kind 17), so the content reading it recomposes.
     */
    @JvmField
    val loadingState = mutableStateOf(ElleZoUiState())

    override fun getTag2(): String = pageName

    override fun initViews(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The validation messages come from this screen's strings.
        val exceedCapMessage = u1_2(this, 17)
        viewModel.exceedCapMessage = { exceedCapMessage.invoke(it) as String }
        val belowMinMessage = h0_2(this, 12)
        viewModel.belowMinMessage = { belowMinMessage.invoke(it) as String }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The loading overlay is shown before the currency-pair request starts.
        viewModel.showLoading()
        // If the first read is null, the instance is read once more while holding
        // NetworkClient.lock.
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/public/future/coins-swap/search-currency-pairs")
        client!!
            .get<ResponseWrapper<List<SwapCurrencyPairBean>>>(
                url,
                emptyMap<String, Any>(),
                emptyMap<String, Any>(),
                object : TypeToken<ApiResponse<List<SwapCurrencyPairBean>>>() {}.type,
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(SwapCoinsObserver(viewModel))
            .also { viewModel.addDisposable(it) }
    }

    override fun onPrepare() {
        val vm = viewModel
        val stateHandler = LambdaDispatcher(this, 17)
        vm.uiState.observe(this) { stateHandler.invoke(it) }
        // true hides the loading dialog, false and null finish the view.
        val loadingHandler = b1_2(this, 14)
        vm.loading.observe(this) { loadingHandler.invoke(it) }
        // Remote failures are toasted with their message.
        val errorHandler = d_2(this, 14)
        vm.error.observe(this) { errorHandler.invoke(it) }
        // A failed swap's message, or the generic failure text.
        val messageHandler = y_2(captured = this, kind = 15)
        vm.messageEvent.observe(this) { messageHandler.invoke(it) }
        val successHandler = t1_2(this, 9)
        vm.successEvent.observe(this) { successHandler.invoke(it) }
        // The can-swap check said no (or failed).
        val unavailableHandler = z1_2(this, 17)
        vm.clearEvent.observe(this) { unavailableHandler.invoke(it) }

        // The asset data block is shared through the host view model.
        ViewModelProvider(this)[ComponentHost::class.java]
            .getBlock(AssetLogoDataBlock::class.java)
            ?.observe(this) { vm.onDataBlockUpdated(it) }
    }

    /**
     * loadingState is read inside the content, so reassigning it re-renders the screen.
     */
    override fun getCustomContentView(): View = ComposeView(this).apply {
        setContent {
            AppTheme(false) {
                // The content binds back, history and the swap actions to this screen and its view
                // model and hands them with loadingState to SwapPanel.
                ElleZoScreenContent(this@ElleZoActivity).invoke(currentComposer, 0)
            }
        }
    }
}
