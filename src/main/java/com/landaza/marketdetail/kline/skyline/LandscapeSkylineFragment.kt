/*
 * Hosts the landscape candlestick chart screen. It supplies the landscape layout and its toolbar
 * icons, and wires the drawing-tool bar to the drawing view model and the chart plugin. Most taps
 * on the bar write to the view model, and observers of its live data push each change to the
 * plugin and the bar. Drawing mode is the expanded state: the option view's draw button,
 * setExpanded and the exit button all write the same visible value. Line-drawing guides are queued
 * in a state flow from onViewCreated and shown as dialogs only between onResume and onPause.
 */
package com.landaza.marketdetail.kline.skyline

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.finance.skylinef.plugin.KlineTouchContext
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.base.support.livedata.filterNotHandled
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.dialog.guide.drawline.DrawlineGuideDialogFragment
import com.landaza.marketdetail.kline.dialog.guide.drawline.DrawlineGuideDialogFragment.GuideFor
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.DrawlineGuideViewModel
import com.landaza.marketdetail.kline.setting.vm.DoubleClickSettingViewModel
import com.landaza.marketdetail.kline.skyline.view.KlineVerticalOptionView
import com.landaza.marketdetail.kline.skyline.view.SubViewType
import app.binding.DrawToolsBinding
import app.trade.ui.MultiActionClickListener
import app.ui.ActionClickListener
import app.ui.DispatchClickListener2
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.dexaccount.conncet.navigation.SwapTrackEvent
import com.landaza.futures.common.trade.component.TradeObserver
import com.landaza.growth.airdrop.AirdropSwitchAction
import com.landaza.marketdetail.kline.vm.KlineDisplayFlags
import com.landaza.marketdetail.kline.vm.KlineSettingsRegistry
import app.ui3.ExpandableView
import app.ui3.ToolbarIcons
import skyline.view.LandscapeSkylineBinding
import skyline.view.SkylineViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LandscapeSkylineFragment : BaseSkylineFragment(), ToolbarIcons, ExpandableView {

    /**
     * Swaps in the landscape layout. The icon getters below cast binding back to
     * LandscapeSkylineBinding and return null if it is any other type.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SkylineViewHolder? {
        return LandscapeSkylineBinding(inflater, container)
    }

    /**
     * Restores the saved indicators as selected on the option view, and makes its draw button
     * toggle drawing mode through setExpanded.
     */
    override fun setupViews() {
        // 加载保存的指标设置
        val indicatorTypes = readSavedIndicatorTypes()
        // 设置主視圖點擊事件
        binding?.optionView?.apply {
            optionViewClickListener = subOptionListener
            setViewSelected(*indicatorTypes.toTypedArray())
        }
        // 画线按钮点击事件
        (binding?.optionView as? KlineVerticalOptionView)?.let {
            // Each tap flips the current state. A null visible value counts as off, so the first
            // tap turns drawing mode on.
            it.onClickDraw = { setExpanded(!isExpanded()) }
        }
    }

    override fun getCloseIcon(): AppCompatImageView? =
        (binding as? LandscapeSkylineBinding)?.iconThird

    override fun getInfoIcon(): AppCompatImageView? =
        (binding as? LandscapeSkylineBinding)?.iconFifth

    override fun getSearchIcon(): AppCompatImageView? =
        (binding as? LandscapeSkylineBinding)?.iconSecond

    override fun getAddIcon(): AppCompatImageView? =
        (binding as? LandscapeSkylineBinding)?.iconFirst

    override fun getContainer(): FrameLayout? =
        (binding as? LandscapeSkylineBinding)?.container

    override fun getMenuIcon(): AppCompatImageView? =
        (binding as? LandscapeSkylineBinding)?.iconFourth

    /**
     * The back icon is the option view's drawing button, so it is null when the option view is not
     * a KlineVerticalOptionView.
     */
    override fun getBackIcon(): AppCompatImageView? {
        return (binding?.optionView as? KlineVerticalOptionView)?.enableDrawView
    }

    override fun applySubViewTypes(vararg types: SubViewType) {
        binding?.optionView?.setViewSelected(*types)
    }

    /**
     * Only a double tap on the main board with that setting closes the screen. Any other scene, a
     * null context or another setting goes to the base handling.
     */
    override fun onChartDoubleTap(context: KlineTouchContext?) {
        if (context?.scene == KlineTouchContext.TouchScene.mainBoard &&
            chartViewModel.mainChartType == DoubleClickSettingViewModel.MainChartType.SWITCH_HOR_SCREEN
        ) {
            // 双击主图设置为切换横屏时，关闭横屏页面
            activity?.finish()
            return
        }
        super.onChartDoubleTap(context)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        val rootView = this.view
        val model = drawLineViewModel
        val plugin = this.plugin
        val manager = parentFragmentManager
        // The default "exchange" applies only when arguments exist without the key. Null arguments
        // give "". This value is passed to every drawing tool listener below.
        val orientation = arguments?.getString("bundle_from", "exchange") ?: ""

        rootView?.run {
            val context = context
            // Without the drawing bar in the layout, nothing below is wired: no listeners and no
            // observers are set.
            val drawingOptionsBinding = findViewById<ViewGroup>(R.id.klineDrawingOptions)?.let {
                DrawToolsBinding.bind(it)
            } ?: return@run

            // Leaves drawing mode.
            drawingOptionsBinding.exit.setOnClickListener { model.visible.value = false }
            drawingOptionsBinding.continuousButton.setOnClickListener {
                MarketDetailTrackMixin.MarketDetailTracker.trackToolBarClick(
                    MarketDetailTrackMixin.ToolBarItem.ContinuousDrawing,
                )
                // A null state counts as off, so the first tap enables continuous drawing, and
                // each later tap flips it.
                val enabled = model.lineStateData.value?.visible != true
                // Kept per symbol, where the view model reads it back when the symbol is set.
                model.symbolName.value?.let { KlineSettingsRegistry.entries[it] = enabled }
                // Highlighted, so the new state is also toasted.
                model.lineState.value = KlineDisplayFlags(enabled, true)
            }
            // Built once and reused on every tap of the hide button.
            val hideAllHandler = DrawToolbarHandler(plugin, drawingOptionsBinding, context, 0)
            drawingOptionsBinding.hide.setOnClickListener {
                MarketDetailTrackMixin.MarketDetailTracker.trackToolBarClick(MarketDetailTrackMixin.ToolBarItem.HideAll)
                // The argument is the inverse of the button's selected state at the moment of the
                // tap.
                hideAllHandler.invoke(!drawingOptionsBinding.hide.isSelected)
            }
            // These listeners all get the same orientation string read above, plus the view model,
            // root view, plugin or fragment manager as each needs.
            drawingOptionsBinding.erase.setOnClickListener(ActionClickListener(orientation, model, rootView))
            drawingOptionsBinding.drawFibonacci.setOnClickListener(DispatchClickListener2(orientation, model, plugin))
            drawingOptionsBinding.drawCloseLine.setOnClickListener(MultiActionClickListener(orientation, model, plugin))
            drawingOptionsBinding.singleLineLayer.setOnClickListener(
                DrawLineSelectClickListener(drawingOptionsBinding, orientation, manager),
            )
            drawingOptionsBinding.waveLayer.setOnClickListener(
                SkylineClickListener(drawingOptionsBinding, orientation, manager, 0),
            )

            // Moving and editing drawings on the chart follows the view model, as on the portrait
            // chart.
            model.editable.observe(this@LandscapeSkylineFragment) { editable ->
                plugin.drawingHandler.setEditable(editable)
            }

            // Continuous drawing: pushed to the chart and shown on its button.
            val continuousHandler = SwapTrackEvent(plugin, 5, drawingOptionsBinding, context)
            model.lineStateData.observe(this@LandscapeSkylineFragment) { continuousHandler.invoke(it) }

            // A null value counts as leaving drawing mode. That turns the chart's drawing mode off
            // and also drops the chosen tool and its float toolbar.
            model.visibleData.observe(this@LandscapeSkylineFragment) { visible ->
                // 进入或退出画线模式时，切换插件的画线状态
                plugin.drawingHandler.channel?.invokeMethod("enableDrawingMode", visible == true)
                if (visible != true) {
                    model.setDrawTypeOption(null)
                    model.emitHideEvent()
                }
            }

            // The chosen tool starts drawing on the chart and is highlighted on the toolbar.
            val optionHandler = DrawToolbarHandler(plugin, drawingOptionsBinding, context, 1)
            model.drawTypeOptionData.observe(this@LandscapeSkylineFragment) { optionHandler.invoke(it) }

            // Delete-all, once confirmed: the toolbar is reset and every drawing deleted.
            model.unitEventData.observe(
                this@LandscapeSkylineFragment,
                SkylineInitObserver(plugin, drawingOptionsBinding, context),
            )

            // True shows the float toolbar of the selected drawing, false closes it.
            model.boolEventData.observe(this@LandscapeSkylineFragment, TradeObserver(manager, 2))
        }
    }

    /**
     * Set anew on each resume and cancelled on pause, so guide dialogs are shown only while the
     * fragment is resumed.
     */
    private var coroutineScope: CoroutineScope? = null
    /**
     * Completed in onFlutterUiDisplayed; a second completion has no effect. Both guide checks in
     * this class are given this job.
     */
    val job = Job()

    override fun onFlutterUiDisplayed() {
        super.onFlutterUiDisplayed()
        job.complete()
    }

    /**
     * Holds only the latest guide request, and the starting null is filtered out. A value set
     * while paused stays held and reaches the collector started by the next onResume.
     */
    val guideEvents = MutableStateFlow<Event<GuideFor>?>(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the check is dropped if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            // 以画线模式进入时展示子步骤引导，否则展示入口引导
            val inDrawingMode = activity?.intent?.getBooleanExtra(
                "com.landaza.marketdetail.activityland.LandMarketActivity.EXTRA_IN_DRAWING_MODE",
                false,
            ) == true
            // Example: opened with the drawing-mode extra set to true, the sub-step guide is
            // checked. A missing extra reads as false and picks the entrance guide.
            val guideFor = if (!inDrawingMode) GuideFor.Entrance else GuideFor.SubSteps
            if (DrawlineGuideViewModel.needShowThisGuide(guideFor, job, this@LandscapeSkylineFragment)) {
                guideEvents.value = Event(guideFor)
            }
        }

        // Watches for the first entry into drawing mode after the view is created; false values
        // before that are ignored. If visible is already true, LiveData delivers it once the view
        // starts, so this can fire right away alongside the check above.
        object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (!value) {
                    return
                }
                // 首次进入画线模式后，就不再订阅事件了
                drawLineViewModel.visibleData.removeObserver(this)

                viewLifecycleOwner.lifecycleScope.launch {
                    // 呈现子步骤指引
                    if (DrawlineGuideViewModel.needShowThisGuide(GuideFor.SubSteps, job, this@LandscapeSkylineFragment)) {
                        guideEvents.value = Event(GuideFor.SubSteps)
                    }
                }
            }
        }.let { observer ->
            drawLineViewModel.visibleData.observe(viewLifecycleOwner, observer)
        }
    }

    override fun onResume() {
        super.onResume()
        // Main.immediate runs the collector on the main thread without re-dispatching when it is
        // already there, which the fragment transactions below need.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        coroutineScope = scope
        guideEvents.filterNotNull().filterNotHandled().onEach { event ->
            val tag = "${scope::class.java.name}.DrawlineGuideDialogFragmentTag"
            val guideFor = event.value
            // childFragmentManager throws when the fragment is not attached; the event is then
            // skipped.
            val fragmentManager = runCatching { childFragmentManager }.getOrNull() ?: return@onEach
            // 先关闭已展示的引导，再展示新的引导
            (fragmentManager.findFragmentByTag(tag) as? DrawlineGuideDialogFragment)?.dismiss()
            DrawlineGuideDialogFragment().apply {
                arguments = bundleOf(DrawlineGuideDialogFragment.EXTRA_GUIDE_FOR to guideFor)
            }.show(fragmentManager, tag)
        }.launchIn(scope)
    }

    override fun onPause() {
        // Cancelling stops the guide collector, while guideEvents keeps its last value for the
        // next resume.
        coroutineScope?.cancel()
        super.onPause()
    }

    override fun setupKlineFlavors() {
        super.setupKlineFlavors()
        // Marks the chart as landscape before the delayed drawing-mode check is posted.
        plugin.klineHandler.setLandscape(true)

        // Runs on the main thread 1000 ms after the flavors are pushed: a screen opened in drawing
        // mode turns the chart's drawing mode on once the chart can take it.
        Handler(Looper.getMainLooper()).postDelayed({
            // The value is read when the delay ends, not when it is posted, so leaving drawing
            // mode within that second skips the call.
            if (drawLineViewModel.visibleData.value == true) AirdropSwitchAction(this, 13).invoke()
        }, 1000L)
    }

    override fun isExpanded(): Boolean {
        // A null value counts as not expanded.
        return drawLineViewModel.visibleData.value?.let { it == true } ?: false
    }

    /**
     * Expanded means drawing mode is on; isExpanded reads the same value.
     */
    override fun setExpanded(expand: Boolean) {
        // The draw button in setupViews reaches here with the opposite of isExpanded.
        drawLineViewModel.visible.value = expand
    }

    override fun setSubChartVisible(visible: Boolean) {
        // Returns without any change when the fragment is not attached.
        val fragmentManager = runCatching { childFragmentManager }.getOrNull() ?: return
        val tag = "${LandscapeSkylineFragment::class.java.name}.FRAGMENT_TAG_ERROR_PAGE"
        val orientation = SkylineErrorFragment.For.Horizontal
        // The fixed tag finds the error page added by an earlier call to this method.
        fragmentManager.findFragmentByTag(tag).let { fragment ->
            when (visible) {
                // Adds the horizontal error page unless one with this tag is already visible. A
                // page that is present but not visible is replaced by a new one.
                true -> if (fragment == null || !fragment.isVisible) {
                    // commit(true) allows state loss, so the change goes through even after the
                    // state is saved, though it may be missing after a restore.
                    fragmentManager.commit(true) {
                        replace(
                            R.id.errorPageContainer,
                            SkylineErrorFragment().apply {
                                arguments = bundleOf(SkylineErrorFragment.ORIENTATION_ARG_KEY to orientation)
                            },
                            tag,
                        )
                    }
                }

                // Nothing happens when no page with this tag exists.
                false -> if (fragment != null) {
                    fragmentManager.commit(true) {
                        remove(fragment)
                    }
                }
            }
        }
    }
}
