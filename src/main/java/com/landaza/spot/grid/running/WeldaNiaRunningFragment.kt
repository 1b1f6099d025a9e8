/*
 * Shows the user's running spot grid orders in a list. It works in one of two modes, chosen by
 * whether the parent fragment is WeldaNiaTradeFragment. refreshRunningOrders starts a fetch on the
 * IO scheduler and keeps its handle in the activity-scoped WeldaNiaRunningViewModel. Changes to
 * the rows, the color style and the parent's symbol each call filterAndColorOrders, which colors
 * every row and gives the rows it keeps to the adapter. refreshEvents carries false when a fetch
 * starts and true when it is done. In the embedded mode it drives a spinning icon and a 30-second
 * countdown to the next fetch; otherwise it drives the pull-to-refresh layout.
 */
package com.landaza.spot.grid.running

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.compose.foundation.text.selection.x_2
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velnenor.android.uikit.R as UIkit_R
import com.landaza.base.R as BaseR
import com.landaza.base.ext.observeFlowResumed
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.marketdetail.kline.dialog.KlineDialogActionHandler
import com.landaza.spot.R
import spot.binding.HidePairsRefreshBinding
import com.landaza.spot.grid.trade.WeldaNiaTradeFragment
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import com.landaza.util.ApplicationHolder
import app.common.callback.OnRefreshListener
import finance.symbolpicker.GridRunningItemState
import jx.ViewModelBinder
import ext.observeLiveData
import com.landaza.spot.grid.running.RunningLazyFactory
import app.settings2.StorageManager
import schedulers.IoScheduler
import app.services.ServiceRegistry
import app.core2.AppStyle
import app.core2.ColorStyleViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class WeldaNiaRunningFragment : BaseAppFragment(), GridRefreshListener, GridActionListener {
    val fragmentName = "WeldaNiaRunningFragment"

    override fun getScreenName() = "spot_grid_running"

    override fun getLogName() = fragmentName

    override fun onInitData() {
        viewModel.subscribeMiniTicker(this, null)

        // Rows are colored and filtered again each time the view model publishes a new list.
        observeLiveData(runningViewModel.rowsLiveData) {
            filterAndColorOrders()
        }

        runningViewModel.errorState.observeFlowResumed(this) { KlineDialogActionHandler(this, 28).invoke(it) }

        val application = ApplicationHolder.getApplication()
        // The shared color style holder is created on first use, so the observe call below never
        // runs on a null instance.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        ColorStyleViewModel.instance.observe(this) {
            filterAndColorOrders()
        }

        (parentFragment as? WeldaNiaTradeFragment)?.gridTradeState?.symbolLiveData?.let { symbolLiveData ->
            observeLiveData(symbolLiveData) {
                // The pair is stored before filtering, because the filter compares each row's
                // symbol to this field.
                symbol = it
                filterAndColorOrders()
            }
        }
    }

    override val displayTitle: String get() {
        // The route string depends on whether the list is embedded in the trade page or stands
        // alone.
        if (isMainTab()) {
            return "/orders/orders?at=spot_grid&type=main_tab"
        }
        return "/orders/orders?at=spot_grid&type=running"
    }

    var symbol: String? = null
    val viewModel by viewModels<MarketViewModel2>()
    val runningViewModel: WeldaNiaRunningViewModel by activityViewModels()
    // The share launcher (GridShareClickListener) reads the fragment's context through kind 0.
    @JvmField val permissionHelper = ViewModelBinder { RunningLazyFactory(this, 0).invoke() as Context }

    override fun getLayoutId(): Int = R.layout.spot_fragment_grid_running
    val binding by viewBinding(HidePairsRefreshBinding::bind, R.id.root)

    /**
     * This is true only when the fragment is embedded in the trade page. The header row, countdown
     * and pair filter exist only in that mode. NONE is enough because it is read on the main
     * thread.
     */
    val isMainTabLazy = lazy(LazyThreadSafetyMode.NONE) { parentFragment is WeldaNiaTradeFragment }

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        binding.visible(isMainTabLazy.value)
        val hideOtherCheckBox = binding.cbHideOtherPairs
        val errorLayout = binding.layoutError
        if (isMainTabLazy.value) {
            // The icon makes one full turn every 500 ms and repeats until end() is called.
            val lottieAnimator = ObjectAnimator.ofFloat(binding.ivRefresh, "rotation", 0.5f, 360f).apply {
                repeatCount = ObjectAnimator.INFINITE
                duration = 500
            }

            // Spin the icon while loading, count down to the next auto refresh once loaded
            RefreshCountDownTimer().also { countDownTimer ->
                runningViewModel.refreshEvents
                    .onEach { isRefreshing ->
                        if (isRefreshing) {
                            // true means loading is done: the 30-second countdown restarts and the
                            // spinner stops.
                            countDownTimer.start()
                            lottieAnimator.end()
                        }
                        else {
                            // false means a fetch has begun: the spinner runs and any pending
                            // countdown is dropped, so no second fetch can overlap.
                            lottieAnimator.start()
                            countDownTimer.cancel()
                        }
                    }
                    .onCompletion {
                        // When the view's scope ends, the timer is stopped so it cannot call
                        // refreshRunningOrders on a destroyed view.
                        countDownTimer.cancel()
                        lottieAnimator.end()
                    }
                    .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
            }
        } else {
            // Standalone mode only shows the pull-to-refresh animation when a load finishes, and
            // only while the view is resumed.
            runningViewModel.refreshEvents
                .onEach { if (it) binding.bncRefreshLayout.refreshWithThrottle(true) }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
            rootView.setBackgroundResource(BaseR.color.Color_CardBg)
        }

        with(binding.bncRefreshLayout) {
            // Pull-to-refresh is off in embedded mode, where the icon and timer take its place.
            setEnableRefresh(!isMainTabLazy.value)
            setEnableLoadMore(false)
            setOnRefreshListener { this@WeldaNiaRunningFragment.onRefresh() }
        }

        with(binding.rvGridRunning) {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            // Item animations are off, because setItems replaces the whole list on each recolor or
            // filter.
            itemAnimator = null
            adapter = adapterLazy.value
        }

        errorLayout.errorText.text = getString(R.string.spot_grid_terminal_api_failed)
        errorLayout.retryButton.setOnClickListener {
            refreshRunningOrders()
        }

        binding.ivRefresh.setOnClickListener {
            refreshRunningOrders()
        }

        hideOtherCheckBox.setOnClickListener {
            val checked = binding.cbHideOtherPairs.isChecked
            // The choice is stored globally, so it lasts across screens and restarts.
            StorageManager.Initializer.getInstance().store.putBoolean("spot_grid_hide_other_pairs_key", checked)
            filterAndColorOrders()
        }
        // The saved state is restored after the listener is set. Setting isChecked in code does
        // not fire a click, so this neither stores nor filters.
        hideOtherCheckBox.isChecked = StorageManager.Initializer.getInstance().store.getBoolean("spot_grid_hide_other_pairs_key", false)
        permissionHelper.bindViewModel(this, this, this)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    fun filterAndColorOrders() {
        // Only filter by the current pair when shown inside the trade page and the box is checked
        val filter = symbol != null && binding.cbHideOtherPairs.isChecked && isMainTab()
        // If no list has arrived yet, the adapter is left as it is.
        runningViewModel.rowsLiveData.value?.let { list ->
            val headerList = arrayListOf<GridRunningParams>()
            list.forEach {
                // Without a loaded style, AppStyle defaults supply the rise and fall colors.
                val app = themeSource.value ?: AppStyle()
                // A trend of 1 gives the rising color, -1 the falling color, and any other value,
                // such as 0, the primary text color. The two fields below use the same rule.
                it.totalProfitColor = when (it.totalProfitTrend) {
                    1 -> app.increasingTextColor
                    -1 -> app.decreasingTextColor
                    else -> requireContext().getColor(BaseR.color.primary_text)
                }
                it.gridProfitColor = when (it.gridProfitTrend) {
                    1 -> app.increasingTextColor
                    -1 -> app.decreasingTextColor
                    else -> requireContext().getColor(BaseR.color.primary_text)
                }
                it.floatingProfitColor = when (it.floatingProfitTrend) {
                    1 -> app.increasingTextColor
                    -1 -> app.decreasingTextColor
                    else -> requireContext().getColor(BaseR.color.primary_text)
                }
                if (if (filter) {
                    it.symbol == symbol
                } else true) {
                    headerList.add(it)
                }
            }
            adapterLazy.value.setItems(headerList)
        }
    }

    fun isMainTab() = isMainTabLazy.value

    /** Whether the running list's adapter holds no rows. */
    fun isListEmpty() = adapterLazy.value.items.isEmpty()

    /**
     * This is built when the fragment is constructed, so the shared holder exists before
     * onInitData runs.
     */
    val themeSource = ApplicationHolder.getApplication().let { application ->
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        ColorStyleViewModel.instance
    }

    @Suppress("UNCHECKED_CAST")
    val adapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        RunningLazyFactory(this, 1).invoke() as GridRunningItemState<GridRunningParams>
    }

    override fun onResume() {
        super.onResume()
        // An error screen stays until the user taps retry, instead of being replaced by an
        // automatic fetch on resume.
        if (binding.layoutError.root.visibility == View.VISIBLE) return
        refreshRunningOrders()
    }

    /**
     * Pull-to-refresh from the layout and refresh requests from outside both run the same fetch.
     */
    override fun onRefresh() {
        refreshRunningOrders()
    }

    fun refreshRunningOrders() {
        runningViewModel.run {
            // A fetch that has not finished yet is disposed first, so an old response cannot
            // overwrite a newer one.
            collectJob?.takeIf { !it.isDisposed }?.dispose()
            // The false event starts the spinner or stops the countdown before the request goes
            // out.
            refreshEvents.tryEmit(false)
            collectJob = ServiceRegistry.getSecondary().getGridInfo(null)
                ?.subscribeOn(IoScheduler.io())
                ?.subscribeWith(GridListCallback(this))
            // When the service returns no request, the rows are cleared and the load is marked as
            // finished at once, so the UI does not wait forever.
            if (collectJob == null) {
                rowsLiveData.value = null
                refreshEvents.tryEmit(true)
            }
        }
    }

    /**
     * Any change to a grid reloads the whole list.
     */
    override fun onGridChanged(grid: OpenGrid) {
        refreshRunningOrders()
    }

    fun updateEmptyState(showError: Boolean) {
        binding.rvGridRunning.isVisible = !showError
        binding.layoutError.root.isVisible = showError
        // Showing the error hides the header too. Hiding the error shows the header again only in
        // embedded mode.
        binding.visible(!showError && isMainTabLazy.value)
    }


    /**
     * Counts down 30 seconds in 1-second ticks. When it finishes it starts a new fetch, whose
     * false event cancels this timer.
     */
    inner class RefreshCountDownTimer : CountDownTimer(30_000, 1_000) {
        override fun onFinish() {
            // 0 is shown at the end, because ticks may stop before the count reaches zero.
            showRefreshHint(0)
            refreshRunningOrders()
        }
        
        override fun onTick(millisUntilFinished: Long) {
            // Adding 500 rounds to the nearest second: 29,480 ms left gives (29,480 + 500) / 1000
            // = 29.
            showRefreshHint((millisUntilFinished + 500) / 1000)
        }

        fun showRefreshHint(second: Long) {
            val rawContent = second.toString()
            val refreshText = binding.tvRefresh
            val builder = SpannableStringBuilder()
                .append(getString(R.string.spot_grid_running_refresh_hint, rawContent))
            // Highlight the remaining seconds inside the hint
            val start = builder.indexOf(rawContent)
            builder.setSpan(
                ForegroundColorSpan(requireContext().getColor(UIkit_R.color.Color_PrimaryText)),
                start,
                start + rawContent.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            refreshText.text = builder
        }
    }

    companion object {
        /**
         * Shows or hides every view of the embedded-mode header row together.
         */
        fun HidePairsRefreshBinding.visible(visible: Boolean) {
            listOf(cbHideOtherPairs,
                tvHideOtherPair,
                viewDivider,
                ivRefresh,
                tvRefresh).forEach {
                it.isVisible = visible
            }
        }
    }

}
