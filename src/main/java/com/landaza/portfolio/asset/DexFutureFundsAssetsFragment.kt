/*
 * Shows the futures account's balances as a sorted list, with a checkbox filter that hides zero
 * balances. Rows come from the activity-scoped FutureAccountViewModel. refreshBalances values each
 * row in USDT from tickerPrices, applies the filter, copies the list and hands it to submitList,
 * which puts the USDF and ASBNB rows first and orders the rest by valuation. Observers registered
 * in onLazyInit write flags into hideSmall and balanceFetchEnabled. onResume starts the APY
 * streams and, once the account-open flag has arrived as true, a withdrawal balance request for
 * the connected wallet.
 */
package com.landaza.portfolio.asset

import app.ui2.ToggleChangeListener
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import schedulers.IoScheduler
import app.response.AssetInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import com.data.datacentral.DataCallback
import com.data.datacentral.DataCentral
import com.landaza.base.ext.parseBigDecimal
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.data.beans.FutureBalance
import com.landaza.data.beans.TickerPriceBean
import com.landaza.futures.common.R
import com.landaza.futures.common.databinding.UmFragmentFutureFundsAssetsBinding
import com.landaza.futures.trade.component.CallbackDispatcher
import com.landaza.util.ext.isZero
import dispatch.ConnectionService
import app.locator.entity.EntityLocator
import app.futures.trade.FutureAccountViewModel
import orderdetail.pager.GenericAdapter
import androidx.compose.foundation.text.q_2
import mainthread.MainScheduler
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import app.provider4.ProviderResolver
import java.math.BigDecimal
import java.util.Locale
import kotlin.jvm.internal.FunctionAdapter

/**
 * 资产列表UI
 */
class DexFutureFundsAssetsFragment : BaseAppFragment() {

    override fun getLogName(): String = "DexFutureFundsAssetsFragment"
    override fun getLayoutId(): Int = R.layout.um_fragment_future_funds_assets
    override fun initData(arguments: Bundle?) {}

    /**
     * Both view models are scoped to the host activity, so the balance list and the APY state are
     * shared with other fragments of that activity.
     */
    val futureFundsViewModel: FutureAccountViewModel by activityViewModels()
    val marketViewModel: AssetViewModel by activityViewModels()

    private val fragmentFutureFundsAssetsBinding by viewBinding(
        UmFragmentFutureFundsAssetsBinding::bind, R.id.fragment_future_funds_assets)

    private var layoutManager: LinearLayoutManager? = null

    @JvmField
    var adapter: GenericAdapter<FutureBalance>? = null
    @JvmField
    var usdtValuations: Map<String, BigDecimal>? = null
    var hideSmall = false
    var extraItems:List<AssetInfo>? = null
    /**
     * Stays false until PreferenceCallback receives a non-null value, and gates the withdrawal
     * balance request in onResume.
     */
    private var balanceFetchEnabled = false

    /**
     * Keys are upper-case trading symbols such as "BTCUSDT". refreshBalances reads them, and an
     * empty map skips revaluation entirely.
     */
    private val tickerPrices = LinkedHashMap<String, TickerPriceBean>()

    override fun onLazyInit() {
        // The balances' observer (DexFutureFundsObserver kind 1): the rows refreshed and published, and the USDF and asBNB
        // APYs observed for their rows
        val accountObserver = DexFutureFundsObserver(this, 1)
        futureFundsViewModel.accountData.observe(this) { accountObserver.invoke(it) }
        // The screen's data blocks are observed through the merged callback's block hook:
        // ShowBalanceBlock (HideSmallCallback), FuturesAccountOpenDataBlock (PreferenceCallback),
        // the futures market, asset logos and ticker prices.
        obtainViewModelIfAttached(CallbackDispatcher(this, 26))
    }

    /** The show-balance flag, kept in hideSmall for the rows. */
    class HideSmallCallback(private val fragment: DexFutureFundsAssetsFragment) : Observer<Boolean?> {
        override fun onChanged(value: Boolean?) {
            // A null value is ignored, so the previous flag stays in force.
            if (value != null) {
                fragment.hideSmall = value
                // Every row may depend on the flag, so the whole list is redrawn rather than
                // single items.
                fragment.adapter?.notifyDataSetChanged()
            }
        }
    }

    /** The futures account's open flag: kept for the withdrawal balance request and stored in the user's prefs. */
    class PreferenceCallback(private val fragment: DexFutureFundsAssetsFragment) : Observer<Boolean?> {
        override fun onChanged(value: Boolean?) {
            if (value != null) {
                fragment.balanceFetchEnabled = value
                // The flag is also persisted, so it is written again on each non-null emission.
                UserPrefs.setFutureAccountOpened(StorageManager.getInstance(), value)
            }
        }
    }

    /** An Observer handing each value to [function], as Kotlin's Observer adapter does. */
    class FunctionObserver(private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Equality and hashing follow the wrapped function, so LiveData treats two wrappers of the
         * same function as the same observer, for example when removing one.
         */
        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

        override fun hashCode(): Int = functionDelegate.hashCode()
    }

    @SuppressLint("StringFormatMatches")
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        // The adapter starts with the view model's current balance list. Rows are bound through a
        // (FutureBalance, View) -> Unit callback, and the cast to that type is unchecked.
        adapter = GenericAdapter<FutureBalance>(
            context, R.layout.um_item_future_funds_asset_layout, futureFundsViewModel.getBalances(),
            @Suppress("UNCHECKED_CAST") (q_2(this, 4) as (FutureBalance, View) -> Unit))

        layoutManager = LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL }
        fragmentFutureFundsAssetsBinding.recyclerView.layoutManager = layoutManager
        fragmentFutureFundsAssetsBinding.recyclerView.adapter = adapter

        // The initial checkbox state comes from the "futureHideSmall" key and defaults to false,
        // which shows every balance.
        fragmentFutureFundsAssetsBinding.checkBox.isChecked =
            StorageManager.getInstance().kvStore.getBoolean("futureHideSmall", false)
        // ToggleChangeListener's case 4 stores the flag read above, then refreshes the balances.
        fragmentFutureFundsAssetsBinding.checkBox.setOnCheckedChangeListener(ToggleChangeListener(this, 4))

    }

    fun refreshBalances() {
        // Revaluation happens only when tickerPrices has entries. Otherwise each balance keeps its
        // previous usdtValuation.
        if (tickerPrices.isNotEmpty()) {
            futureFundsViewModel.getBalances().forEach { balance ->
                val walletBalance = parseBigDecimal(balance.walletBalance)
                val ticker = if (balance.asset.equals("USDT", ignoreCase = true)) {
                    walletBalance
                } else {
                    // The key is built as asset + "USDT" in upper case, so "btc" looks up
                    // "BTCUSDT". A missing ticker or an unparsable price counts as zero. For
                    // example, a wallet balance of 2 at a price of 30000 is valued at 60000.
                    val price = tickerPrices[(balance.asset + "USDT").uppercase(Locale.ROOT)]?.price?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    walletBalance * price
                }
                balance.usdtValuation = ticker
            }
        }
        // A checked box keeps positive and negative balances and drops only exact zeros. compareTo
        // ignores scale, so "0.00" is dropped as well.
        val balances = if (fragmentFutureFundsAssetsBinding.checkBox.isChecked) {
            futureFundsViewModel.getBalances().filter { balance ->
                parseBigDecimal(balance.walletBalance).compareTo(BigDecimal.ZERO) > 0 || parseBigDecimal(balance.walletBalance).compareTo(BigDecimal.ZERO) < 0
            }
        } else {
            futureFundsViewModel.getBalances()
        }
        // The balances are copied, so sorting does not reorder the view model's own list.
        submitList(ArrayList(balances))
    }

    fun updateApy(asset: String?, apy: String?) {
        val list = futureFundsViewModel.getBalances()
        // The asset is matched case-insensitively, and only the first match is updated. With no
        // match, nothing changes.
        val index = list.indexOfFirst { it.asset.equals(asset, ignoreCase = true) }
        if (index >= 0) {
            // The view model's balance object is changed in place. A null APY is stored as an
            // empty string.
            list[index].apy = apy ?: ""
            adapter?.notifyDataSetChanged()
        }
    }

    private fun submitList(list: ArrayList<FutureBalance>) {
        // Pinned assets are matched case-insensitively, so "asBNB" counts as ASBNB.
        val pinnedAssets = listOf("USDF", "ASBNB")
        // pinned assets first, then by USDT valuation, highest first
        list.sortWith { first, second ->
            val firstPinned = pinnedAssets.any { it.equals(first.asset, ignoreCase = true) }
            val secondPinned = pinnedAssets.any { it.equals(second.asset, ignoreCase = true) }
            if (firstPinned != secondPinned) {
                // When both rows are pinned, or neither is, they fall through to the valuation
                // order. USDF and ASBNB are therefore ordered among themselves by valuation.
                if (firstPinned) -1 else 1
            } else {
                // Arguments are swapped so the larger valuation sorts first. A null valuation on
                // either side counts as zero.
                compareValuation(second.usdtValuation ?: BigDecimal.ZERO, first.usdtValuation ?: BigDecimal.ZERO)
            }
        }
        adapter?.items = list
        adapter?.notifyDataSetChanged()
        // Exactly one of the empty view and the list is visible.
        fragmentFutureFundsAssetsBinding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        fragmentFutureFundsAssetsBinding.recyclerView.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        futureFundsViewModel.setCollapsed(false)
        // The local copy is captured by the stream callbacks below.
        val assetViewModel = marketViewModel
        // USDF's APY and asBNB's staking APR, from the app's price stream source. When none is
        // found the request is skipped; otherwise its subscription is owned by the asset view model.
        EntityLocator.find()?.streamSymbols()
            ?.subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.mainThread())
            ?.doOnSubscribe { assetViewModel.onApyRequested() }
            ?.subscribe({ assetViewModel.onApyLoaded(it) }, { assetViewModel.onApyFailed(it) })
            ?.let { assetViewModel.addDisposable(it) }
        // Each resume subscribes again. These subscriptions go to the asset view model's
        // disposables, not to the fragment's compositeDisposable.
        EntityLocator.find()?.streamStatus()
            ?.subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.mainThread())
            ?.doOnSubscribe { assetViewModel.onStakingApyRequested() }
            ?.subscribe({ assetViewModel.onStakingApyLoaded(it) }, { assetViewModel.onStakingApyFailed(it) })
            ?.let { assetViewModel.addDisposable(it) }
        // Each early return below ends onResume, which is safe because this request is its last
        // step.
        if (balanceFetchEnabled) {
            val connect = DataCentral.getService(ConnectionService::class.java, true)?.currentConnect() ?: return
            // Only the "solana" namespace maps to "SOL". Every other namespace is sent as "EVM".
            val chainType = if (connect.chainNamespace == "solana") "SOL" else "EVM"
            val chainId = connect.chainId ?: return
            // A null or empty address skips the request.
            val address = connect.address.orEmpty().takeIf { it.isNotEmpty() } ?: return
            // Results go to WithdrawalBalanceCallback, and the subscription is owned by the
            // fragment's compositeDisposable when that is present.
            ProviderResolver.resolveImplementation(requireContext())?.getWithdrawalBalances(address, chainId, chainType)
                ?.subscribeOn(IoScheduler.io())
                ?.observeOn(MainScheduler.mainThread())
                ?.subscribeWith(WithdrawalBalanceCallback(this))
                ?.let { compositeDisposable?.add(it) }
        }
    }

    companion object {
        /** Orders zero before negative values and a missing value after everything else. */
        @JvmStatic
        fun compareValuation(decimal: BigDecimal, other: BigDecimal?): Int {
            // A null other puts decimal first. Zero and negative values are compared specially;
            // everything else uses natural order. With the swapped arguments in submitList,
            // valuations 5, 0, -2 and 10 sort as 10, 5, -2, 0. Positives come first, highest
            // first, then negatives, then zeros.
            if (other == null || decimal.isZero() && other.compareTo(BigDecimal.ZERO) < 0) {
                return -1
            }
            // A negative decimal against a zero other returns 1, the mirror of the case above, so
            // the order stays consistent in both directions.
            if (decimal.compareTo(BigDecimal.ZERO) < 0 && other.isZero()) {
                return 1
            }
            return decimal.compareTo(other)
        }
    }

}
