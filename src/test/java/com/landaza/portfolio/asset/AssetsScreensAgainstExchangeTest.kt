package com.landaza.portfolio.asset

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.prefs.types.SecureStore
import app.settings2.StorageManager
import app.state.LoginState
import app.state.SessionStateHolder
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.landaza.portfolio.dashboard.DexPortfolioFragment
import com.landaza.portfolio.dashboard.OnFutureAccountClickAction
import com.landaza.portfolio.dashboard.OnCalendarClickAction
import com.landaza.portfolio.dashboard.OnWithdrawClickAction
import com.landaza.dexasset.withdraw.DexWithdrawActivity
import com.landaza.dexasset.withdraw.onAmountChanged
import com.landaza.dexasset.withdraw.onConfirmClicked
import com.landaza.dexasset.withdraw.onTokenClicked
import com.landaza.growth.airdrop.AirdropRewardsActivity
import androidx.activity.viewModels
import com.landaza.growth.points.CampaignStageViewModel
import com.landaza.growth.points.Phase3RhPointsActivity
import com.landaza.portfolio.dashboard.OnBannerClickAction
import com.landaza.compose.components.banner.ReferralBannerData
import com.landaza.growth.referral.ReferralActivity
import com.landaza.growth.referral.ReferralAdjustRateDialogFragment
import com.velnenor.android.uikit.slider.KitSlider
import android.view.MotionEvent
import com.landaza.growth.referral.ReferralCodeBindActivity
import com.landaza.growth.referral.ReferralHistoryActivity
import router.RouteBuilder
import com.landaza.dexasset.ellezo.ElleZoActivity
import com.landaza.dexasset.ellezo.ElleZoCalculator
import com.landaza.dexasset.ellezo.SubmitAction
import com.landaza.dexasset.ellezo.UpdateInputAction
import com.landaza.portfolio.dashboard.OnDepositClickAction
import com.landaza.dexasset.deposit.ChainClickedRef
import com.landaza.dexasset.deposit.ConfirmClickedRef
import com.landaza.dexasset.deposit.DexDepositActivity
import com.landaza.dexasset.deposit.DexSelectTokenBottomSheetDialogFragment
import com.landaza.dexasset.deposit.TokenClickedRef
import com.landaza.dexasset.deposit.model.DexDepositAsset
import org.robolectric.shadows.ShadowToast
import com.landaza.portfolio.dashboard.OnTransferClickAction
import com.landaza.dexasset.transfer.TransferActivity
import com.landaza.portfolio.dashboard.OnSpotAccountClickAction
import com.landaza.portfolio.asset.spotfunds.DexSpotFundsFragment
import org.robolectric.RuntimeEnvironment
import testsupport.connectStandInWallet
import testsupport.returnFromWallet
import app.blockchain.network.Web3Provider
import chainnode.ChainNode
import walletapp.StandInWallet
import com.landaza.portfolio.asset.perpfunds.PerpTabFundsFragment
import com.landaza.futures.common.funds.positions.FutureFundsPositionFragment
import com.landaza.futures.position.share.PositionShareFragment
import androidx.lifecycle.ViewModelProvider
import app.futures.trade.FutureAccountViewModel
import android.view.View
import com.landaza.dexasset.swap.SwapActivity
import com.landaza.portfolio.elmerio.ElmeRioActivity
import com.landaza.portfolio.elmerio.model.PnlLoadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import testsupport.ExchangeNodeRule
import testsupport.logInWallet
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Duration
import java.time.YearMonth
import testsupport.settleRounds

/** The Assets tab's account screens against the exchange servers' replacement, opened from the tab's own controls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class AssetsScreensAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()
    private val exchange get() = node.server.exchange

    /** What reaches the app's crash handler once the app is up. */
    private val crashes = mutableListOf<Throwable>()
    private var appHandler: Thread.UncaughtExceptionHandler? = null

    @After
    fun logout() {
        SessionStateHolder.mutableState.value = LoginState(false)
        for (k in listOf("token", "userId")) SecureStore.writeSecure(k, "", StorageManager.getInstance())
        appHandler?.let { Thread.setDefaultUncaughtExceptionHandler(it) }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** The main looper run, its clock moving on, until [done] holds, for 30 s at most (a busy machine answers slowly). */
    private fun settle(done: () -> Boolean) = settleRounds(2000, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** The app started, the wallet of [key] logged in and the Assets tab tapped: the tab's dashboard. */
    private fun assetsTab(key: ECKeyPair): DexPortfolioFragment {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        logInWallet(key, ::settle)
        main.binding!!.asset.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return main.supportFragmentManager.fragments.filterIsInstance<DexPortfolioFragment>().single()
    }

    /**
     * The app started, the stand-in wallet connected from Home with trading enabled (its user given [funds] first, as
     * asset to amount and account) and the Assets tab tapped: the tab's dashboard.
     */
    private fun connectedAssetsTab(vararg funds: Triple<String, String, String>): DexPortfolioFragment {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val first = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val user = exchange.userByAddress(StandInWallet.address(RuntimeEnvironment.getApplication()))
        for ((asset, amount, account) in funds) exchange.deposit(user, asset, BigDecimal(amount), accountType = account)
        val main = connectStandInWallet(first, ::settle)
        main.binding!!.asset.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return main.supportFragmentManager.fragments.filterIsInstance<DexPortfolioFragment>().single()
    }

    private val connectedUser get() = exchange.userByAddress(StandInWallet.address(RuntimeEnvironment.getApplication()))

    /** The activity [from] started, built as the class its intent names. */
    private fun next(from: Activity): FragmentActivity {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent).setup().get()
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    /** The futures account's screen opened from the Assets tab [tab]: the fragments it shows. */
    private fun futuresAccount(tab: DexPortfolioFragment): () -> List<Fragment> {
        OnFutureAccountClickAction(tab).invoke()
        val screen = next(tab.requireActivity())
        return { screen.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() } }
    }

    /**
     * Runs [block] with the chains' nodes (a stand-in) reached through the setting chain.rpc.url, the exchange watching them
     * for its deposit addresses; the clients the app built for other nodes (kept for the process, the setting read when one is
     * built) are forgotten before and after.
     */
    private fun withChainNodes(block: (ChainNode) -> Unit) {
        fun forgetNodes() { Web3Provider.web3Cache.clear(); Web3Provider.web3j = null }
        val chains = ChainNode().start().also { it.onArrival = exchange::arrived }
        forgetNodes()
        System.setProperty("chain.rpc.url", chains.baseUrl)
        try {
            block(chains)
        } finally {
            System.clearProperty("chain.rpc.url")
            forgetNodes()
            chains.shutdown()
        }
    }

    /** From the Assets tab [tab], the futures account's assets tab (its own tab tapped), once it lists [rows]. */
    private fun perpAssets(tab: DexPortfolioFragment, rows: Int): DexFutureFundsAssetsFragment {
        val fragments = futuresAccount(tab)
        var perp: PerpTabFundsFragment? = null
        settle { perp = fragments().filterIsInstance<PerpTabFundsFragment>().firstOrNull(); perp != null }
        perp!!.binding.titleText.performClick() // the assets tab
        var list: DexFutureFundsAssetsFragment? = null
        settle {
            list = fragments().filterIsInstance<DexFutureFundsAssetsFragment>().firstOrNull()
            (list?.adapter?.itemCount ?: 0) >= rows
        }
        return list!!
    }

    @Test
    fun theFuturesAccountListsEachPerpAsset() {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_8244L))
        val user = exchange.userByAddress("0x" + Keys.getAddress(key))
        exchange.deposit(user, "USDT", BigDecimal("250"), accountType = "perp")
        exchange.deposit(user, "BNB", BigDecimal("2"), accountType = "perp")
        val list = perpAssets(assetsTab(key), 2)
        // its rows: each asset of the futures wallet with its balance
        assertEquals(setOf("USDT 250", "BNB 2"), list.adapter!!.items.map { "${it.asset} ${BigDecimal(it.walletBalance).stripTrailingZeros().toPlainString()}" }.toSet())
    }

    @Test
    fun theFuturesAccountsPositionIsListedSharedAndInItsPnlUntilClosed() {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_8250L))
        val user = exchange.userByAddress("0x" + Keys.getAddress(key))
        exchange.deposit(user, "USDT", BigDecimal("1000"), accountType = "perp")
        exchange.placeFutures(user, "BTCUSDT", "BUY", "MARKET", null, "0.01", null, null, false, null)
        val fragments = futuresAccount(assetsTab(key))
        // the positions page (the account's first) lists the position's row, laid out as shown
        var share: View? = null
        settle {
            val list = fragments().filterIsInstance<FutureFundsPositionFragment>().firstOrNull()?.fragmentFutureFundsPositionBinding?.positionList
            list?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list?.layout(0, 0, 1080, 4000)
            share = list?.getChildAt(0)?.findViewById(com.landaza.futures.common.R.id.share_btn)
            share?.hasOnClickListeners() == true
        }
        // its share opens the position's card
        share!!.performClick()
        settle { fragments().any { it is PositionShareFragment } }
        assertTrue(fragments().any { it is PositionShareFragment })
        // another user's buy moves the last price: the account's USDT carries the position's PnL at it; closed, none
        val other = exchange.userByAddress("another-trader")
        exchange.deposit(other, "USDT", BigDecimal("20000"), accountType = "perp")
        exchange.placeFutures(other, "BTCUSDT", "BUY", "MARKET", null, "1.5", null, null, false, null)
        val last = exchange.futuresMarkets.getValue("BTCUSDT").lastPrice()!!
        val pnl = user.position("BTCUSDT", "BOTH").unrealized(last).toDouble()
        val funds = fragments().filterIsInstance<FutureFundsPositionFragment>().first()
        val account = ViewModelProvider(funds.requireActivity())[FutureAccountViewModel::class.java]
        // the positions go out with each mark price, which a trade pushes here: one more at that price, once the page
        // holds it (the buy's own pushes may go out before its last price is in)
        settle { funds.positions.firstOrNull()?.lastPrice?.toBigDecimalOrNull()?.compareTo(last) == 0 }
        exchange.placeFutures(other, "BTCUSDT", "BUY", "MARKET", null, "0.001", null, null, false, null)
        fun usdtPnl() = account.accountData.value?.firstOrNull { it.asset == "USDT" }?.unrealizedProfit?.toDoubleOrNull()
        settle { usdtPnl()?.let { Math.abs(it - pnl) < 1e-9 } == true }
        assertEquals(pnl, usdtPnl()!!, 1e-9)
        exchange.placeFutures(user, "BTCUSDT", "SELL", "MARKET", null, "0.01", null, null, true, null)
        settle { usdtPnl() == 0.0 }
        assertEquals(0.0, usdtPnl()!!, 0.0)
    }

    /** The futures account's row of [asset] in [list], as laid out now. */
    private fun row(list: DexFutureFundsAssetsFragment, asset: String): android.view.View {
        val rows = list.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.landaza.futures.common.R.id.recyclerView)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { list.adapter!!.items[rows.getChildAdapterPosition(it)].asset == asset }
    }

    /** The APY the futures account's row of [asset] in [list] shows, once it shows one. */
    private fun rowsApy(list: DexFutureFundsAssetsFragment, asset: String): String {
        val apy = { row(list, asset).findViewById<android.widget.TextView>(com.landaza.futures.common.R.id.assetApy).text.toString() }
        settle { list.adapter!!.items.single { it.asset == asset }.apy.isNotEmpty() && apy().endsWith("%") }
        return apy()
    }

    /** The swap of the futures account's row of [asset] in [list], tapped: its screen, once it shows the balance it swaps from. */
    private fun rowsSwap(list: DexFutureFundsAssetsFragment, asset: String): SwapActivity {
        row(list, asset).findViewById<android.view.View>(com.landaza.futures.common.R.id.tvSwap).performClick()
        val swap = next(list.requireActivity()) as SwapActivity
        settle { swap.balanceText.isNotEmpty() && swap.uiState.value.fromSymbol.isNotEmpty() }
        return swap
    }

    @Test
    fun theAsBnbRowsSwapTurnsBnbIntoAsBnb() = withChainNodes {
        // the wallet on BNB Chain, whose staking contracts the screen reads its rates from
        val tab = connectedAssetsTab(Triple("BNB", "2", "perp"), Triple("ASBNB", "1", "perp"))
        val user = connectedUser
        ExchangeNodeRule.stakingRates.apply { apr = BigDecimal("0.05"); launchPoolApy = BigDecimal("0.01") }
        val list = perpAssets(tab, 2)
        // the row's APY: the rates API's APR (5%) compounded daily, plus its launch pools' 1%
        assertEquals(list.getString(com.landaza.common.R.string.dex_asset_asBNB_apy, "6.12%"), rowsApy(list, "ASBNB"))
        // the balances loaded again (as a position's change asks): the new rows keep the APY
        val shown = list.adapter!!.items
        list.futureFundsViewModel.setCollapsed(false)
        settle { list.adapter!!.items.let { rows -> rows.isNotEmpty() && rows.none { row -> shown.any { it === row } } } }
        assertEquals("6.12%", list.adapter!!.items.single { it.asset == "ASBNB" }.apy)
        val swap = rowsSwap(list, "ASBNB")
        // the APY tip: the rates API's APR (5%) compounded daily, plus its launch pools' 1%
        settle { swap.uiState.value.apyTipApy.isNotEmpty() }
        assertEquals("BNB/slisBNB ASBNB 6.12%", swap.uiState.value.run { "$apyTipBase $apyTipTarget $apyTipApy" })
        // from BNB, the first of the source tokens the screen offers for asBNB
        assertEquals("BNB ASBNB", "${swap.uiState.value.fromSymbol} ${swap.uiState.value.toSymbol}")
        // at the contracts' rates (BNB to slisBNB to asBNB, one for one each, as the exchange swaps them)
        settle { swap.swapViewModel.bnbToSnBnbRate.value != null && swap.swapViewModel.snBnbToBnbRate.value != null }
        assertEquals("1 BNB ≈ 1 ASBNB", swap.uiState.value.estPriceText)
        // more than the 2 BNB held is refused, then 0.5 swapped
        swap.onAmountChanged("5")
        swap.onSwapClicked()
        assertTrue(swap.uiState.value.errorMessage.isNotEmpty())
        swap.onAmountChanged("0.5")
        assertEquals(0, BigDecimal("0.5").compareTo(BigDecimal(swap.uiState.value.toAmount.replace(",", ""))))
        swap.onSwapClicked()
        settle { user.futuresWallet["ASBNB"]?.compareTo(BigDecimal("1.5")) == 0 }
        assertEquals("1.5 1.5", "${user.futuresWallet["BNB"]!!.stripTrailingZeros().toPlainString()} ${user.futuresWallet["ASBNB"]!!.stripTrailingZeros().toPlainString()}")
    }

    @Test
    fun theUsdfRowsSwapTurnsUsdtIntoUsdf() {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_8248L))
        val user = exchange.userByAddress("0x" + Keys.getAddress(key))
        exchange.deposit(user, "USDT", BigDecimal("500"), accountType = "perp")
        exchange.deposit(user, "USDF", BigDecimal("10"), accountType = "perp")
        val list = perpAssets(assetsTab(key), 2)
        // the row's APY: USDF's last day's yield and trading yield (none is paid by the exchange)
        assertEquals(list.getString(com.landaza.common.R.string.dex_asset_usdf_apy, "0.00%"), rowsApy(list, "USDF"))
        val swap = rowsSwap(list, "USDF")
        assertEquals("USDT USDF", "${swap.uiState.value.fromSymbol} ${swap.uiState.value.toSymbol}")
        // the amount field's and the swap button's lambdas: more than the USDT held is refused, then 100 swapped
        swap.onAmountChanged("600")
        swap.onSwapClicked()
        assertTrue(swap.uiState.value.errorMessage.isNotEmpty())
        swap.onAmountChanged("100")
        swap.onSwapClicked()
        settle { user.futuresWallet["USDF"]?.compareTo(BigDecimal("110")) == 0 }
        assertEquals("400 110", "${user.futuresWallet["USDT"]!!.stripTrailingZeros().toPlainString()} ${user.futuresWallet["USDF"]!!.stripTrailingZeros().toPlainString()}")
    }

    @Test
    fun theSpotAccountListsEachSpotAsset() {
        val tab = connectedAssetsTab(Triple("USDT", "1000", "spot"), Triple("BTC", "0.5", "spot"))
        OnSpotAccountClickAction(tab).invoke()
        val screen = next(tab.requireActivity())
        var spot: DexSpotFundsFragment? = null
        settle {
            spot = screen.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }.filterIsInstance<DexSpotFundsFragment>().firstOrNull()
            spot?.assetList?.value?.any { it.coin == "BTC" } == true
        }
        // its rows: each spot asset with its amount, and the total valued in USDT (0.5 BTC at the market's 60000)
        assertEquals(setOf("BTC 0.5", "USDT 1000"), spot!!.assetList.value.filter { BigDecimal(it.asset!!.totalAmount).signum() > 0 }
            .map { "${it.coin} ${BigDecimal(it.asset!!.totalAmount).stripTrailingZeros().toPlainString()}" }.toSet())
        assertEquals(0, BigDecimal("31000").compareTo(spot!!.totalBalance.value))
        // the hide-low-balances check box row (SpotFundsActions.showHideLowBalancesRow, given DexSpotFundsScreen's
        // onHideLowToggle lambda): on, the two assets worth under 0.0001 BTC leave the list; off, they come back
        val coins = { spot!!.assetList.value.map { it.coin }.toSet() }
        assertEquals(setOf("BTC", "USDT", "BNB", "ETH"), coins())
        spot!!.onHideLowToggle(true)
        settle { "BNB" !in coins() }
        assertEquals(setOf("BTC", "USDT"), coins())
        spot!!.onHideLowToggle(false)
        settle { "BNB" in coins() }
        assertEquals(setOf("BTC", "USDT", "BNB", "ETH"), coins())
    }

    @Test
    fun theSpotAccountsBtcTotalShowsEightDecimals() {
        val tab = connectedAssetsTab(Triple("BTC", "0.5", "spot"))
        OnSpotAccountClickAction(tab).invoke()
        val screen = next(tab.requireActivity())
        var spot: DexSpotFundsFragment? = null
        settle {
            spot = screen.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }.filterIsInstance<DexSpotFundsFragment>().firstOrNull()
            spot?.assetList?.value?.any { it.coin == "BTC" } == true
        }
        // the screen's view model holds the BTC total (the exchange's 0.5) at 8 decimals
        assertEquals("0.50000000", spot!!.settings.presenter.btcText)
    }

    @Test
    fun theTransferMovesUsdtFromTheFuturesWalletToSpot() {
        val tab = connectedAssetsTab(Triple("USDT", "250", "perp"), Triple("BNB", "2", "perp"))
        OnTransferClickAction(tab).invoke()
        val transfer = next(tab.requireActivity()) as TransferActivity
        settle { transfer.uiState.transferableAmount.startsWith("250") }
        // with USDT to move, the futures wallet's zero-balance tip stays away
        assertEquals(null, transfer.uiState.zeroBalanceTip)
        // the amount field's and the confirm button's lambdas: more than the futures wallet's 250 USDT is refused, then 100 moved
        transfer.onAmountChanged("5000")
        assertEquals(false, transfer.uiState.confirmEnabled)
        transfer.onAmountChanged("100")
        assertEquals(true, transfer.uiState.confirmEnabled)
        transfer.onConfirmClicked()
        val user = connectedUser
        settle { user.balance("USDT").free.signum() > 0 }
        assertEquals("150 100", "${user.futuresWallet["USDT"]!!.stripTrailingZeros().toPlainString()} ${user.balance("USDT").free.stripTrailingZeros().toPlainString()}")
    }

    @Test
    fun theDepositShowsTheWalletsBalanceOfItsChainsTokensAndSendsItThroughTheWallet() = withChainNodes { chains ->
        val tab = connectedAssetsTab()
        // the wallet's holdings on its chain (BNB Chain, the stand-in node's): 3 BNB and 200 USDT of the exchange's USDT contract there
        val wallet = StandInWallet.address(RuntimeEnvironment.getApplication()).lowercase()
        val bnbChain = chains.chains.getValue(56L)
        val usdt = exchange.tokenContract(exchange.chains.single { it.chainId == 56L }, "USDT")
        val wei = { n: Long -> BigInteger.TEN.pow(18) * BigInteger.valueOf(n) }
        bnbChain.native[wallet] = wei(3)
        bnbChain.token(usdt)[wallet] = wei(200)
        OnDepositClickAction(tab).invoke()
        val deposit = next(tab.requireActivity()) as DexDepositActivity
        settle { !deposit.viewModel.assets.value.isNullOrEmpty() && deposit.swapViewModel.mintLimits.value != null }
        // the asBNB mint limits of the wallet's chain (BNB Chain), as the rates API holds them
        assertEquals("0.001 10000", deposit.swapViewModel.mintLimits.value!!.run { "$minMintAmount $maxMintAmount" })
        // the token button's sheet: the markets' assets as tokens on the wallet's chain, each once, BNB its native coin
        TokenClickedRef(deposit).invoke()
        settle { deposit.supportFragmentManager.findFragmentByTag("DexSelectTokenBottomSheetDialogFragment") != null }
        val sheet = deposit.supportFragmentManager.findFragmentByTag("DexSelectTokenBottomSheetDialogFragment") as DexSelectTokenBottomSheetDialogFragment
        val tokens = sheet.requireArguments().getParcelableArrayList<DexDepositAsset>("token_list")!!
        assertEquals(listOf("BTC", "USDT", "ETH", "BNB").map { "$it 56 ${it == "BNB"}" }.sorted(), tokens.map { "${it.name} ${it.chainId} ${it.isNative}" }.sorted())
        // each token picked shows what the wallet holds of it; more than that is refused
        for ((name, held, over) in listOf(Triple("BNB", "3", "5"), Triple("USDT", "200", "500"))) {
            sheet.onTokenSelected!!(tokens.single { it.name == name })
            settle { deposit.getUiState().balanceWithSymbol == "$held $name" }
            assertEquals("$held $name", deposit.getUiState().balanceWithSymbol)
            deposit.onAmountChanged(over)
            assertEquals(false, deposit.getUiState().confirmEnabled)
        }
        // less than the least deposit (5 USDT, the least order value the markets take) is refused with its tip
        deposit.onAmountChanged("1")
        ConfirmClickedRef(deposit).invoke()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(deposit.getString(com.landaza.common.R.string.dex_deposit_min_amount_tips, "5", "USDT"), ShadowToast.getTextOfLatestToast())
        // the chain button's sheet: on SUI Chain the exchange's deposit address for the user shows, with the tokens it takes there
        // (the sheet's list item's click, CallbackDispatcher kind 24 as DexSelectChainContent gives it: the pick, then the sheet closed)
        fun pickChain(chainId: String) {
            ChainClickedRef(deposit).invoke()
            var chainSheet: com.landaza.dexasset.widget.DexSelectChainBottomSheetDialog? = null
            settle { chainSheet = deposit.supportFragmentManager.fragments.filterIsInstance<com.landaza.dexasset.widget.DexSelectChainBottomSheetDialog>().singleOrNull(); chainSheet != null }
            com.landaza.trade.sdk.component.CallbackDispatcher(chainSheet!!, 24).invoke(chainSheet!!.chains.single { it.chainId == chainId })
            settle { deposit.supportFragmentManager.fragments.none { it is com.landaza.dexasset.widget.DexSelectChainBottomSheetDialog } }
        }
        pickChain("131")
        settle { deposit.getUiState().depositAddress.isNotEmpty() && deposit.getUiState().supportTokens.isNotEmpty() }
        assertEquals(exchange.depositAddress(connectedUser, 131), deposit.getUiState().depositAddress)
        assertEquals(listOf("BTC", "USDT", "ETH", "BNB"), deposit.getUiState().supportTokens.map { it.symbol })
        // back on BNB Chain, 120 USDT: the wallet approves the user's deposit address there to take USDT, then sends the deposit,
        // which the deposit contract takes from the wallet; the screen ends with the deposit sent
        pickChain("56")
        settle { deposit.getUiState().balanceWithSymbol == "200 USDT" }
        deposit.onAmountChanged("120")
        assertEquals(true, deposit.getUiState().confirmEnabled)
        ConfirmClickedRef(deposit).invoke()
        settle { deposit.viewModel.stepState.value is com.landaza.dexasset.deposit.viewmodel.DepositStep.RequestApproveAllowance }
        returnFromWallet()
        settle { deposit.viewModel.stepState.value is com.landaza.dexasset.deposit.viewmodel.DepositStep.RequestDepositTransaction }
        returnFromWallet()
        settle { deposit.viewModel.resultState.value != null }
        assertEquals(true, deposit.viewModel.resultState.value!!.success)
        // the arrival notice, from the account's stream, names the chain the deposit came in on (its message over its title)
        fun arrived(amount: String, coin: String) {
            val notice = tab.getString(com.landaza.common.R.string.deposit_coin_success_message, amount, coin, "BNB Chain") + "\n" +
                tab.getString(com.landaza.common.R.string.deposit_coin_success_title, coin)
            settle { ShadowToast.showedToast(notice) }
            assertTrue("latest: ${ShadowToast.getTextOfLatestToast()}", ShadowToast.showedToast(notice))
        }
        arrived("120", "USDT")
        val to = exchange.depositAddress(connectedUser, 56).lowercase()
        assertEquals("${wei(80)} ${wei(120)}", "${bnbChain.token(usdt)[wallet]} ${bnbChain.token(usdt)[to]}")
        // the screen opened again, 0.5 BNB, the chain's coin: one wallet request sends it as the transaction's value
        OnDepositClickAction(tab).invoke()
        val again = next(tab.requireActivity()) as DexDepositActivity
        settle { !again.viewModel.assets.value.isNullOrEmpty() }
        TokenClickedRef(again).invoke()
        settle { again.supportFragmentManager.findFragmentByTag("DexSelectTokenBottomSheetDialogFragment") != null }
        (again.supportFragmentManager.findFragmentByTag("DexSelectTokenBottomSheetDialogFragment") as DexSelectTokenBottomSheetDialogFragment)
            .onTokenSelected!!(tokens.single { it.name == "BNB" })
        settle { again.getUiState().balanceWithSymbol == "3 BNB" }
        again.onAmountChanged("0.5")
        ConfirmClickedRef(again).invoke()
        settle { again.viewModel.stepState.value is com.landaza.dexasset.deposit.viewmodel.DepositStep.RequestDepositTransaction }
        returnFromWallet()
        settle { again.viewModel.resultState.value != null }
        assertEquals(true, again.viewModel.resultState.value!!.success)
        arrived("0.5", "BNB")
        // the exchange credits both at the deposit address to the futures account the screen deposits to, as the tab shows it
        val list = perpAssets(tab, 2)
        assertEquals(setOf("USDT 120", "BNB 0.5"), list.adapter!!.items.map { "${it.asset} ${BigDecimal(it.walletBalance).stripTrailingZeros().toPlainString()}" }.toSet())
    }

    @Test
    fun theStableSwapTurnsUsdtIntoUsdf() {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_8249L))
        val user = exchange.userByAddress("0x" + Keys.getAddress(key))
        exchange.deposit(user, "USDT", BigDecimal("100"), accountType = "perp")
        exchange.deposit(user, "USDF", BigDecimal("50"), accountType = "perp")
        val fragments = futuresAccount(assetsTab(key))
        var page: PortfolioPerpFundsFragment? = null
        settle { page = fragments().filterIsInstance<PortfolioPerpFundsFragment>().firstOrNull(); page != null }
        SwapAction(page!!).invoke() // the page header's swap
        val swap = next(page!!.requireActivity()) as ElleZoActivity
        val vm = swap.viewModel
        settle { vm.maxWithdrawMap.size == 2 && vm.maxAmount().signum() > 0 }
        assertEquals("USDT USDF", "${vm.fromSymbol} ${vm.toSymbol}")
        // the amount field's and the swap button's actions: more than the 100 USDT held is refused, then 20 swapped
        UpdateInputAction(vm).invoke("1000")
        SubmitAction(vm).invoke()
        assertEquals(ElleZoCalculator.Validation.INSUFFICIENT_BALANCE, vm.validate())
        UpdateInputAction(vm).invoke("20")
        SubmitAction(vm).invoke()
        settle { user.futuresWallet["USDF"]?.compareTo(BigDecimal("70")) == 0 }
        assertEquals("80 70", "${user.futuresWallet["USDT"]!!.stripTrailingZeros().toPlainString()} ${user.futuresWallet["USDF"]!!.stripTrailingZeros().toPlainString()}")
    }

    @Test
    fun aReferralCodeIsBoundAndTheReferralPageShowsTheUsersOwnInvitees() {
        val tab = connectedAssetsTab()
        val me = connectedUser
        val inviter = exchange.userByAddress("0x" + Keys.getAddress(ECKeyPair.create(BigInteger.valueOf(0x5eed_8251L))))
        // one the user invited, who then traded 0.01 BTC at market
        val invitee = exchange.userByAddress("0x" + Keys.getAddress(ECKeyPair.create(BigInteger.valueOf(0x5eed_8252L))))
        exchange.bindReferral(invitee, exchange.inviteCode(me))
        exchange.deposit(invitee, "USDT", BigDecimal("1000"))
        val bought = exchange.place(invitee, "BTCUSDT", "BUY", "MARKET", null, "0.01", null, null, null).cumQuote

        // the code-binding screen (/dex/referralBind, as a referral link opens it, here with a code no user has) and its confirm of
        // a typed code (onGetReferralToken): the link's code is refused, then another typed code is checked and bound
        RouteBuilder().path("/dex/referralBind").withString("referralCode", "ZZZZZZ").navigate(tab.requireContext())
        val bind = next(tab.requireActivity()) as ReferralCodeBindActivity
        val confirm = ReferralCodeBindActivity::class.java.getDeclaredMethod("onGetReferralToken", String::class.java).apply { isAccessible = true }
        confirm.invoke(bind, "ZZZZZZ") // no user has this code
        settle { bind.vm.bindResult.value != null }
        assertEquals(false, bind.vm.bindResult.value!!.isSuccess)
        confirm.invoke(bind, " ${exchange.inviteCode(inviter)} ")
        settle { me.referrer != null }
        assertEquals(inviter, me.referrer)

        // the referral banner: the user's own code, its invitee and what it traded; the history lists the invitee
        OnBannerClickAction(tab).invoke(ReferralBannerData())
        val page = next(tab.requireActivity()) as ReferralActivity
        settle { page.viewModel.summary.value != null && page.viewModel.inviteCode.value != null }
        assertEquals(exchange.inviteCode(me), page.binding.tvCodeValue.text.toString())
        // the rebate it offers: the user's split of the rewards, whole (all to the user until it is set)
        settle { page.viewModel.agentRate.value != null }
        assertEquals(page.getString(com.landaza.common.R.string.dex_invite_friends_to_earn, "100% " + page.getString(com.landaza.common.R.string.dex_rebate)),
            page.binding.tvInviteFriends2Earn.text.toString())
        assertEquals("100% 0%", "${page.binding.tvYouRate.text} ${page.binding.tvInviteeRate.text}")
        // the rate's edit icon, the sheet's slider dragged to two points between whole percents, then to its end, each confirmed:
        // the split is the server's and the page's, in whole percents
        for ((at, split) in listOf(0.3f to "71% 29%", 0.57f to "43% 57%", 1f to "0% 100%")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the user's pause between taps
            page.binding.ivEditRate.performClick()
            settle { page.supportFragmentManager.findFragmentByTag(ReferralAdjustRateDialogFragment::class.java.simpleName)?.view?.isLaidOut == true }
            val sheet = page.supportFragmentManager.findFragmentByTag(ReferralAdjustRateDialogFragment::class.java.simpleName)!!.requireView()
            val slider = sheet.findViewById<KitSlider>(com.landaza.growth.R.id.seekbar)
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, slider.width * at, slider.height / 2f, 0))
            assertTrue("${slider.progressFloat}", at == 1f || slider.progressFloat % 1f != 0f) // the drag ends between whole percents
            sheet.findViewById<android.view.View>(com.landaza.growth.R.id.confirm).performClick()
            val shown = { "${page.binding.tvYouRate.text} ${page.binding.tvInviteeRate.text}" }
            settle { shown() == split }
            assertEquals("$split $split", shown() + listOf("agentRatio", "futureRatio").joinToString("") { " ${me.settings[it]?.let { r -> BigDecimal(r).movePointRight(2).stripTrailingZeros().toPlainString() }}%" })
        }
        assertEquals("1 ${bought.setScale(2, java.math.RoundingMode.CEILING).toPlainString()}",
            "${page.binding.tvReferralFriendsValue.text} ${page.binding.tvTotalVolumeValue.text.toString().replace(",", "")}")
        page.findViewById<android.view.View>(com.landaza.growth.R.id.toolbar_right_icon).performClick()
        val history = next(page) as ReferralHistoryActivity
        settle { history.viewModel.historyItems.value!!.isNotEmpty() }
        assertEquals(listOf(invitee.address), history.viewModel.historyItems.value!!.map { it.address })
    }

    @Test
    fun thePointsPageShowsTheEpochsPointsOfWhatTheUserTraded() {
        val tab = connectedAssetsTab(Triple("USDT", "1000", "spot"))
        val traded = exchange.place(connectedUser, "BTCUSDT", "BUY", "MARKET", null, "0.01", null, null, null).cumQuote
        // the feature hub's points entry (/dex/points)
        RouteBuilder().path("/dex/points").navigate(tab.requireContext())
        val points = next(tab.requireActivity()) as Phase3RhPointsActivity
        val vm = points.viewModels<CampaignStageViewModel>().value
        settle { vm.uiState.value != null && vm.items.value != null }
        val mine = vm.uiState.value!!
        // this week's epoch: the whole USDT traded, ranked among all who traded (first, level with the market maker's side of the fill)
        assertEquals("1 ${traded.toLong()} ${traded.toLong()} 1", "${mine.epochId} ${mine.totalRh} ${mine.tvRh} ${mine.rank}")
        assertEquals(listOf(1), vm.items.value!!.map { it.epochId })
    }

    @Test
    fun theAirdropRewardsListTheUsersPartOfEachEndedEpoch() {
        val tab = connectedAssetsTab(Triple("USDT", "1000", "spot"))
        val other = exchange.userByAddress("0x" + Keys.getAddress(ECKeyPair.create(BigInteger.valueOf(0x5eed_8253L))))
        exchange.deposit(other, "USDT", BigDecimal("2000"))
        // the campaign began 8 days ago; 2 days ago, in its first epoch, the user bought 0.01 BTC and another user 0.02
        exchange.campaignStart = System.currentTimeMillis() - 8 * 86_400_000L
        exchange.clock = { System.currentTimeMillis() - 2 * 86_400_000L }
        exchange.place(connectedUser, "BTCUSDT", "BUY", "MARKET", null, "0.01", null, null, null)
        exchange.place(other, "BTCUSDT", "BUY", "MARKET", null, "0.02", null, null, null)
        exchange.clock = System::currentTimeMillis
        // the feature hub's airdrop entry (/dex/airdropRewards)
        RouteBuilder().path("/dex/airdropRewards").navigate(tab.requireContext())
        val page = next(tab.requireActivity()) as AirdropRewardsActivity
        settle { page.rewardsViewModel.rewardData.value != null }
        // the ended epoch's 10000 USDT shared by the wallets' points (the whole USDT each traded; the market maker is no wallet)
        val mine = BigDecimal(exchange.points(connectedUser, 1)); val theirs = BigDecimal(exchange.points(other, 1))
        assertEquals(listOf("1 " + BigDecimal("10000").multiply(mine).divide(mine + theirs, 8, java.math.RoundingMode.DOWN).toPlainString()), page.rewardsViewModel.rewardData.value!!.searchResult!!.rows!!.map { "${it.epochId} ${BigDecimal(it.amount.toString()).toPlainString()}" })
    }

    @Test
    fun theWithdrawSendsTheFuturesWalletsUsdtToTheWalletAndRefusesMoreThanItMayGive() = withChainNodes { chains ->
        // the fee estimate asks BNB Chain's node (the stand-in) for its fees
        val tab = connectedAssetsTab(Triple("USDT", "300", "perp"), Triple("BNB", "2", "perp"))
        OnWithdrawClickAction(tab).invoke()
        val withdraw = next(tab.requireActivity()) as DexWithdrawActivity
        settle { !withdraw.viewModel.assets.value.isNullOrEmpty() }
        // the token button's sheet: the markets' assets as tokens on the wallet's chain (BNB Chain); USDT picked
        withdraw.onTokenClicked()
        settle { withdraw.supportFragmentManager.findFragmentByTag("DexSelectTokenBottomSheetDialogFragment") != null }
        val sheet = withdraw.supportFragmentManager.findFragmentByTag("DexSelectTokenBottomSheetDialogFragment") as DexSelectTokenBottomSheetDialogFragment
        val tokens = sheet.requireArguments().getParcelableArrayList<DexDepositAsset>("token_list")!!
        assertEquals(setOf("BTC 56", "USDT 56", "ETH 56", "BNB 56"), tokens.map { "${it.name} ${it.chainId}" }.toSet())
        sheet.onTokenSelected!!(tokens.single { it.name == "USDT" })
        // what the futures wallet may give: its 300 USDT
        settle { withdraw.uiState.withdrawableAmount.startsWith("300") }
        assertEquals("USDT 300", "${withdraw.uiState.symbol} ${withdraw.uiState.withdrawableAmount.replace(",", "").toBigDecimal().stripTrailingZeros().toPlainString()}")
        // the tip under it: the futures account's unrealized PnL and equity (its 300 USDT) and the smaller of the remaining daily limits
        assertEquals(withdraw.getString(com.landaza.common.R.string.dex_withdrawal_tip_usdt_new, "0.00", "300.00", app.core2.PriceFormatter.formatUsdAmount(exchange.dailyWithdrawLimit)),
            withdraw.uiState.withdrawableTipContent)
        // more than that: the confirm is refused before anything starts (no fee estimate, no signature)
        withdraw.onAmountChanged("500")
        withdraw.onConfirmClicked()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, withdraw.viewModel.estimateFeeLiveData.value)
        assertEquals(0, BigDecimal("300").compareTo(connectedUser.futuresWallet["USDT"]))
        // 120: the first confirm estimates the fee (the chain's fees, then the server's estimate), the next one has the
        // wallet sign the withdraw, whose answer the screen submits
        withdraw.onAmountChanged("120")
        withdraw.onConfirmClicked()
        settle { withdraw.viewModel.isEstimateFeeFreshForCurrentToken() }
        // no fee is charged; the estimate went out with BNB Chain's gas price from its node (base fee plus priority fee)
        val fee = withdraw.viewModel.estimateFeeLiveData.value!!
        assertEquals("0 " + chains.chains.getValue(56L).let { it.baseFee + it.priorityFee }, "${fee.gasCost} ${fee.gasPrice}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        withdraw.onConfirmClicked()
        settle { withdraw.viewModel.requestId != 0L }
        returnFromWallet()
        settle { withdraw.viewModel.resultLiveData.value != null }
        assertEquals(true, withdraw.viewModel.resultLiveData.value!!.isSuccess)
        assertEquals(0, BigDecimal("180").compareTo(connectedUser.futuresWallet["USDT"]))
        val sent = connectedUser.movements.single { it.type == "WITHDRAW" }
        assertEquals("USDT 120 56", "${sent.asset} ${sent.amount.stripTrailingZeros().toPlainString()} ${sent.chainId}")
        assertEquals(StandInWallet.address(RuntimeEnvironment.getApplication()).lowercase(), sent.toAddress.lowercase())
    }

    @Test
    fun theCalendarShowsTodaysRealizedProfit() {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_8250L))
        val user = exchange.userByAddress("0x" + Keys.getAddress(key))
        exchange.deposit(user, "USDT", BigDecimal("1000"), accountType = "perp")
        // a long opened and closed at market: bought at the book's ask, sold at its bid
        exchange.placeFutures(user, "BTCUSDT", "BUY", "MARKET", null, "0.01", null, null, false, null)
        exchange.placeFutures(user, "BTCUSDT", "SELL", "MARKET", null, "0.01", null, null, true, null)
        val realized = user.ledger.filter { it.type == "REALIZED_PNL" }.fold(BigDecimal.ZERO) { a, e -> a + e.delta }
        val tab = assetsTab(key)
        OnCalendarClickAction(tab).invoke()
        val calendar = next(tab.requireActivity()) as ElmeRioActivity
        val state = calendar.getViewModel().state
        settle { state.value.loadState == PnlLoadState.SUCCESS }
        assertEquals(PnlLoadState.SUCCESS, state.value.loadState)
        assertEquals(0, realized.compareTo(state.value.cells.single { it.isToday }.pnl))
        assertEquals(0, realized.compareTo(state.value.monthTotal))
        // a month still to come is not asked for
        calendar.getViewModel().selectMonth(YearMonth.now().plusMonths(1))
        assertEquals(YearMonth.now(), state.value.yearMonth)
    }

    @Test
    fun theDepositsTheServerCreditedShowInTheDepositAndWithdrawHistory() {
        val tab = connectedAssetsTab(Triple("USDT", "100", "perp"), Triple("BNB", "2", "perp"))
        // the history's deposit and withdraw page (/future/history of type DEPOSIT_WITHDRAW, as a pageType=depositWithdrawHistory link opens it)
        RouteBuilder().path("/future/history").withString("type", "DEPOSIT_WITHDRAW").navigate(tab.requireContext())
        val page = next(tab.requireActivity())
        var history: com.landaza.futures.history.DepositWithdrawHistoryFragment? = null
        settle {
            history = page.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
                .filterIsInstance<com.landaza.futures.history.DepositWithdrawHistoryFragment>().firstOrNull()
            history?.viewModel?.depositWithdrawList?.value?.isNotEmpty() == true
        }
        // the two deposits, the last first
        assertEquals(listOf("DEPOSIT BNB 2", "DEPOSIT USDT 100"), history!!.viewModel.depositWithdrawList.value!!
            .map { "${it.type} ${it.asset} ${BigDecimal(it.amount).stripTrailingZeros().toPlainString()}" })
    }
}
