/*
 * Runs a swap screen that converts a held asset into ASBNB or USDF. The activity keeps the token
 * choice, balance text and rates in plain fields, and it publishes what the screen shows through
 * one Compose state object, uiState, which the content composable reads. initViews reads the
 * target asset from the intent and picks the source token. onPrepare and initData attach LiveData
 * observers for prices, logos, rates and precisions and then start the loads. Input callbacks
 * recompute the amounts and post the swap request, and every update copies the current
 * SwapUiState, so changes reach the screen only when written back to uiState.value.
 */
package com.landaza.dexasset.swap

import a.TheRouterServiceProvideInjecter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.animation.core.b1_2
import androidx.compose.animation.core.z1_2
import androidx.compose.foundation.h0_2
import androidx.compose.foundation.y_2
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import app.response.AssetInfo
import app.callbacks5.AssetLogoDataBlock
import schedulers.IoScheduler
import app.block.CallbackAdapter
import app.click.ObserverDispatcher
import app.click.SwitchObserver
import com.velnenor.android.uikit.R
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.ViewExt
import com.landaza.base.ext.bindLifecycle
import com.landaza.common.R as CommonR
import com.landaza.data.beans.FutureBalance
import com.landaza.data.beans.TickerPriceBean
import com.landaza.dexasset.R as DexR
import com.landaza.dexasset.deposit.ScreenObserver
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.lista.SwapAsBnbUsdfViewModel
import com.landaza.dexasset.lista.SwapDisposableHandler
import com.landaza.dexasset.lista.SwapResponseHandler
import com.landaza.network.NetworkClient
import com.therouter.inject.DebugOnlyKt
import dispatch.ConnectionService
import consumers.ConsumerAdapter
import futures.FuturesAssetApi
import app.domain.UrlBuilder
import app.format.FormatUtils
import app.lifecycle3.LiveDataExtKt
import component.ComponentHost
import locator.ServiceLocator
import mainthread.MainScheduler as MainThreadScheduler
import pair.TradingPairs
import app.futures.asset.PmAssetViewModel
import swapapi.SwapApiHolder
import app.assets2.SwapAssetDataResultToken
import app.swap.SwapScreens
import app.swap.SwapUiState
import theme.AppTheme
import app.currency.TickerPriceLiveData
import web.WebRouterProvider
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

@SuppressLint("SetTextI18n")
class SwapActivity : BaseAppActivity() {

    override fun getTag2(): String = "SwapActivity"
    override fun getLayoutId(): Int = DexR.layout.dex_activity_swap_layout

    val swapViewModel: SwapAsBnbUsdfViewModel by viewModels()

    /**
     * Target asset read from the transferAsset intent extra; its asset code picks the token pair,
     * the rate formula and which view-model load runs, and null leaves fromToken and transferType
     * empty.
     */
    var transferBalance: FutureBalance? = null
    /**
     * Source symbol set by updateTokenSelection and used for the logo lookup, the USD price symbol
     * and the case chosen in getConversionRate.
     */
    var fromToken: String = ""
    /**
     * Pair code sent as assetTransferEnum in the swap request, for example USDT_USDF.
     */
    var transferType: String = ""
    /**
     * Available balance as text; it is parsed with ViewExt.parseBigDecimal for the max fill and
     * both balance checks.
     */
    var balanceText: String = ""
    /**
     * Multiplied by secondaryRate for BNB to ASBNB; both rates start at 1, so the estimate reads
     * 1:1 until loaded rates are stored.
     */
    @JvmField
    var exchangeRate: BigDecimal = BigDecimal.ONE
    /**
     * Used alone as the SLISBNB to ASBNB rate and as the second factor for BNB.
     */
    var secondaryRate: BigDecimal = BigDecimal.ONE
    /**
     * The name of the first entry becomes fromToken for ASBNB, and an empty list keeps the picker
     * sheet closed.
     */
    var depositAssets: List<DexDepositAsset> = emptyList()
    /**
     * Scale for truncating input, rounding the max amount and formatting each displayed number.
     */
    var decimals: Int = 8
    /**
     * Holds 0 when the connection has no chainId or its text is not numeric, and is sent as a
     * string in the swap body.
     */
    var chainId: Long = 0L

    val assetViewModel: PmAssetViewModel by viewModels()
    /**
     * Matched case-insensitively by assetCode to find logo URLs.
     */
    var tokenList: List<AssetInfo>? = null
    /**
     * Matched by exact symbol to price the input amount in USD.
     */
    var tickerPrices: List<TickerPriceBean>? = null

    val uiState = androidx.compose.runtime.mutableStateOf(SwapUiState())

    override fun getScreenName(): String = "swap_screen"

    override fun getCustomContentView(): View {
        return androidx.compose.ui.platform.ComposeView(this).apply {
            setContent {
                AppTheme(false) {
                    SwapScreenContent(this@SwapActivity).invoke(currentComposer, 0)
                }
            }
        }
    }

    override fun getDefaultBgColor(): Int = R.color.color_bg1

    override fun hasToolbar2(): Boolean = false

    override fun initViews(savedInstanceState: Bundle?) {
        // Invoke the router's registered injector methods that match this activity.
        if (!TheRouterServiceProvideInjecter.asm) {
            // Skipped entirely when the asm flag is set; invoke(null, this) only works for static
            // methods, since reflection throws for a null receiver on an instance method.
            for (entry in DebugOnlyKt.c.entries) {
                if ((entry.key as Class<*>).isInstance(this)) {
                    (entry.value as Method).invoke(null, this)
                }
            }
        }
        transferBalance = intent?.getParcelableExtra("transferAsset")
        uiState.value = uiState.value.copy(toSymbol = transferBalance?.asset.orEmpty())
        // For ASBNB, token selection is not done here; a one-time observer on the logo data block
        // is attached instead, and nothing happens if the locator returns null.
        if (transferBalance?.asset == "ASBNB") {
            ServiceLocator.get(AssetLogoDataBlock::class.java)?.let {
                LiveDataExtKt.observeOnce(it, this, TokenListObserver(this, 0))
            }
        }else{
            updateTokenSelection()
        }

        if (transferBalance?.asset == "ASBNB") {
            swapViewModel.fetchAsBnbApr()
        } else if (transferBalance?.asset == "USDF") {
            swapViewModel.loadUsdfData()
        }
    }

    override fun onPrepare() {
        ServiceLocator.preload(TickerPriceLiveData::class.java)
        val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val hostClass = ComponentHost::class
        val hostName = hostClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key matches ViewModelProvider's default key format, so this returns the same
        // ComponentHost instance that a default get for that class would return from this store.
        val host = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$hostName", hostClass.java)
        host.getComponent(TickerPriceLiveData::class.java)?.observe(this, ScreenObserver(this, 1))
        host.getComponent(AssetLogoDataBlock::class.java)?.let { LiveDataExtKt.observeOnce(it, this, ObserverDispatcher(this, 1)) }

        // Each handler is created once and forwarded every emission of its LiveData for this
        // activity's lifecycle.
        val apyHandler = y_2(captured = this, kind = 16)
        swapViewModel.apyData.observe(this) { apyHandler.invoke(it) }
        val usdfHandler = z1_2(this, 18)
        swapViewModel.usdfData.observe(this) { usdfHandler.invoke(it) }
        val swapHandler = SwapResultCallback(this, 1)
        swapViewModel.swapAsset.observe(this) { swapHandler.invoke(it) }

        val precisionHandler = SwapDecimalCallback(this, 1)
        assetViewModel.coinPrecisions.observe(this) { precisionHandler.invoke(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {

        ServiceLocator.get(AssetLogoDataBlock::class.java)?.let {
            LiveDataExtKt.observeOnce(it, this, SwitchObserver(this, 1))
        }
        // Try to load rates
        ServiceLocator.get(ConnectionService::class.java)?.let {
            // Without a current connection value the rate loads never start and chainId stays 0; a
            // chainId of "56" becomes 56L, while "abc" becomes 0.
            it.value?.let { bean ->
                val id = bean.chainId?.toLongOrNull() ?: 0L
                chainId = id
                swapViewModel.loadBnbToSnBnbRate(id)
                swapViewModel.loadSnBnbToBnbRate(id)
            }

        }

        // These observers are attached after the loads start; LiveData still delivers the latest
        // value once the owner is active.
        val bnbRateHandler = SwapResultCallback(this, 0)
        swapViewModel.bnbToSnBnbRate.observe(this) { bnbRateHandler.invoke(it) }
        val snBnbRateHandler = b1_2(this, 15)
        swapViewModel.snBnbToBnbRate.observe(this) { snBnbRateHandler.invoke(it) }

        ServiceLocator.get(ConnectionService::class.java)?.let {
            it.value?.let { bean ->
                bean.address
                this.chainId = bean.chainId?.toLongOrNull() ?: 0L
                FuturesAssetApi().getMaxWithdrawAmount(fromToken)
            }
        }

        assetViewModel.loadPmAssets()
    }

    @SuppressLint("CheckResult")
    fun fetchAddress() {
        val onResult = h0_2(this, 13)
        val onError = SwapDecimalCallback(this, 0)
        FuturesAssetApi().getMaxWithdrawAmount(fromToken)
            ?.subscribeOn(IoScheduler.io())
            ?.observeOn(MainThreadScheduler.main())
            ?.bindLifecycle(this)
            ?.subscribe(ConsumerAdapter(onResult, 3), com.airbnb.lottie.c(onError, 4))
    }

    /**
     * Maps the target asset to a source token and pair code; SLISBNB gives SLISBNB and
     * SLISBNB_ASBNB, and an unknown or null asset clears both.
     */
    fun updateTokenSelection() {
        when (transferBalance?.asset) {
            "ASBNB" -> {
                fromToken = depositAssets.firstOrNull()?.name.orEmpty()
                transferType = "BNB_ASBNB"
            }
            "SLISBNB" -> {
                fromToken = "SLISBNB"
                transferType = "SLISBNB_ASBNB"
            }
            "USDF" -> {
                fromToken = "USDT"
                transferType = "USDT_USDF"
            }
            else -> {
                fromToken = ""
                transferType = ""
            }
        }
        // Only ASBNB lets the user tap the source token, matching the picker that depositAssets
        // feeds.
        uiState.value = uiState.value.copy(fromSymbol = fromToken,
            fromClickable=transferBalance?.asset=="ASBNB")
        // Labels and the withdraw fetch run after fromToken is set, because both read it.
        updateTokenLabels()
        fetchAddress()
    }


    fun updateTokenLabels() {
        // A token missing from tokenList, or a null list, gives an empty logo URL.
        val fromLogo = tokenList?.firstOrNull { it.assetCode.equals(fromToken,true) }?.logoUrl.orEmpty()
        val toLogo = tokenList?.firstOrNull { it.assetCode.equals(transferBalance?.asset.orEmpty(),true) }?.logoUrl.orEmpty()
        uiState.value = uiState.value.copy(fromLogoUrl = fromLogo,toLogoUrl = toLogo)
    }

    fun updateRateText() {
        val to = transferBalance?.asset.orEmpty()
        val rate = getConversionRate()
        // A zero or negative rate shows as "0"; otherwise the rate is rounded to decimals, so
        // exchangeRate 1.02 and secondaryRate 0.98 for BNB give 1 BNB ≈ 0.9996 ASBNB.
        val rateText = if (rate > BigDecimal.ZERO) {
            FormatUtils.formatRounded(rate.toPlainString(), decimals, true, true)
        } else {
            "0"
        }
        uiState.value = uiState.value.copy(estPriceText = "1 $fromToken ≈ $rateText $to")
    }

    fun onMaxClicked() {
        // Rounds down so the filled amount never exceeds the balance: with decimals 8,
        // "1.234567891" becomes 1.23456789, and "2.50000000" becomes 2.5 after stripping.
        val safe = ViewExt.parseBigDecimal(balanceText).setScale(decimals, RoundingMode.DOWN)
        // Zero becomes a plain 0 instead of having its trailing zeros stripped.
        val normalized = if (safe.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else safe.stripTrailingZeros()
        onAmountChanged(normalized.toPlainString())
    }

    fun getConversionRate(): BigDecimal {
        val to = transferBalance?.asset.orEmpty()
        // USDT to USDF and every unmatched pair fall back to a rate of 1.
        return when {
            fromToken == "BNB" && to == "ASBNB" -> exchangeRate.multiply(secondaryRate)
            fromToken == "SLISBNB" && to == "ASBNB" -> secondaryRate
            fromToken == "USDT" && to == "USDF" -> BigDecimal.ONE
            else -> BigDecimal.ONE
        }
    }

    fun onAmountChanged(raw: String) {
        // Extra fraction digits are cut to decimals before parsing; input that does not parse
        // counts as zero and turns canSwap off.
        val truncated = SwapScreens.truncateDecimals(decimals, raw)
        val amount = truncated.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val balance = ViewExt.parseBigDecimal(balanceText)

        // Receive amount is the input times the current rate, so 0.5 BNB at 0.9996 shows 0.4998.
        val receive = FormatUtils.formatRounded(amount.multiply(getConversionRate()).toPlainString(), decimals, true, true)

        // 计算 USD 价值，查找对应 symbol 价格
        val symbol = TradingPairs.symbolOf(fromToken, "USD")
        val rawPrice = tickerPrices?.firstOrNull { it.symbol == symbol }?.price
        // A symbol with no ticker entry, or a price that does not parse, prices the amount at 0
        // USD.
        val price = rawPrice?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val usdValue = amount.multiply(price)
        val rightContent = "\$${FormatUtils.formatWithFlags(decimals, 8, usdValue.toPlainString())}"

        // Exceeding the balance only shows a message. canSwap below depends on the amount
        // alone.
        val rightBottomContent = if (amount > balance) getString(CommonR.string.swap_error_tip, FormatUtils.formatRounded(balance.toPlainString(), decimals, true, true)) else ""

        uiState.value = uiState.value.copy(
            amountText = truncated,
            canSwap = amount > BigDecimal.ZERO,
            fromUsd = rightContent,
            toAmount = receive,
            errorMessage = rightBottomContent
        )

        // The rate line is rebuilt on every amount change, so it follows any rate stored since the
        // last change.
        updateRateText()
    }

    fun updateSwapEnabled() {
        // Recomputes canSwap from the stored text alone, without truncation or the balance check.
        val amount = uiState.value.amountText.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
        uiState.value = uiState.value.copy(canSwap = amount > BigDecimal.ZERO)
    }

    fun onSwapClicked() {
        val amount = uiState.value.amountText.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
        val balance = ViewExt.parseBigDecimal(balanceText)

        // A zero or unparsable amount does nothing; an amount above the balance shows the error
        // and returns before any request is made.
        if (amount > BigDecimal.ZERO) {
            if (amount > balance) {
                uiState.value = uiState.value.copy(
                    errorMessage = getString(CommonR.string.swap_error_tip, FormatUtils.formatRounded(balance.toPlainString(), decimals, true, true))
                )
                return
            } else {
                uiState.value = uiState.value.copy(errorMessage = "")
            }
            hideLoading()
            val model = swapViewModel
            val chainIdText = chainId.toString()
            val type = transferType
            val amountText = amount.toPlainString()
            SwapApiHolder.api.value
            // Reads the client again under its lock when the first read is null; if it is still
            // null, no request is sent.
            val client = if (NetworkClient.instance == null) {
                synchronized(NetworkClient.lock) { NetworkClient.instance }
            } else {
                NetworkClient.instance
            }
            val url = UrlBuilder.build("/bapi/futures/v1/private/future/swap/swapAsset")
            // Insertion order is kept, so the body serializes chainId, assetTransferEnum and
            // amount in that order.
            val body = LinkedHashMap<String, Any>()
            body["chainId"] = chainIdText
            body["assetTransferEnum"] = type
            body["amount"] = amountText
            // Runs on IO, delivers to the view model's handlers on the main thread, and the
            // resulting subscription is handed to the view model's addDisposable.
            client?.post<Any>(url, emptyMap(), body, SwapAssetDataResultToken().type)
                ?.subscribeOn(IoScheduler.io())
                ?.observeOn(MainThreadScheduler.main())
                ?.doOnSubscribe(CallbackAdapter(SwapDisposableHandler(model, 1), 9))
                ?.subscribe(
                    com.airbnb.lottie.c(SwapResponseHandler(model, 1), 3),
                    ConsumerAdapter(h0_2(model, 11), 2)
                )
                ?.let { model.addDisposable(it) }
        }
    }

    fun onLearnMoreClicked() {
        // Open the Trade & Earn docs page.
        WebRouterProvider.get(this)?.openUrl(this, "https://docs.swapguide.example/product/trade-and-earn")
    }

    fun onFromTokenClicked() {
        // Only show sheet if there are options to pick from
        if (depositAssets.isNotEmpty()) {
            uiState.value = uiState.value.copy(showSelectSheet = true)
        }
    }
}
