/*
 * Drives the home screen's portfolio, wallet login, balance visibility and banner state, each
 * exposed as a read-only StateFlow over a private mutable one. Construction registers a connection
 * observer and starts collectors for the read-only flag, the dex service state and the Lanvira
 * e-mail. Those collectors call updateLoginState, which builds a Login state from the current
 * connection and starts loadData only on the first move out of LoggedOut. loadData cancels any
 * earlier load, runs four fetches in parallel and folds their results into totals, a
 * profit-and-loss amount and a percentage. onCleared must remove the observer that init registered
 * forever.
 */
package com.landaza.launcher.dex.feature.main.home

import dispatch.ConnectionService
import androidx.lifecycle.viewModelScope
import com.data.datacentral.DataCentral
import com.landaza.base.ext.parseBigDecimal
import com.landaza.base.manager.LoginManager
import com.landaza.blockchain.R
import com.landaza.data.beans.DexLineChartDateEnum
import com.landaza.data.beans.PortFolioLineChartBean
import com.landaza.data.beans.PortFolioOverViewBalanceBean
import com.landaza.data.beans.ShieldBalanceInfo
import com.landaza.data.beans.StakingBalanceInfo
import com.landaza.data.beans.formatWithSign
import com.landaza.data.beans.gridPnlDiff
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import com.landaza.dex.walletconnect.v2.ChainRegistry
import com.landaza.network.awaitSingle
import com.landaza.strapi.model.AppHomeBanner
import com.landaza.strapi.repository.AppHomeBannerRepository
import com.landaza.util.model.BaseViewModel
import app.core2.PriceFormatter
import app.block2.CommonIpCheckBlock
import dz.ServiceLocator
import util.address.AddressShortener
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.log.LoganLogger
import app.settings.ShowBalanceBlock
import app.markets.source.ServiceLookup
import app.home.portfolio.HomePortfolioUiState
import flag.ReadOnlyFlagHolder
import dex.service.DexServiceLocator

class HomeViewModel : BaseViewModel() {

    /**
     * Written by onDateSelected, updateShowEye, loadData and loadPortfolio; loadPortfolio's final
     * emit replaces the whole state rather than copying it.
     */
    private val mutableUiState = MutableStateFlow(HomePortfolioUiState())
    @JvmField
    val uiState: StateFlow<HomePortfolioUiState> = mutableUiState.asStateFlow()

    private val mutableLoginState = MutableStateFlow<WalletLoginState>(WalletLoginState.LoggedOut)
    @JvmField
    val loginState: StateFlow<WalletLoginState> = mutableLoginState.asStateFlow()

    /**
     * Starts true only when the block exists, its value is non-null and orderLimit is true; every
     * other case gives false.
     */
    private val mutableShowEye = MutableStateFlow(
        ServiceLocator.get(CommonIpCheckBlock::class.java)
            ?.run { value?.takeIf { r -> r.orderLimit }?.let { true } } ?: false
    )
    @JvmField
    val showEye: StateFlow<Boolean> = mutableShowEye.asStateFlow()

    private val mutableBanners = MutableStateFlow<List<AppHomeBanner>>(emptyList())
    @JvmField
    val banners: StateFlow<List<AppHomeBanner>> = mutableBanners.asStateFlow()

    private val mutableBannerLoading = MutableStateFlow(true)
    @JvmField
    val bannerLoading: StateFlow<Boolean> = mutableBannerLoading.asStateFlow()

    /**
     * Holds the latest portfolio load so that loadData can cancel it before starting another one.
     */
    var loadJob: Job? = null

    // Observes the current wallet connection.
    private val loginObserver = ConnectStateObserver(this, 0)

    init {
        // Registered with observeForever, so it stays attached until onCleared removes it.
        ServiceLocator.get(ConnectionService::class.java)?.observeForever(loginObserver)

        viewModelScope.launch {
            loadAppBannersContent()
        }

        viewModelScope.launch {
            try {
                ReadOnlyFlagHolder
                    .flag
                    .drop(1)
                    .collect {
                        mutableShowEye.emit(it)
                    }
            } catch (e: Throwable) {
                LoganLogger.logNonFatal("HomeViewModel", e)
            }
        }

        // Refresh the login state whenever the dex service reports a new state.
        viewModelScope.launch {
            // If there is no dex service or it has no state flow, the chain yields null and
            // nothing is collected.
            DexServiceLocator.dexService
                ?.state
                ?.filterNotNull()
                ?.collect {
                    if (LoginManager.isLoggedIn()) {
                        updateLoginState(true)
                    }
                }
        }

        // Refresh the Lanvira e-mail; only update if currently in Login state.
        viewModelScope.launch {
            LanviraWalletManager.email.collect {
                if (LoginManager.isLoggedIn() &&
                    mutableLoginState.value is WalletLoginState.Login
                ) {
                    updateLoginState(true)
                }
            }
        }
    }

    /**
     * With isLogin false, the state becomes LoggedOut at once. Otherwise the state changes only
     * when a current connection exists and has a chain id.
     */
    fun updateLoginState(isLogin: Boolean) {
        viewModelScope.launch {
            if (!isLogin) {
                mutableLoginState.emit(WalletLoginState.LoggedOut)
                return@launch
            }
            DataCentral.get(ConnectionService::class.java, true)
                ?.currentConnect()
                ?.let {
                    // A connection without a chain id leaves the login state unchanged.
                    val value = it.chainId ?: return@let
                    val network = ChainRegistry.findNetwork(value)
                    val connectedWalletIcon = network.iconRes ?: R.drawable.dexwallet_ic_other_coin
                    val currentWallet = DexServiceLocator.dexService
                    val isSubAccount = currentWallet?.isSupported() == true
                    // The nickname field receives the dex service address, or an empty string when
                    // no service is present.
                    val address = DexServiceLocator.dexService?.getAddress().orEmpty()
                    val walletType = it.dexConnectType
                    // Only Lanvira wallets expose an e-mail; other wallet types keep ""
                    val email = if (walletType?.isLanviraWallet() == true) {
                        LanviraWalletManager.email.value?.trim().orEmpty()
                    } else {
                        ""
                    }
                    // True only when the previous state was LoggedOut, so despite its name it
                    // marks the first move into Login. Later refreshes driven by state or e-mail
                    // updates therefore skip the reload.
                    val isLogged = mutableLoginState.value is WalletLoginState.LoggedOut
                    mutableLoginState.emit(
                        WalletLoginState.Login(
                            icon = connectedWalletIcon,
                            connectedWalletType = walletType ?: DexConnectType.WALLETCONNECT,
                            formatedAddress = AddressShortener.shorten(it.address),
                            fullAddress = it.address.orEmpty(),
                            chainName = network.chainName,
                            chainNamespace = network.namespace,
                            nickname = address,
                            isSubAccount = isSubAccount,
                            lanviraEmail = email,
                        )
                    )
                    if (isLogged) {
                        // Reloads for whichever chart range is currently selected.
                        loadData(mutableUiState.value.selectedDate)
                    }
                }
        }
    }

    /** Fetches the home banners (at start and on pull-to-refresh). */
    suspend fun loadAppBannersContent() {
        try {
            mutableBanners.value = AppHomeBannerRepository.fetchBanners()
        } catch (e: CancellationException) {
            // Rethrown so cancellation still ends the coroutine. Other fetch errors leave the
            // banner list as it was.
            throw e
        } catch (_: Exception) {
            // silently omit
        } finally {
            // Runs on success, failure and cancellation, so the loading indicator always ends.
            mutableBannerLoading.value = false
        }
    }

    /**
     * Only stores the range; callers must call loadData to fetch data for it.
     */
    fun onDateSelected(dateEnum: DexLineChartDateEnum) {
        viewModelScope.launch {
            mutableUiState.emit(
                mutableUiState.value.copy(selectedDate = dateEnum)
            )
        }
    }

    /**
     * Changes showBalance in the UI state; it does not touch the showEye flow.
     */
    fun updateShowEye(show: Boolean) {
        viewModelScope.launch {
            mutableUiState.emit(
                mutableUiState.value.copy(showBalance = show)
            )
        }
    }

    /**
     * When logged out, the state is first reset to its defaults, and the load still proceeds.
     */
    fun loadData(dateEnum: DexLineChartDateEnum) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            if (!LoginManager.isLoggedIn()) {
                mutableUiState.emit(HomePortfolioUiState())
            }
            try {
                // coroutineScope makes a failure in any async fetch cancel its siblings and reach
                // the catch below as a single exception.
                coroutineScope { loadPortfolio(dateEnum) }
            } catch (e: CancellationException) {
                throw e  // Preserve cancellation semantics
            } catch (e: Exception) {
                setError(e)
            } finally {
                // Clears isLoading even when the portfolio step returns early or fails.
                mutableUiState.value = mutableUiState.value.copy(isLoading = false)
            }
        }
    }

    private suspend fun CoroutineScope.loadPortfolio(dateEnum: DexLineChartDateEnum) {
        val overviewDeferred = async { fetchPortfolioOverview(dateEnum) }
        val shieldDeferred = async { fetchShieldBalance() }
        val stakeDeferred = async { fetchStakingBalance() }
        val lineDeferred = async { fetchLineChart(dateEnum) }
        // Publishes the chart as soon as it arrives, before the three balance requests finish.
        launch {
            val lineChartData = lineDeferred.await().orEmpty()
            mutableUiState.emit(
                mutableUiState.value.copy(
                    lineChartData = lineChartData,
                )
            )
        }

        val overviewBalance = overviewDeferred.await()
        val shieldBalance = shieldDeferred.await()
        val stakingBalance = stakeDeferred.await()
        // Awaiting a Deferred a second time returns the same result without fetching again.
        val lineChart = lineDeferred.await()

        val balanceList = overviewBalance?.balances
        // With no overview or balance list, totals are never published. Only the chart from the
        // child coroutine may appear.
        if (balanceList == null) {
            return
        }

        // Sums the parsed USD value of every balance entry; an empty list gives zero.
        val balanceUsdTotal = balanceList.fold(BigDecimal.ZERO) { acc, item ->
            acc + item.balanceInUsd.parseBigDecimal()
        }
        val spotTotal = overviewBalance.spotBalance.parseBigDecimal()
        // A missing or unparsable grid value counts as zero, as do missing shield and staking
        // data.
        val gridTotal = overviewBalance.gridTotalValue?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val shieldTotal = shieldBalance?.shieldBalance?.let { it.parseBigDecimal() } ?: BigDecimal.ZERO
        val stakingTotal = stakingBalance?.balanceInUsdt?.let { it.parseBigDecimal() } ?: BigDecimal.ZERO
        // Example: 1000 in balances, 150 spot, 50 shield and 0 for both staking and grid give
        // 1200.
        val totalAsset = balanceUsdTotal
            .add(spotTotal)
            .add(shieldTotal)
            .add(stakingTotal)
            .add(gridTotal)

        // Keeps chart points that have a balance, sorts them by dt and takes the last pnl minus
        // the first, plus gridPnlDiff (or zero). With pnl 100 first and 130 last and no grid diff,
        // this gives 30. It is null when the chart is absent or no points remain.
        val draftAmount = lineChart
            ?.filter { it.balance.isNotEmpty() }
            ?.sortedWith(DtComparator())
            ?.takeIf { it.isNotEmpty() }
            ?.let { first ->
                val discretePnlDiff = first.last().pnl.parseBigDecimal()
                    .subtract(first.first().pnl.parseBigDecimal())
                discretePnlDiff.add(first.gridPnlDiff() ?: BigDecimal.ZERO)
            }
        //未实现盈亏
        val UnrealizedPnl = overviewBalance.unrealizedPnl.parseBigDecimal()
        // A zero total gives 0% rather than a division error. Otherwise the amount is divided by
        // the total at four places, HALF_UP, then multiplied by 100. For example, 30 / 1200 =
        // 0.0250 becomes 2.5000. It is null when draftAmount is null.
        val percent =
            if (totalAsset.compareTo(BigDecimal.ZERO) == 0) {
                BigDecimal.ZERO
            } else {
                draftAmount?.divide(
                    totalAsset,
                    4,
                    RoundingMode.HALF_UP
                )?.multiply(BigDecimal(100))
            }
        // Balances are shown when the block or its value is missing.
        val isVisible = DataCentral.get(ShowBalanceBlock::class.java, true)?.currentValue() ?: true
        // Builds a fresh state, so any field not listed here returns to its default; only
        // selectedDate is carried over.
        mutableUiState.emit(
            HomePortfolioUiState(
                isLoading = false,
                showBalance = isVisible,
                portfolioValue = PriceFormatter.formatDecimalRounded(
                    totalAsset.add(UnrealizedPnl),
                    2,
                    RoundingMode.DOWN
                ),
                profitAndLoss = draftAmount?.let { it.formatWithSign() } ?: "--",
                profitAndLossValue = draftAmount,
                profitAndLossPercentage = percent?.let { it.formatWithSign() }?.plus("%") ?: "--",
                lineChartData = lineChart.orEmpty(),
                selectedDate = mutableUiState.value.selectedDate
            )
        )
    }


    /**
     * This fetch and the three below return null when the service or its source is unavailable,
     * and loadPortfolio treats that null as missing data.
     */
    private suspend fun fetchPortfolioOverview(dateEnum: DexLineChartDateEnum): PortFolioOverViewBalanceBean? =
        ServiceLookup.getService()
            ?.getSource()
            ?.fetchOverviewBalance(dateEnum.type)
            ?.awaitSingle<PortFolioOverViewBalanceBean>()

    private suspend fun fetchShieldBalance(): ShieldBalanceInfo? =
        ServiceLookup.getService()
            ?.getSource()
            ?.fetchShieldBalance()
            ?.awaitSingle<ShieldBalanceInfo>()

    private suspend fun fetchStakingBalance(): StakingBalanceInfo? =
        ServiceLookup.getService()
            ?.getSource()
            ?.fetchStakingBalance()
            ?.awaitSingle<StakingBalanceInfo>()

    private suspend fun fetchLineChart(dateEnum: DexLineChartDateEnum): List<PortFolioLineChartBean>? =
        ServiceLookup.getService()
            ?.getSource()
            ?.fetchLineChart(dateEnum.type)
            ?.awaitSingle<List<PortFolioLineChartBean>>()


    /**
     * Pairs with the observeForever call in init.
     */
    override fun onCleared() {
        ServiceLocator
            .get(ConnectionService::class.java)
            ?.removeObserver(loginObserver)
        super.onCleared()
    }

    /**
     * Orders chart points by dt read as a Long. A dt that doesn't parse counts as 0, so such
     * points sort before every point with a positive timestamp.
     */
    class DtComparator : Comparator<PortFolioLineChartBean> {
        override fun compare(p0: PortFolioLineChartBean, p1: PortFolioLineChartBean): Int {
            val da = p0.dt.toLongOrNull() ?: 0L
            val db = p1.dt.toLongOrNull() ?: 0L
            return da.compareTo(db)
        }
    }
}
