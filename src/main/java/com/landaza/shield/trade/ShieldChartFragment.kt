/*
 * Hosts a trading-screen candlestick chart made of three parts: a horizontal strip of period
 * options, a frame whose height the user can drag, and a child chart fragment that is created
 * through KlineViewModelLoader and driven through DialogController. showChart is the main path. It
 * makes sure the child exists (setUpSkylineFragment), re-applies the stored frame height, then
 * pushes the current market pair and period through refreshSkylineFragment. Sampled update ticks
 * from the shared view model go to a LazyActionLoopHelper built around showChart, and EventBus
 * events go to onSymbolChanged. Setup and refresh return early unless the fragment is resumed, not
 * hidden, and the view model holds a market pair.
 */
package com.landaza.shield.trade

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.landaza.base.ext.observeFlowResumed
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.shield.R
import com.landaza.util.AppConfig
import com.landaza.util.flow.collectIn
import com.landaza.util.model.DialogController
import com.landaza.widget.CenterLayoutManager
import app.position.RecyclerContainerBinding
import app.events3.EventBus
import java.lang.ref.WeakReference
import kline.provider.KlineViewModelLoader
import com.landaza.marketdetail.kline.skyline.SkylineDispatchFunction0
import kotlinx.coroutines.flow.sample
import app.trade.ui3.PeriodAdapter
import app.prefs.types.UiPrefs
import app.settings2.StorageManager
import text.emoji.TextUtils2

class ShieldChartFragment : BaseAppFragment() {
    override fun getLayoutId(): Int = R.layout.shield_fragment_trade_kline
    
    /**
     * Scoped to the activity, so getMarketPair and contractType reflect the activity-level
     * selection shared with sibling fragments.
     */
    val viewModel by activityViewModels<ShieldTradeViewModel>()
    /**
     * Built on first access; touchView and chartContainer below resolve lazily from this same
     * binding instance.
     */
    val binding by lazy { SkylineDispatchFunction0(this, 7).invoke() as RecyclerContainerBinding }
    private val touchView by lazy { binding.contentFrame }
    val chartContainer by lazy { binding.interceptFrame }
    
    private var klineAdapter: PeriodAdapter? = null
    private var layoutManager: CenterLayoutManager? = null // 添加引用用于滚动到选中位置
    /**
     * Weak reference to the child chart fragment; when it has been cleared, setUpSkylineFragment
     * falls back to looking the child up by the "shieldKlineFragment" tag.
     */
    var skylineFragmentRef: WeakReference<Fragment>? = null
    /**
     * The helper is constructed with showChart as its action; subscribeLiveData requests that
     * action through markPendingAction.
     */
    private val lazyHelper by lazy {
        LazyActionLoopHelper(this) {
            showChart()
        }
    }
    
    /**
     * Parsed from the stored "shieldKlineCycle" value, falling back to TypeTimeLine when parsing
     * yields null, for example on an empty stored string.
     */
    private var selectedOption: TypeOptionItem = TypeOptionItem.fromKlineParam(
        StorageManager.getInstance().kvStore.getString("shieldKlineCycle", "")
    ) ?: TypeOptionItem.TypeTimeLine
    var marketPair: ShieldMarketPair? = null
    
    override fun subscribeLiveData() {
        // 按 500ms 采样，降低图表刷新频率
        viewModel.updateTime.sample(500)
            .observeFlowResumed(this) {
            // Because of the 500 ms sample, bursts of updateTime emissions cause at most one
            // pending-action mark per window.
            lazyHelper.markPendingAction()
        }
        
        // The event value is not inspected, so every emission on the bus re-runs onSymbolChanged
        // while the lifecycle scope is alive.
        EventBus.eventFlow.collectIn(lifecycle.coroutineScope, "ShieldChartFragment") {
            onSymbolChanged()
        }
    }

    override fun createContentView(): View? {
        return binding.root
    }

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        // 恢复保存的K线周期
        val savedKlineParam = StorageManager.getInstance().kvStore.getString("shieldKlineCycle", "")
        // Read again at view creation so a period saved after this object was constructed is used
        // when the view is rebuilt.
        selectedOption = TypeOptionItem.fromKlineParam(savedKlineParam) ?: TypeOptionItem.TypeTimeLine
        
        binding.recyclerView.apply {
            val options = TypeOptionItem.allKLineParams()
            klineAdapter = PeriodAdapter(options, selectedOption).apply {
                // selectedOption is assigned before refreshSkylineFragment so the chart receives
                // the new interval; the stored value is what the next initViews restores.
                clickListener = { pos, _ ->
                    selectedOption = options[pos]
                    StorageManager.getInstance().kvStore.putString("shieldKlineCycle", selectedOption.toKLineParam())
                    refreshSkylineFragment(false)
                    // 滚动到选中位置，使选中项居中显示
                    this@ShieldChartFragment.layoutManager?.smoothScrollToPosition(binding.recyclerView, null, pos)
                }
            }
            // Kept in a field because both the click handler and the posted scroll use it; the
            // qualified this separates it from RecyclerView's own layoutManager property used
            // inside apply.
            this@ShieldChartFragment.layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
            layoutManager = this@ShieldChartFragment.layoutManager
            adapter = klineAdapter
        }
        
        // 初始化时滚动到选中配置的位置，使其居中显示
        binding.recyclerView.post {
            // Posted so the scroll runs after the list is attached and laid out; indexOf returns
            // -1 for an option missing from the list, and the check skips that case.
            val selectedPosition = TypeOptionItem.allKLineParams().indexOf(selectedOption)
            if (selectedPosition >= 0) {
                layoutManager?.smoothScrollToPosition(binding.recyclerView, null, selectedPosition)
            }
        }
        
        // Load saved kline height
        val savedHeight = UiPrefs.getTradeKlineHeight(StorageManager.getInstance())
        val klineFrame = binding.interceptFrame
        // interceptFrame is the same view as chartContainer, which showChart later re-checks
        // against this stored height.
        klineFrame.layoutParams.height = savedHeight
        
        // Drag to resize the chart area
        val dragView = touchView
        // Drag bounds in pixels, converted from 200 dp and 350 dp.
        val minHeightPx = TextUtils2.dpToPx(200)
        val maxHeightPx = TextUtils2.dpToPx(350)
        var downY = 0f
        var startHeight = 0
        val parentView = klineFrame.parent as View
        var currentHeight = 0
        var lastY = 0f
        dragView.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                // Captures the start height and pointer position and stops ancestors from
                // intercepting the vertical drag; returning true keeps MOVE and UP events coming
                // to this listener.
                MotionEvent.ACTION_DOWN -> {
                    downY = event.rawY
                    lastY = downY
                    startHeight = klineFrame.height
                    currentHeight = startHeight
                    (parentView as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    lastY = event.rawY
                    // Dragging down grows the frame. For example, startHeight 500 with downY 900
                    // and rawY 750 gives 350, which coerceIn then clamps into [minHeightPx,
                    // maxHeightPx].
                    currentHeight = (startHeight + (lastY - downY)).toInt().coerceIn(minHeightPx, maxHeightPx)
                    klineFrame.layoutParams.height = currentHeight
                    klineFrame.requestLayout()
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    (parentView as? ViewGroup)?.requestDisallowInterceptTouchEvent(false)
                    // currentHeight was set to the start height on DOWN, so a tap with no movement
                    // saves the unchanged height.
                    UiPrefs.setTradeKlineHeight(StorageManager.getInstance(), currentHeight)
                    true
                }
                else -> false
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Single visibility gate used by every chart path: resumed and not hidden.
     */
    fun isActive(): Boolean {
        return isResumed && !isHidden
    }

    fun onSymbolChanged() {
        if (AppConfig.debugEnabled) {
            Log.d("ShieldChartFragment", "onSymbolChanged, isActive: ${isActive()}")
        }
        if (!isActive()) {
            return
        }
        val fragment = skylineFragmentRef?.get()
        // When a child chart already exists, the new symbol is pushed into it without a loading
        // indicator; otherwise showChart creates the child first.
        if (fragment != null) {
            refreshSkylineFragment(showLoading = false)
        } else {
            showChart()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (AppConfig.debugEnabled) {
            Log.d("FKlineTracker", "Shield Chart hidden: $hidden")
        }
        
        // Only on becoming visible. The post defers showChart until after this callback returns,
        // by which point isHidden reports false and the isActive gate can pass.
        if (isAdded && view != null) {
            if (!hidden) {
                view?.post { showChart() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (AppConfig.debugEnabled) {
            Log.d(
                "FKlineTracker",
                "Shield Chart onResume",
            )
        }
        // Resume is a main trigger; showChart is a no-op while the fragment is hidden.
        showChart()
    }

    fun refreshSkylineFragment(showLoading: Boolean) {
        val isMarketPairNull = viewModel.getMarketPair() == null
        if (AppConfig.debugEnabled) {
            Log.d(
                "FKlineTracker", "refreshSkylineFragment marketPair is null: ${isMarketPairNull}, isActive: ${isActive()}",
            )
        }
        
        if (viewModel.getMarketPair() == null || !isActive()) {
            return
        }
        try {
            // A cleared reference, or a child that is not a DialogController, leads to
            // setUpSkylineFragment, which may also return null; the ?.run below then does nothing.
            var klineFragment = skylineFragmentRef?.get() as? DialogController

            if (klineFragment == null) {
                klineFragment = setUpSkylineFragment()
            }
            klineFragment?.run {
                if (AppConfig.debugEnabled) {
                    Log.d("ShieldChartFragment", "refreshSkylineFragment switch symbol: ${viewModel.getMarketPair()?.symbol}")
                }
                // Each argument re-reads getMarketPair. Missing values fall back to "time" for the
                // interval, 2 for both precision slots and empty strings for the asset names.
                showOptionsDialog(
                    viewModel.getMarketPair()?.symbol ?: "",
                    selectedOption.interval ?: "time",
                    viewModel.getMarketPair()?.pricePrecision ?: 2,
                    viewModel.getMarketPair()?.pricePrecision ?: 2,
                    false,
                    viewModel.getMarketPair()?.symbol,
                    viewModel.contractType,
                    showLoading,
                    viewModel.getMarketPair()?.baseAsset ?: "",
                    viewModel.getMarketPair()?.quoteAsset ?: "",
                    0L,
                )
            }
        } catch (ex: Throwable) {
            // 刷新失败时忽略
        }
    }

    fun setUpSkylineFragment(): DialogController? {
        if (AppConfig.debugEnabled) {
            Log.d(
                "ShieldChartFragment", "setup kline market pair is null: ${viewModel.getMarketPair() == null}, isActive: ${isActive()}",
            )
        }
        if (viewModel.getMarketPair() == null || !isActive()) {
            return null
        }
        try {
            var skylineFragment =
                (skylineFragmentRef?.get() ?: childFragmentManager.findFragmentByTag("shieldKlineFragment"))
            if (skylineFragment != null && skylineFragmentRef?.get() == null) {
                skylineFragmentRef = WeakReference(skylineFragment)
            }
            if (AppConfig.debugEnabled) {
                Log.d("ShieldChartFragment", "setUpSkylineFragment: ${skylineFragment?.tag}")
            }
            if (skylineFragment == null) {
                if (AppConfig.debugEnabled) {
                    Log.d("ShieldChartFragment", "create new skylineFragment")
                }
                // If the loader or createSkylineFragment yields null, the !! below throws, and the
                // catch makes this method return null.
                val klineViewModel = KlineViewModelLoader.loadKlineViewModel(requireContext())
                skylineFragment = klineViewModel?.createSkylineFragment(Bundle().apply {
                    putString("bundle_symbol", viewModel.getMarketPair()?.symbol)
                    putString("bundle_interval", selectedOption.interval)
                    putInt("bundle_tick_size", viewModel.getMarketPair()?.pricePrecision ?: 2)
                    putBoolean("bundle_show_indicator_chooser", false)
                    putBoolean("bundle_show_float_window", false)
                    putBoolean("bundle_show_indicator_chooser", false)
                    putString("bundle_pair", viewModel.getMarketPair()?.symbol)
                    putString("SkylineViewMode", "MODE_TRADE")
                    putString("bundle_contract_type", viewModel.contractType)
                    putString("bundle_from", "shield")
                    putString("RENDER_MODE", "TEXTURE")
                })
                val transaction = childFragmentManager.beginTransaction()
                transaction.add(com.landaza.shield.R.id.kline_view, skylineFragment!!, "shieldKlineFragment")
                // commitNow attaches the child synchronously, so refreshSkylineFragment can reach
                // it within the same showChart call.
                transaction.commitNow()
                skylineFragmentRef = WeakReference(skylineFragment)
            }
            // Only a DialogController is returned; an existing child of any other type makes this
            // return null.
            if (skylineFragment is DialogController) {
                val skylineFragment = skylineFragment as DialogController
                return skylineFragment
            }
        } catch (ex: Throwable) {
            if (AppConfig.debugEnabled) {
                Log.e("ShieldChartFragment", "setUpSkylineFragment error: ${ex.message}")
            }
        }
        return null
    }

    fun showChart() {
        if (AppConfig.debugEnabled) {
            Log.d("FKlineTracker", "shield showChart, isActive: ${isActive()}")
        }

        if (!isActive()) {
            return
        }
        // The return value is unused; refreshSkylineFragment resolves the child again through
        // skylineFragmentRef.
        setUpSkylineFragment()
        // 确保初始高度设置正确
        val params = chartContainer.layoutParams
        // Re-applies the stored height when it differs from the frame's current layout height; if
        // params is null, the safe call skips the assignment and only requestLayout runs.
        if (params == null || UiPrefs.getTradeKlineHeight(StorageManager.getInstance()) != params.height) {
            chartContainer.layoutParams?.height = UiPrefs.getTradeKlineHeight(StorageManager.getInstance())
            chartContainer.requestLayout()
        }

        // Refreshing with a loading indicator here, unlike the period-click and symbol-change
        // paths, which pass false.
        refreshSkylineFragment(showLoading = true)
    }


}
