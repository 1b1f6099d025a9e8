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

/**
 * Landscape chart screen. The toolbar icon slots come from the landscape binding, and "expanded"
 * means drawing mode is visible.
 */
class LandscapeSkylineFragment : BaseSkylineFragment(), ToolbarIcons, ExpandableView {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SkylineViewHolder? {
        return LandscapeSkylineBinding(inflater, container)
    }

    /**
     * Restores the saved indicator selection on the option view. The draw button switches drawing
     * mode through setExpanded.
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
            // Toggles from the current visibleData value, so a tap before any value is set
            // requests expansion.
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

    override fun getBackIcon(): AppCompatImageView? {
        // Null when optionView is not a KlineVerticalOptionView.
        return (binding?.optionView as? KlineVerticalOptionView)?.enableDrawView
    }

    override fun applySubViewTypes(vararg types: SubViewType) {
        binding?.optionView?.setViewSelected(*types)
    }

    /**
     * When the main-chart double-click setting is SWITCH_HOR_SCREEN, a double tap on the main
     * board closes the activity. It returns without calling super, so the base double-click
     * handling does not also run.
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
        // give "". This value is passed to every view-model drawing call below.
        val orientation = arguments?.getString("bundle_from", "exchange") ?: ""
        // 画线回调
        val drawingListener = object {}

        rootView?.run {
            val context = context
            // If the drawing options layout is absent, none of the listeners or observers below
            // are registered.
            val drawingOptionsBinding = findViewById<ViewGroup>(R.id.klineDrawingOptions)?.let {
                DrawToolsBinding.bind(it)
            } ?: return@run

            drawingOptionsBinding.exit.setOnClickListener { model.cancel() }
            drawingOptionsBinding.continuousButton.setOnClickListener { model.toggleMode(orientation) }
            drawingOptionsBinding.hide.setOnClickListener { model.toggleHide(orientation) }
            drawingOptionsBinding.erase.setOnClickListener { model.confirm(orientation, rootView) }
            drawingOptionsBinding.drawFibonacci.setOnClickListener { model.toggleSubstep(orientation, plugin) }

            drawingOptionsBinding.drawCloseLine.setOnClickListener {
                model.toggleAlign(orientation, plugin)
            }

            drawingOptionsBinding.singleLineLayer.setOnClickListener {
                DrawLineSelectBottomSheetFragment.showDrawLineSelectBottomSheet(
                    drawingOptionsBinding.singleLineLayer,
                    orientation,
                    manager,
                )
            }
            drawingOptionsBinding.waveLayer.setOnClickListener {
                DrawToolsSelectBottomSheetFragment.showDrawToolsSelectBottomSheet(
                    drawingOptionsBinding.singleLineLayer,
                    orientation,
                    manager,
                )
            }

            // Both this observer and lineStateData write canCancelCurrentDrawEvent, so whichever
            // fires last decides the flag.
            model.editable.observe(this@LandscapeSkylineFragment) { canCancel ->
                plugin.canCancelCurrentDrawEvent = canCancel
                drawingOptionsBinding.exit.setTextColor(
                    if (canCancel) context.getColor(R.color.color_c7000000) else context.getColor(R.color.elegantly_color_C1B1B1B),
                )
            }

            // Only states 0 and 1 are handled. Any other value leaves the erase button and the
            // plugin flag unchanged.
            model.lineStateData.observe(this@LandscapeSkylineFragment) { state ->
                when (state) {
                    0 -> {
                        drawingOptionsBinding.erase.setTextColor(
                            context.getColor(R.color.color_c2eb97a),
                        )
                        drawingOptionsBinding.erase.isEnabled = true
                        plugin.canCancelCurrentDrawEvent = true
                    }

                    1 -> {
                        drawingOptionsBinding.erase.setTextColor(
                            context.getColor(R.color.elegantly_color_C1B1B1B),
                        )
                        drawingOptionsBinding.erase.isEnabled = false
                        plugin.canCancelCurrentDrawEvent = false
                    }
                }
            }

            // A null value counts as leaving drawing mode. That disables plugin drawing and also
            // cancels the current draw.
            model.visibleData.observe(this@LandscapeSkylineFragment) { visible ->
                // 进入或退出画线模式时，切换插件的画线状态
                plugin.setUserEnableDrawing(visible == true, drawingListener)
                if (visible != true) {
                    model.cancel()
                }
            }

            // A null or empty name keeps the previous tool styling.
            model.drawTypeOptionData.observe(this@LandscapeSkylineFragment) { drawTypeName ->
                if (drawTypeName.isNullOrEmpty()) {
                    return@observe
                }
                // SINGLE_LINE disables the wave tool and WAVE disables the single-line tool. Any
                // other name enables both.
                when (drawTypeName) {
                    DrawTypeNames.SINGLE_LINE -> {
                        drawingOptionsBinding.singleLineLayer.isEnabled = true
                        drawingOptionsBinding.singleLineLayerText.setTextColor(
                            context.getColor(R.color.elegantly_color_C1B1B1B),
                        )
                        drawingOptionsBinding.singleLineLayerIcon.setImageResource(R.mipmap.drawing_single_line)

                        drawingOptionsBinding.waveLayer.isEnabled = false
                        drawingOptionsBinding.waveLayerText.setTextColor(context.getColor(R.color.elegantly_color_C7B7B7B))
                        drawingOptionsBinding.waveLayerIcon.setImageResource(R.mipmap.drawing_wave_opened)
                        drawingOptionsBinding.waveLayerBackground.setBackgroundResource(
                            R.drawable.port_toolbar_child_undrawn_background,
                        )
                    }

                    DrawTypeNames.WAVE -> {
                        drawingOptionsBinding.singleLineLayer.isEnabled = false
                        drawingOptionsBinding.singleLineLayerText.setTextColor(
                            context.getColor(R.color.elegantly_color_C7B7B7B),
                        )
                        drawingOptionsBinding.singleLineLayerIcon.setImageResource(R.mipmap.drawing_single_line_opened)

                        drawingOptionsBinding.waveLayer.isEnabled = true
                        drawingOptionsBinding.waveLayerText.setTextColor(
                            context.getColor(R.color.elegantly_color_C1B1B1B),
                        )
                        drawingOptionsBinding.waveLayerIcon.setImageResource(R.mipmap.drawing_wave)
                        drawingOptionsBinding.waveLayerBackground.setBackgroundResource(
                            R.drawable.port_toolbar_child_undrawn_background,
                        )
                    }

                    else -> {
                        drawingOptionsBinding.singleLineLayer.isEnabled = true
                        drawingOptionsBinding.singleLineLayerText.setTextColor(
                            context.getColor(R.color.elegantly_color_C1B1B1B),
                        )
                        drawingOptionsBinding.singleLineLayerIcon.setImageResource(R.mipmap.drawing_single_line)

                        drawingOptionsBinding.waveLayer.isEnabled = true
                        drawingOptionsBinding.waveLayerText.setTextColor(
                            context.getColor(R.color.elegantly_color_C1B1B1B),
                        )
                        drawingOptionsBinding.waveLayerIcon.setImageResource(R.mipmap.drawing_wave)
                        drawingOptionsBinding.waveLayerBackground.setBackgroundResource(
                            R.drawable.port_toolbar_child_undrawn_background,
                        )
                    }
                }
            }

            // unitEventData has two observers: this one switches the plugin interval, and the one
            // further down restyles the tool buttons.
            model.unitEventData.observe(this@LandscapeSkylineFragment, plugin::switchInterval)

            // resetEventData also has two observers. This one calls onActivityOnly, and the later
            // one clears the plugin drawings.
            model.resetEventData.observe(this@LandscapeSkylineFragment, plugin::onActivityOnly)

            // Only true opens the settings sheet. False and null are ignored.
            model.boolEventData.observe(this@LandscapeSkylineFragment) { show ->
                if (show == true) {
                    DrawLineSettingBottomSheetFragment.show(manager)
                }
            }

            // Both tools stay enabled here. Only SINGLE_LINE gets the drawing background on the
            // single-line layer, and every other name resets both backgrounds to undrawn.
            model.unitEventData.observe(this@LandscapeSkylineFragment) {
                when (it.name) {
                    DrawTypeNames.SINGLE_LINE -> {
                        context.getColor(R.color.elegantly_color_C1B1B1B).let { color ->
                            drawingOptionsBinding.singleLineLayer.isEnabled = true
                            drawingOptionsBinding.singleLineLayerText.setTextColor(color)
                            drawingOptionsBinding.singleLineLayerIcon.setImageResource(R.mipmap.drawing_single_line)

                            drawingOptionsBinding.waveLayer.isEnabled = true
                            drawingOptionsBinding.waveLayerText.setTextColor(color)
                            drawingOptionsBinding.waveLayerIcon.setImageResource(R.mipmap.drawing_wave)
                        }
                        drawingOptionsBinding.singleLineLayerBackground.setBackgroundResource(
                            R.drawable.port_toolbar_child_drawing_background,
                        )

                        drawingOptionsBinding.waveLayerBackground.setBackgroundResource(
                            R.drawable.port_toolbar_child_undrawn_background,
                        )
                    }

                    else -> {
                        context.getColor(R.color.elegantly_color_C1B1B1B).let { color ->
                            drawingOptionsBinding.singleLineLayer.isEnabled = true
                            drawingOptionsBinding.singleLineLayerText.setTextColor(color)
                            drawingOptionsBinding.singleLineLayerIcon.setImageResource(R.mipmap.drawing_single_line)

                            drawingOptionsBinding.waveLayer.isEnabled = true
                            drawingOptionsBinding.waveLayerText.setTextColor(color)
                            drawingOptionsBinding.waveLayerIcon.setImageResource(R.mipmap.drawing_wave)
                        }
                        drawingOptionsBinding.singleLineLayerBackground.setBackgroundResource(
                            R.drawable.port_toolbar_child_undrawn_background,
                        )

                        drawingOptionsBinding.waveLayerBackground.setBackgroundResource(
                            R.drawable.port_toolbar_child_undrawn_background,
                        )
                    }
                }
            }

            model.resetEventData.observe(this@LandscapeSkylineFragment) { plugin.clearDrawings() }

            model.drawConfigData.observe(this@LandscapeSkylineFragment, plugin::drawInSingleTap)

            model.optionName.observe(this@LandscapeSkylineFragment) {
                when (it) {
                    // This branch sets no iconTint, so the tint from the previous option stays in
                    // place.
                    DrawTypeNames.FORWARD_OR_BACKWARD_COMPAT -> {
                        drawingOptionsBinding.drawFibonacci.run {
                            text = context.getString(R.string.compat)
                            iconResource = R.mipmap.drawing_align
                        }
                    }

                    else -> {
                        drawingOptionsBinding.drawFibonacci.run {
                            if (it == DrawTypeNames.SUBSTEP) {
                                text = context.getString(R.string.line_back)
                                iconResource = R.mipmap.drawing_line_back
                                // The tint is removed for the line-back icon. The fibonacci branch
                                // puts a black tint back.
                                iconTint = null
                            } else {
                                text = context.getString(R.string.fibonacci)
                                iconResource = R.mipmap.drawing_fibonacci
                                iconTint = context.getColor(R.color.black_text)
                            }
                        }
                    }
                }
            }
        }
    }

    private var coroutineScope: CoroutineScope? = null
    /**
     * Completed in onFlutterUiDisplayed and handed to every guide check below.
     */
    private val job = Job()

    override fun onFlutterUiDisplayed() {
        super.onFlutterUiDisplayed()
        job.complete()
    }

    /**
     * A StateFlow replays its latest value to each new collector, so the collector started again
     * in onResume sees the last guide event. filterNotHandled decides whether that event is shown
     * again.
     */
    private val guideEvents = MutableStateFlow<Event<GuideFor>?>(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // 以画线模式进入时展示子步骤引导，否则展示入口引导
            val inDrawingMode = activity?.intent?.getBooleanExtra(
                "com.landaza.marketdetail.activityland.LandMarketActivity.EXTRA_IN_DRAWING_MODE",
                false,
            ) == true
            // A missing intent extra counts as false, which means the entrance guide.
            val guideFor = if (!inDrawingMode) GuideFor.Entrance else GuideFor.SubSteps
            if (DrawlineGuideViewModel.shouldShowWithResources(guideFor, job, this@LandscapeSkylineFragment)) {
                guideEvents.value = Event(guideFor)
            }
        }

        // One-shot observer. False values are ignored. The first true removes this observer, so
        // the sub-step guide check runs at most once per view, however often drawing mode is
        // entered.
        object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (!value) {
                    return
                }
                // 首次进入画线模式后，就不再订阅事件了
                drawLineViewModel.visibleData.removeObserver(this)

                viewLifecycleOwner.lifecycleScope.launch {
                    // 呈现子步骤指引
                    if (DrawlineGuideViewModel.shouldShowWithResources(GuideFor.SubSteps, job, this@LandscapeSkylineFragment)) {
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
        // A new scope is created on each resume and cancelled in onPause.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        coroutineScope = scope
        guideEvents.filterNotNull().filterNotHandled().onEach { event ->
            val tag = "${scope::class.java.name}.DrawlineGuideDialogFragmentTag"
            val guideFor = event.value
            // childFragmentManager throws when the fragment is not attached. In that case the
            // event is skipped instead of crashing.
            val fragmentManager = runCatching { childFragmentManager }.getOrNull() ?: return@onEach
            // 先关闭已展示的引导，再展示新的引导
            (fragmentManager.findFragmentByTag(tag) as? DrawlineGuideDialogFragment)?.dismiss()
            DrawlineGuideDialogFragment().apply {
                arguments = bundleOf(DrawlineGuideDialogFragment.GUIDE_FOR_KEY to guideFor)
            }.show(fragmentManager, tag)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onPause() {
        coroutineScope?.cancel()
        super.onPause()
    }

    override fun pushChartFlavors() {
        super.pushChartFlavors()
        // Landscape is set after the base flavors are pushed, so the base push does not override
        // it.
        plugin.klineHandler.setLandscape(true)

        // Runs on the main thread 1000 ms after the flavors are pushed.
        Handler(Looper.getMainLooper()).postDelayed(DelayedFlavorRunnable(this), 1000L)
    }

    override fun isExpanded(): Boolean {
        // A value that has not been set yet counts as collapsed.
        return drawLineViewModel.visibleData.value?.let { it == true } ?: false
    }

    /**
     * Expansion is requested through visibleRequestData. isExpanded reads visibleData, so the two
     * are separate values.
     */
    override fun setExpanded(expand: Boolean) {
        if (expand) {
            drawLineViewModel.visibleRequestData.value = true
        } else {
            drawLineViewModel.visibleRequestData.value = false
        }
    }

    override fun setSubChartVisible(visible: Boolean) {
        // Without an attached fragment manager, nothing is shown or removed.
        val fragmentManager = runCatching { childFragmentManager }.getOrNull() ?: return
        val tag = "${LandscapeSkylineFragment::class.java.name}.FRAGMENT_TAG_ERROR_PAGE"
        val orientation = SkylineErrorFragment.For.Horizontal
        fragmentManager.findFragmentByTag(tag).let { fragment ->
            when (visible) {
                // Replaces only when the error page is absent or not visible, so repeated calls do
                // not recreate a visible page.
                true -> if (fragment == null || !fragment.isVisible) {
                    // commit(true) allows state loss, so this commit does not throw if it runs
                    // after the state has been saved.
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

                // Hiding removes the error page only if one was added under this tag.
                false -> if (fragment != null) {
                    fragmentManager.commit(true) {
                        remove(fragment)
                    }
                }
            }
        }
    }
}
