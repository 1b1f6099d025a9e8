/*
 * Runs a Compose screen that moves one asset between the spot account and the perpetual account,
 * in the direction held in `direction`. initViews reads the intent extras, sets the account labels
 * and starts the first balance request. onPrepare then watches the view model's LiveData, so each
 * new balance, asset list, precision or loading change recomputes the derived state. initData
 * loads the transferable spot assets zipped with the futures asset logos, and the coin precisions.
 * Each user action (switch, token pick, typing, max, confirm) replaces the immutable uiState
 * through copy, and the Compose content reads that state.
 */
package com.landaza.dexasset.transfer

import androidx.compose.animation.core.u1_2
import androidx.compose.runtime.currentComposer
import app.settings2.StorageManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import app.coin.CoinIconMapper
import app.response.AssetInfo
import com.google.gson.reflect.TypeToken
import com.landaza.base.R
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.parseBigDecimal
import com.landaza.blockchain.R as BlockchainR
import com.landaza.common.R as CommonR
import com.landaza.dexasset.R as DexassetR
import com.landaza.dexasset.deposit.DexSelectTokenBottomSheetDialogFragment
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.network.NetworkClient
import com.landaza.base.ext.AppContextHolder
import com.therouter.TheRouter
import app.domain.UrlBuilder
import app.promo.FuturesApiLocator
import io.reactivex.Observable
import java.math.BigDecimal
import java.math.RoundingMode
import login.isLoggedIn
import response.ApiResponse
import response.ResponseWrapper
import theme.AsterTheme
import app.futures.asset.PmAssetViewModel
import app.transfer.TransferUiState
import uischeduler.UiScheduler
import app.wallet.UserAssetV3Response
import schedulers.IoScheduler as WorkScheduler

/**
 * 跨账户划转界面
 * 支持现货账户 ↔ 永续账户之间的内部划转
 * Intent 参数: "bundle_direction" → "MAIN_FUTURE" 或 "FUTURE_MAIN"
 */
class TransferActivity : BaseAppActivity() {

    override fun getTag2() : String = "TransferActivity"
    override fun hasToolbar2(): Boolean = false
    override fun getLayoutId(): Int = DexassetR.layout.wallet_activity_transfer_layout

    override fun initViews(savedInstanceState: Bundle?) {
        // 沉浸式状态栏
        WindowCompat.setDecorFitsSystemWindows(window, false)
        TheRouter.inject(this@TransferActivity)

        // 读取 Intent 参数，初始化方向和资产
        val directionParam = intent.getStringExtra("bundle_direction")
        // A missing extra keeps "MAIN_FUTURE". Any other string is stored as is; the labels,
        // balance source and balance request treat it like MAIN_FUTURE, while updateTips and the
        // transfer request use the raw string.
        direction = directionParam ?: direction
        // Without this extra assetName stays null, and loadAssetBalance returns early until a
        // token gets selected.
        assetName = intent.getStringExtra("transferAsset") ?: assetName
        updateDirectionLabels()
        loadAssetBalance()
    }

    override fun getScreenName() : String = "transfer_screen"
    override fun getDefaultBgColor(): Int = R.color.Color_CardBg

    /**
     * When the deposit list arrives, the entry named like assetName is reselected, which clears
     * the amount and reloads the balance; with no match, onTokenSelected returns and nothing
     * changes.
     */
    override fun onPrepare() {
        // 可用币种列表，选中当前币种
        observeLiveData(viewModel.depositAssets) { assets ->
            onTokenSelected(assets?.find { it.name == assetName })
        }

        // updateConfirmEnabled reads these LiveData values directly for its limit, so it must run
        // again whenever either balance source changes.
        observeLiveData(viewModel.assetItems) {
            updateConfirmEnabled()
        }

        observeLiveData(viewModel.assetName) {
            updateConfirmEnabled()
        }
        // The futures maximum (FUTURE_MAIN) as the transferable label and zero-balance tip: u1_2's case 18.
        observeLiveData(viewModel.assetName) { u1_2(this, 18).invoke(it) }
        // The spot direction's balance (the first entry's free amount, as getAvailableAmount reads
        // it) as the same label; case 18 gives no zero-balance tip outside FUTURE_MAIN.
        observeLiveData(viewModel.assetItems) { u1_2(this, 18).invoke(it?.getOrNull(0)?.free) }

        observeLiveData(viewModel.loading10) {
            updateConfirmEnabled()
        }

        // 币种精度列表
        viewModel.coinPrecisions.observe(this) {
            // Only decimalPrecision is refreshed here; an amount already typed is not re-trimmed
            // until the next edit.
            updateDecimalPrecision()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        val vm = viewModel
        // 永续账户资产，取不到时使用空列表
        val futureAssets = FuturesApiLocator.resolveFuturesApi(AppContextHolder.getContext())?.priceProvider?.fetchAssetLogos()
            ?: Observable.just(ResponseWrapper(emptyList<AssetInfo>(), 200))
        // NetworkClient.instance is read again under NetworkClient.lock only when the first
        // unsynchronized read sees null.
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        val url = UrlBuilder.buildUrl("/bapi/asset/v2/public/spot/asset/transferable")
        // A null Observable from client.get is replaced by an empty list with code 200, so the zip
        // below still gets a source.
        val transferable = client.get(
            url,
            emptyMap(),
            emptyMap(),
            object : TypeToken<ApiResponse<List<String>>>() {}.type,
        ) ?: Observable.just(ResponseWrapper(emptyList<String>(), 200))
        // The spot list and the futures logos reach onTransferableAssetsLoaded as one pair. On
        // error only the loading flag is cleared and no asset list is posted.
        Observable.zip(transferable, futureAssets) { spot, futures -> spot to futures }
            ?.subscribeOn(WorkScheduler.io())
            ?.observeOn(UiScheduler.mainThread())
            ?.doOnSubscribe { vm.loading10.value = true }
            ?.subscribe({ vm.onTransferableAssetsLoaded(it) }, { vm.loading10.value = false })
            ?.let { vm.addDisposable(it) }
        // The precisions load outside the zip; their observer in onPrepare updates
        // decimalPrecision whenever they arrive.
        viewModel.loadCoinPrecisions()
    }

    override fun getCustomContentView(): View {
        return ComposeView(context = this).apply {
            // The composition is disposed when the lifecycle of the view tree is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AsterTheme(false) {
                    // The content binds the switch, token, amount, max and confirm callbacks to this
                    // activity and hands them with uiState to TransferScreen.TransferContent.
                    TransferContentLambda(this@TransferActivity).invoke(currentComposer, 0)
                }
            }
        }
    }

    // ==================== 状态变量 ====================

    var assetName: String? = null
    var direction: String = "MAIN_FUTURE"
    /**
     * Scoped to this activity, so all observers and requests here share the same instance.
     */
    private val viewModel: PmAssetViewModel by viewModels()

    // 当前币种的小数位数
    var decimalPrecision: Int = 8

    // ==================== UI State ====================

    var uiState by mutableStateOf(TransferUiState())

    // ==================== 方向切换 ====================

    fun onSwitchDirection() {
        // A toggle: only "FUTURE_MAIN" maps back to "MAIN_FUTURE", and every other value becomes
        // "FUTURE_MAIN".
        direction = when (direction) {
            "FUTURE_MAIN" -> "MAIN_FUTURE"
            else -> "FUTURE_MAIN"
        }
        // The typed amount was checked against the other account's balance, so it is cleared.
        uiState = uiState.copy(amountText = "")
        updateDirectionLabels()
        loadAssetBalance()
        updateTips()
        // With the amount just cleared this yields false; the observers run it again once the new
        // direction's balance arrives.
        updateConfirmEnabled()
    }

    private fun updateDirectionLabels() {
        // FUTURE_MAIN goes from the perpetual account to spot, and every other direction goes the
        // reverse way.
        uiState = when (direction) {
            "FUTURE_MAIN" -> {
                uiState.copy(
                    fromText = getString(CommonR.string.spot_transfer_prep_account),
                    toText = getString(CommonR.string.spot_account),
                )
            }

            else -> {
                uiState.copy(
                    fromText = getString(CommonR.string.spot_account),
                    toText = getString(CommonR.string.spot_transfer_prep_account),
                )
            }
        }
    }

    /**
     * 当前方向下的可用余额
     * - FUTURE_MAIN: 永续账户最大可划转数量
     * - 其他方向: 现货账户资产列表第一项的可用数量
     */
    private fun getAvailableAmount(): BigDecimal {
        if (direction == "FUTURE_MAIN") {
            return viewModel.assetName.value.parseBigDecimal()
        }
        // Only the free amount of the first entry counts, whatever else the list holds.
        return viewModel.assetItems.value?.getOrNull(0)?.free.parseBigDecimal()
    }

    /**
     * 加载可用余额
     * - FUTURE_MAIN: 调接口获取永续账户最大可划转数量（getMaxWithdrawAmount）
     * - 其他方向: 调接口获取现货账户资产（get-user-asset）
     * 未登录时返回空结果
     */
    private fun loadAssetBalance() {
        // No selected asset means no request and no change to the stored balances.
        val asset = assetName ?: return
        val vm = viewModel
        if (direction == "FUTURE_MAIN") {
            // 永续账户最大可划转数量（划转到现货用）
            val request = if (isLoggedIn(StorageManager.getInstance())) {
                val client = if (NetworkClient.instance == null) {
                    synchronized(NetworkClient.lock) { NetworkClient.instance }
                } else {
                    NetworkClient.instance
                }
                val url = UrlBuilder.buildUrl("/bapi/asset/v1/private/future/user-data/getMaxWithdrawAmount")
                client.post(
                    url,
                    emptyMap(),
                    linkedMapOf("assetName" to asset),
                    object : TypeToken<ApiResponse<String>>() {}.type,
                )
            } else {
                // When logged out, this fixed wrapper is emitted directly, so
                // onMaxWithdrawAmountLoaded handles the logged-in and logged-out results alike.
                Observable.just(ResponseWrapper("", -1))
            }
            request
                ?.subscribeOn(WorkScheduler.io())
                ?.observeOn(UiScheduler.mainThread())
                ?.doOnSubscribe { vm.loading10.value = true }
                // A failure is recorded and clears the previous maximum (DispatchFunction kind 20).
                ?.subscribe({ vm.onMaxWithdrawAmountLoaded(it) }, { vm.loading10.value = false; app.callbacks2.DispatchFunction(vm, 20).invoke(it) })
                ?.let { vm.addDisposable(it) }
        } else {
            // 现货账户可用余额
            val request = if (isLoggedIn(StorageManager.getInstance())) {
                val client = if (NetworkClient.instance == null) {
                    synchronized(NetworkClient.lock) { NetworkClient.instance }
                } else {
                    NetworkClient.instance
                }
                val url = UrlBuilder.buildUrl("/bapi/spot/v3/private/spot/asset-service/asset/get-user-asset")
                val params = LinkedHashMap<String, String>()
                params["asset"] = asset
                params["needBtcValue"] = "true"
                params["needUsdValue"] = "true"
                client.post(
                    url,
                    emptyMap(),
                    params,
                    object : TypeToken<ApiResponse<List<UserAssetV3Response>>>() {}.type,
                )
            } else {
                Observable.just(ResponseWrapper(ArrayList<UserAssetV3Response>(), -1))
            }
            // The error handler passes onUserAssetLoaded the same empty-list wrapper as the
            // logged-out branch, so a failure looks to the view model like an empty balance.
            request
                ?.subscribeOn(WorkScheduler.io())
                ?.observeOn(UiScheduler.mainThread())
                ?.doOnSubscribe { vm.loading10.value = true }
                ?.subscribe({ vm.onUserAssetLoaded(asset, it) }, { vm.loading10.value = false; vm.onUserAssetLoaded(asset, ResponseWrapper(ArrayList<UserAssetV3Response>(), -1)) })
                ?.let { vm.addDisposable(it) }
        }
    }

    // ==================== 选择 Token ====================

    fun onTokenClicked() {
        // A null list becomes an empty ArrayList, and the preselected token is only added when
        // assetName matches an entry.
        val currentList = viewModel.depositAssets.value ?: arrayListOf()
        val defaultAsset = currentList.find { it.name == assetName }
        val fragment = DexSelectTokenBottomSheetDialogFragment()
        val bundle = Bundle().apply {
            putParcelableArrayList("token_list", currentList)
            defaultAsset?.let { putParcelable("selected_token", it) }
        }
        fragment.arguments = bundle
        fragment.onTokenSelected = { token ->
            onTokenSelected(token)
        }
        fragment.showDialog(
            supportFragmentManager,
            "DexSelectTokenBottomSheetDialogFragment"
        )
    }

    fun onTokenSelected(asset: DexDepositAsset?) {
        // A null selection, such as no match from the depositAssets observer, leaves every field
        // unchanged.
        if (asset == null) return
        // 切换 Token 时重置金额和余额重新加载
        assetName = asset.name
        // With an empty or null coinLogo the icon comes from CoinIconMapper by name; otherwise a
        // generic drawable backs the remote logo.
        val logoRes = if (asset.coinLogo.isNullOrEmpty()) {
            CoinIconMapper.getCoinIconRes(asset.name.orEmpty())
        } else {
            BlockchainR.drawable.dexwallet_ic_other_coin
        }
        uiState = uiState.copy(
            amountText = "",
            symbol = asset.name.orEmpty(),
            tokenLogoUrl = asset.coinLogo,
            tokenLogoFallback = logoRes,
        )
        // Precision is updated first, so the next amount edit is trimmed to the new asset's
        // decimals. The balance load then uses the new assetName, and confirm turns false because
        // the amount is empty.
        updateDecimalPrecision()
        updateTips()
        loadAssetBalance()
        updateConfirmEnabled()
    }

    // ==================== 金额输入 ====================

    fun onAmountChanged(text: String) {
        val decimalPlace = decimalPrecision
        // A comma becomes a dot, so "1,5" is read as "1.5".
        val normalizedText = text.replace(",", ".")
        // 只保留数字和第一个小数点
        val builder = StringBuilder()
        var hasDot = false
        // Keeps digits and only the first dot: "1.2.3a" becomes "1.23".
        for (c in normalizedText) {
            if (c.isDigit()) {
                builder.append(c)
            } else if (c == '.' && !hasDot) {
                builder.append('.')
                hasDot = true
            }
        }
        val digitsText = builder.toString()
        val dotIndex = digitsText.indexOf('.')
        // Extra fractional digits are cut. With precision 2, "0.12345" has dotIndex 1 and 5
        // fraction digits, so substring(0, 4) gives "0.12".
        val filteredText = if (dotIndex < 0 || digitsText.length - dotIndex - 1 <= decimalPlace) {
            digitsText
        } else {
            digitsText.substring(0, dotIndex + 1 + decimalPlace)
        }
        uiState = uiState.copy(amountText = filteredText)
        updateConfirmEnabled()
    }

    fun onMaxClicked() {
        // Rounds down to the asset precision so the amount never exceeds the balance. With
        // 1.23456789 at precision 4 this gives 1.2345.
        val decimal = getAvailableAmount().setScale(decimalPrecision, RoundingMode.DOWN)
        // Zero prints as "0" instead of a scaled zero. Otherwise trailing zeros are dropped:
        // 100.0000 becomes 1E+2, which toPlainString renders as "100".
        val plain = if (decimal.signum() == 0) decimal.setScale(0) else decimal.stripTrailingZeros()
        // Going through onAmountChanged applies the same filtering and the confirm update as typed
        // input.
        onAmountChanged(plain.toPlainString())
    }

    fun updateConfirmEnabled() {
        val amount = uiState.amountText.parseBigDecimal()
        // Needs a selected asset and 0 < amount ≤ available. With 5 available, "5" enables the
        // button and "5.01" does not.
        val enabled = !assetName.isNullOrEmpty() && amount > BigDecimal.ZERO && amount <= getAvailableAmount()
        uiState = uiState.copy(confirmEnabled = enabled)
    }

    private fun updateTips() {
        // The notice shows only for ASTER moving from spot to perpetual.
        val showTips = assetName == "ASTER" && direction == "MAIN_FUTURE"
        uiState = uiState.copy(
            asterNoticeText = if (showTips) getString(CommonR.string.perpetual_aster_deposit_tips) else null,
        )
    }

    private fun updateDecimalPrecision() {
        // Matches assetCode case-insensitively; a missing list, a missing match or a missing
        // assetDecimal falls back to 8 places.
        decimalPrecision = viewModel.coinPrecisions.value
            ?.find { it.assetCode.equals(assetName, true) }
            ?.assetDecimal
            ?.toInt() ?: 8
    }

    // ==================== 确认操作 ====================

    fun onConfirmClicked() {
        // With no selected asset nothing is sent.
        val fromAsset = assetName ?: return
        val vm = viewModel
        // The filtered text goes out as typed; confirmEnabled is not checked again here.
        val amount = uiState.amountText
        val kindType = direction
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        val url = UrlBuilder.buildUrl("/bapi/asset/v1/private/asset-service/wallet/transfer")
        val headers = emptyMap<String, String>()
        val params = LinkedHashMap<String, String>()
        params["amount"] = amount
        params["asset"] = fromAsset
        params["autoTransfer"] = "false"
        params["kindType"] = kindType
        // Success goes to onTransferResult. On error only the loading flag is cleared.
        client.post<ResponseWrapper<Any>>(url, headers, params, object : TypeToken<ApiResponse<Any>>() {}.type)
            ?.subscribeOn(WorkScheduler.io())
            ?.observeOn(UiScheduler.mainThread())
            ?.doOnSubscribe { vm.loading10.value = true }
            ?.subscribe({ vm.onTransferResult(it) }, { vm.loading10.value = false })
            ?.let { vm.addDisposable(it) }
    }
}
