/*
 * Shows a full-screen guide overlay for the chart's line-drawing tools and keeps it in step with a
 * view model. Each step emitted by the view model's current-step flow is drawn into an empty root
 * FrameLayout: a dim layer with a highlight area, a message panel with one or two buttons, and an
 * optional image. A null step clears the overlay. The class also acts as a RectStreamSource. It
 * turns the window positions of icons from the parent fragment (when that parent is ToolbarIcons)
 * into flows of highlight rectangles and panel locations, chosen by GuideData subclass and by the
 * layout direction taken from contextFlow. The parent's expanded state is recorded when the view
 * is created and restored when it is destroyed. Between those points, view model events may expand
 * or collapse the parent or dismiss the dialog.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.dialog.guide.drawline.model.AnchorSide
import com.landaza.marketdetail.kline.dialog.guide.drawline.view.DimView
import com.landaza.marketdetail.kline.dialog.guide.drawline.view.GuideView
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.DrawlineGuideViewModel
import com.landaza.util.ext.dipToPx
import com.landaza.util.ext.getLocationFlowInWindow
import app.ui3.ExpandableView
import app.ui3.GuideData
import app.ui3.ToolbarIcons
import com.landaza.finance.base.support.livedata.filterNotHandled
import app.ui3.RectStreamSource
import app.ui.variants.ContentVariant
import app.ui.variants.FooterVariant
import app.ui.variants.GridVariant
import app.ui.variants.HeaderVariant
import app.ui.variants.ListVariant
import app.ui.variants.SimpleVariant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import app.ui.window.WindowStyle

/**
 * 画线工具的引导交互界面。
 */
class DrawlineGuideDialogFragment : AppCompatDialogFragment(), RectStreamSource {

    /**提供引导数据的ViewModel*/
    private val viewModelDelegate: Lazy<DrawlineGuideViewModel> =
        viewModels(ownerProducer = { this }, factoryProducer = {
            com.landaza.marketdetail.kline.controller.DeferredAction(this, 1).invoke() as androidx.lifecycle.ViewModelProvider.Factory
        })

    /**在onAttach与onDetach之间持有当前的Context*/
    private val contextFlow = MutableStateFlow<Context?>(null)

    /**
     * 当前Context的布局方向，1 代表从右到左
     */
    private val filteredContextFlow: Flow<Int> = contextFlow.filterNotNull().map { context: Context ->
        context.resources.configuration.layoutDirection
    }

    /**
     * Created in onCreateView and only added to the root on the first non-null step, so each of
     * these views is a single instance reused across every step.
     */
    private var dimView: DimView? = null
    private var guideView: GuideView? = null
    private var iconView: AppCompatImageView? = null
    /**
     * Expanded state of the parent when the view was created; it stays null until onViewCreated
     * runs, and then nothing is restored on destroy.
     */
    private var parentFlag: Boolean? = null

    /**
     * Position arrays from getLocationFlowInWindow are read as x at index 0 and y at index 1.
     */
    fun IntArray.getLocationX(): Int = this[0]

    fun IntArray.getLocationY(): Int = this[1]

    /**
     * 沉浸式全屏显示
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window is set to full screen with a light navigation bar before the dialog is
        // returned.
        return super.onCreateDialog(savedInstanceState).apply {
            window?.run {
                WindowStyle.setLightNavigationBar(this, true)
                WindowStyle.setFullscreen(this)

                // Together the two assignments add immersive-sticky, layout-stable, fullscreen and
                // hide-navigation to the existing flags. The status and navigation bars stay
                // hidden and only come back briefly when the user swipes from an edge.
                decorView.systemUiVisibility = decorView.systemUiVisibility or
                    (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN)
                decorView.systemUiVisibility = decorView.systemUiVisibility or
                    (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Publishing the context lets filteredContextFlow emit the layout direction that the
        // RTL-aware location flows depend on.
        contextFlow.value = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the dialog frame, so the layout of the overlay comes only from the
        // views added in onViewCreated.
        setStyle(STYLE_NO_FRAME, R.style.DrawlineGuideDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = inflater.context
        guideView = GuideView(context)
        dimView = DimView(context, null, 0)
        iconView = AppCompatImageView(context, null)
        // The root starts empty; the dim, guide and icon views are attached later by the step
        // collector.
        return FrameLayout(inflater.context)
    }

    override fun onDestroyView() {
        // The recorded state is handed back to an ExpandableView parent. Without such a parent
        // nothing happens, even when parentFlag is false.
        val expandable = parentFragment as? ExpandableView ?: null
        parentFlag?.also { flag -> expandable?.setExpanded(flag) }
        super.onDestroyView()
    }

    override fun onDetach() {
        // filterNotNull skips this null, so flows already combined with filteredContextFlow keep
        // the last layout direction they saw.
        contextFlow.value = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 记录进入时父界面的展开状态，退出时恢复
        val expandable = parentFragment as? ExpandableView ?: null
        // False when the parent does not implement ExpandableView. Restoring false at destroy then
        // does nothing, because that parent is missing there too.
        parentFlag = expandable != null && expandable.isExpanded()

        //A. 引导界面
        viewModelDelegate.value.currentStep.onEach { data: GuideData? ->
            val rootView = this.view as? FrameLayout
            val localDimView = dimView
            val localGuideView = guideView
            val localIconView = iconView
            // All views come from onCreateView, so a missing one here ends the collection with an
            // exception rather than drawing a partial overlay.
            if (localDimView == null || localGuideView == null || rootView == null || localIconView == null) {
                throw IllegalArgumentException("Those view can not be null at this time.")
            }
            val guideBinding = localGuideView.binding
            if (data == null) {
                // A null step empties the root, so the next non-null step re-adds the views
                // through the parent checks below.
                rootView.removeAllViews()
            } else {
                val dialogData = data.dialogData
                val highlightArea = data.highlightArea
                // Null when the step has no highlight area.
                localDimView.highlightArea = highlightArea?.location

                val message = dialogData.message
                val secondaryButton = dialogData.secondaryButton
                localGuideView.setMessage(message)
                val primaryButton = dialogData.primaryButton
                val leftButton = guideBinding.leftButton
                leftButton.setText(primaryButton.message)
                // The click only runs the optional callback; a button whose callback is null does
                // nothing when tapped.
                leftButton.setOnClickListener { primaryButton.onButtonClick?.invoke() }

                if (secondaryButton == null) {
                    // INVISIBLE rather than GONE, so the right button keeps its space and the left
                    // button does not move between steps.
                    guideBinding.rightButton.visibility = View.INVISIBLE
                } else {
                    guideBinding.rightButton.visibility = View.VISIBLE
                    val rightButton = guideBinding.rightButton
                    rightButton.setText(secondaryButton.message)
                    rightButton.setOnClickListener { secondaryButton.onButtonClick?.invoke() }
                }

                // The views are added only when not yet attached, because adding a view that
                // already has a parent throws IllegalStateException. The dim layer goes in before
                // the panel so the panel is drawn on top of it.
                if (localDimView.parent != rootView) {
                    rootView.addView(localDimView)
                }
                if (localGuideView.parent != rootView) {
                    rootView.addView(localGuideView)
                }

                // FrameLayout gives default FrameLayout.LayoutParams to a child added without
                // params, so this cast holds after the addView calls above.
                val dimParams = localDimView.layoutParams as FrameLayout.LayoutParams
                dimParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                dimParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                localDimView.layoutParams = dimParams

                val guideParams = localGuideView.layoutParams as FrameLayout.LayoutParams
                val location = dialogData.location
                guideParams.width = location.width
                guideParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val point = location.offset
                guideParams.leftMargin = point.x
                // The anchor side decides whether offset.y is a distance from the top or from the
                // bottom of the root. With offset (40, 300) and AnchorSide.Bottom, the panel sits
                // 40 px from the left and its bottom edge 300 px above the root's bottom.
                if (location.anchorSide == AnchorSide.Top) {
                    guideParams.gravity = Gravity.TOP or Gravity.LEFT
                    guideParams.topMargin = point.y
                    guideParams.bottomMargin = 0
                } else {
                    guideParams.gravity = Gravity.BOTTOM or Gravity.LEFT
                    guideParams.topMargin = 0
                    guideParams.bottomMargin = point.y
                }
                localGuideView.layoutParams = guideParams

                data.clear()

                // 引导图片
                val iconObject = data.drawableObject
                // A hidden icon stays attached if an earlier step added it, so it can be shown
                // again without re-adding.
                if (iconObject == null) {
                    localIconView.visibility = View.INVISIBLE
                } else {
                    val iconLocation = iconObject.location
                    if (localIconView.parent != rootView) {
                        rootView.addView(localIconView)
                    }

                    localIconView.visibility = View.VISIBLE
                    localIconView.scaleType = iconObject.scaleType
                    localIconView.setImageResource(iconObject.drawableRes)

                    // The image is placed by the step's Rect: left and top become margins and the
                    // Rect's size becomes the view size. With no vertical gravity, FrameLayout
                    // measures topMargin from the top.
                    val params = localIconView.layoutParams as FrameLayout.LayoutParams
                    params.gravity = Gravity.LEFT
                    params.leftMargin = iconLocation.left
                    params.topMargin = iconLocation.top
                    params.width = iconLocation.width()
                    params.height = iconLocation.height()
                    localIconView.layoutParams = params
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

        //B. 同步父界面的展开状态
        viewModelDelegate.value.boolEvent
            .filterNotNull()
            .filterNotHandled()
            .mapNotNull { it.value }
            .onEach {
                /*父界面不支持展开时直接返回*/
                val modelExpandable = parentFragment as? ExpandableView ?: return@onEach
                // setExpanded is called only when the event value differs from the parent's
                // current state.
                when (modelExpandable.isExpanded()) {
                    it -> Unit
                    else -> modelExpandable.setExpanded(it)
                }
            }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

        //C. 关闭引导
        viewModelDelegate.value.unitEvent
            .filterNotNull()
            .filterNotHandled()
            .mapNotNull { it.value }
            .onEach {
                // Dismissing removes the view, so onDestroyView then puts the parent back in the
                // expanded state recorded on entry.
                this.dismiss()
            }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }

    /**
     * Only SimpleVariant and ContentVariant have bounds here; every other class, including unknown
     * ones, yields a single null.
     */
    override fun observeBounds(targetClz: Class<in GuideData>): Flow<Rect?> {
        return when (targetClz) {
            SimpleVariant::class.java -> observeVisibleBounds(targetClz)
            ContentVariant::class.java -> observeStates(targetClz).map { location ->
                // 引导图片位于对话框上方，与对话框同宽
                location?.let { Rect(it.offset.x, 0, it.offset.x + it.width, it.offset.y) }
            }
            else -> flowOf(null)
        }
    }

    /**
     * The parent is looked up lazily, so only branches that need icons cast parentFragment. A
     * parent that is not ToolbarIcons, or an icon it lacks, gives flowOf(null).
     */
    override fun observeVisibleBounds(targetClz: Class<in GuideData>): Flow<Rect?> {
        val infoBound: Lazy<ToolbarIcons?> = lazy { parentFragment as? ToolbarIcons }
        return when (targetClz) {
            HeaderVariant::class.java -> {
                // The rectangle covers the back icon exactly, at its window position and current
                // size.
                val backIcon = infoBound.value?.backIcon ?: return flowOf(null)
                backIcon.getLocationFlowInWindow().map { origin: IntArray ->
                    val left = origin.getLocationX()
                    val top = origin.getLocationY()
                    Rect(left, top, left + backIcon.width, top + backIcon.height)
                }
            }

            // 底部两个按钮合并的区域
            FooterVariant::class.java -> {
                // Both icons must exist; the rectangle runs from the add icon's top-left to the
                // search icon's bottom-right. Because the two flows are combined, a move of either
                // icon recomputes it.
                val addIcon = infoBound.value?.addIcon
                val searchIcon = infoBound.value?.searchIcon
                if (searchIcon != null && addIcon != null) {
                    combine(
                        addIcon.getLocationFlowInWindow(),
                        searchIcon.getLocationFlowInWindow()
                    ) { origin1: IntArray, origin2: IntArray ->
                        Rect(
                            origin1.getLocationX(),
                            origin1.getLocationY(),
                            origin2.getLocationX() + searchIcon.width,
                            origin2.getLocationY() + searchIcon.height
                        )
                    }
                } else {
                    flowOf(null)
                }
            }

            // 绘制区域内纵向居中的高亮块，从右到左时靠右
            SimpleVariant::class.java -> {
                // The block is 240 dp by 100 dp, centred vertically in the container, at its left
                // edge for LTR or its right edge for RTL. Example with a container at (0, 200)
                // sized 1080x800 and a block of 720x300 px: RTL left is 0+1080-720=360 and top is
                // 200+(800-300)/2=450.
                val container = infoBound.value?.container ?: return flowOf(null)
                val context = container.context
                val highlightHeightInPx = context.dipToPx(100).toInt()
                val highlightWidthInPx = context.dipToPx(240).toInt()
                container.getLocationFlowInWindow().combine(filteredContextFlow) { origin: IntArray, orientation: Int ->
                    val left = when (orientation) {
                        1 -> origin.getLocationX() + container.width - highlightWidthInPx
                        else -> origin.getLocationX()
                    }
                    val top = origin.getLocationY() + (container.height - highlightHeightInPx) / 2
                    Rect(left, top, left + highlightWidthInPx, top + highlightHeightInPx)
                }
            }

            // This class has no visible bounds; observeBounds builds its area from the panel
            // location instead.
            ContentVariant::class.java -> {
                flowOf(null)
            }

            // Both icons must exist; the rectangle runs from the close icon's top-left to the menu
            // icon's bottom-right.
            ListVariant::class.java -> {
                val closeIcon = infoBound.value?.closeIcon
                val menuIcon = infoBound.value?.menuIcon
                if (closeIcon != null && menuIcon != null) {
                    combine(
                        closeIcon.getLocationFlowInWindow(),
                        menuIcon.getLocationFlowInWindow()
                    ) { origin1: IntArray, origin2: IntArray ->
                        Rect(
                            origin1.getLocationX(),
                            origin1.getLocationY(),
                            origin2.getLocationX() + menuIcon.width,
                            origin2.getLocationY() + menuIcon.height
                        )
                    }
                } else {
                    flowOf(null)
                }
            }

            GridVariant::class.java -> {
                // The rectangle covers the info icon exactly.
                val infoIcon = infoBound.value?.infoIcon ?: return flowOf(null)
                infoIcon.getLocationFlowInWindow().map { origin: IntArray ->
                    val left = origin.getLocationX()
                    val top = origin.getLocationY()
                    Rect(left, top, left + infoIcon.width, top + infoIcon.height)
                }
            }

            else -> flowOf(null)
        }
    }

    /**
     * 根据引导目标的位置计算引导对话框的位置
     */
    override fun observeStates(targetClz: Class<in GuideData>): Flow<GuideData.Location?> {
        // The sizes are converted from dp once per call and captured by the location lambdas.
        // dialogHeight is an estimate used to centre or align the panel, since the panel itself
        // wraps its content.
        val infoBound: Lazy<ToolbarIcons?> = lazy { parentFragment as? ToolbarIcons }
        val context = requireContext()
        val dialogWidthNormal = context.dipToPx(210).toInt()
        val dialogWidthLarge = context.dipToPx(256).toInt()
        val dialogHeight = context.dipToPx(108).toInt()
        val normalGap = context.dipToPx(20).toInt()
        return when (targetClz) {
            HeaderVariant::class.java -> {
                val backIcon = infoBound.value?.backIcon ?: return flowOf(null)
                backIcon.getLocationFlowInWindow()
                    .combine(filteredContextFlow.distinctUntilChanged()) { originInWindow: IntArray, flag: Int ->
                        if (flag == 1) {
                            // For RTL the panel goes to the right of the back icon, anchored so
                            // its bottom lines up with the icon's bottom. With decor height 2000,
                            // icon y 100 and icon height 60, the bottom margin is 2000-160=1840. A
                            // missing activity window gives height 0.
                            val decorViewHeight = activity?.window?.decorView?.height ?: 0
                            val left = originInWindow.getLocationX() + backIcon.width + normalGap
                            val bottom = decorViewHeight - (backIcon.height + originInWindow.getLocationY())
                            GuideData.Location(Point(left, bottom), AnchorSide.Bottom, dialogWidthNormal)
                        } else {
                            // For LTR the panel ends 20 dp left of the icon. Its top margin is
                            // iconY - dialogHeight + iconHeight, which lines the bottom of a panel
                            // that is dialogHeight tall up with the icon's bottom.
                            val left = originInWindow.getLocationX() - dialogWidthNormal - context.dipToPx(20).toInt()
                            val top = originInWindow.getLocationY() - dialogHeight
                            GuideData.Location(Point(left, backIcon.height + top), AnchorSide.Top, dialogWidthNormal)
                        }
                    }
            }

            // The panel's top is level with the add icon's top: right of the icon plus the gap for
            // RTL, or a full panel width plus the gap to its left otherwise.
            FooterVariant::class.java -> {
                val addIcon = infoBound.value?.addIcon ?: return flowOf(null)
                addIcon.getLocationFlowInWindow()
                    .combine(filteredContextFlow.distinctUntilChanged()) { originInWindow: IntArray, flag: Int ->
                        if (flag == 1) {
                            val left = originInWindow.getLocationX() + normalGap + addIcon.width
                            GuideData.Location(
                                Point(left, originInWindow.getLocationY()),
                                AnchorSide.Top,
                                dialogWidthNormal
                            )
                        } else {
                            val left = originInWindow.getLocationX() - normalGap - dialogWidthNormal
                            GuideData.Location(
                                Point(left, originInWindow.getLocationY()),
                                AnchorSide.Top,
                                dialogWidthNormal
                            )
                        }
                    }
            }

            // 对话框位于高亮块旁边，纵向居中
            SimpleVariant::class.java -> {
                // The panel sits one gap beside the 240 dp highlight block from
                // observeVisibleBounds, on the inner side, and is centred vertically using
                // dialogHeight. LTR example with container x 0, block 720 px and gap 60 px: left
                // is 0+720+60=780.
                val container = infoBound.value?.container ?: return flowOf(null)
                val highlightWidthInPx = context.dipToPx(240).toInt()
                container.getLocationFlowInWindow()
                    .combine(filteredContextFlow.distinctUntilChanged()) { originInWindow: IntArray, orientation: Int ->
                    val left = when (orientation) {
                        1 -> originInWindow.getLocationX() + container.width - highlightWidthInPx -
                            normalGap - dialogWidthNormal
                        else -> originInWindow.getLocationX() + highlightWidthInPx + normalGap
                    }
                    val top = originInWindow.getLocationY() + (container.height - dialogHeight) / 2
                    GuideData.Location(Point(left, top), AnchorSide.Top, dialogWidthNormal)
                }
            }

            // 对话框位于窗口中央
            ContentVariant::class.java -> {
                // The emitted position is ignored; each emission only triggers re-reading the
                // decor size. Example with decor 1080x2000, large width 768 and height 324: left
                // is 156 and top is 838.
                val decorView = activity?.window?.decorView ?: return flowOf(null)
                decorView.getLocationFlowInWindow().map {
                    val left = (decorView.width - dialogWidthLarge) / 2
                    val top = (decorView.height - dialogHeight) / 2
                    GuideData.Location(Point(left, top), AnchorSide.Top, dialogWidthLarge)
                }
            }

            // The panel is anchored at the bottom, with its bottom edge level with the menu icon's
            // bottom. Both the icon and the activity window are required.
            ListVariant::class.java -> {
                val menuIcon = infoBound.value?.menuIcon ?: return flowOf(null)
                val decorView = activity?.window?.decorView ?: return flowOf(null)
                menuIcon.getLocationFlowInWindow()
                    .combine(filteredContextFlow.distinctUntilChanged()) { originInWindow: IntArray, orientation: Int ->
                        val left = when (orientation) {
                            1 -> originInWindow.getLocationX() + normalGap + menuIcon.width
                            else -> originInWindow.getLocationX() - normalGap - dialogWidthLarge
                        }
                        val bottom = decorView.height - (menuIcon.height + originInWindow.getLocationY())
                        GuideData.Location(Point(left, bottom), AnchorSide.Bottom, dialogWidthLarge)
                    }
            }

            // The panel follows the same placement as the list case, measured from the info icon.
            GridVariant::class.java -> {
                val infoIcon = infoBound.value?.infoIcon ?: return flowOf(null)
                val decorView = activity?.window?.decorView ?: return flowOf(null)
                infoIcon.getLocationFlowInWindow()
                    .combine(filteredContextFlow.distinctUntilChanged()) { originInWindow: IntArray, orientation: Int ->
                        val left = when (orientation) {
                            1 -> originInWindow.getLocationX() + normalGap + infoIcon.width
                            else -> originInWindow.getLocationX() - normalGap - dialogWidthLarge
                        }
                        val bottom = infoIcon.height + originInWindow.getLocationY()
                        GuideData.Location(Point(left, decorView.height - bottom), AnchorSide.Bottom, dialogWidthLarge)
                    }
            }

            else -> flowOf(null)
        }
    }

    companion object {
        /**
         * The key is built from the companion's class name, so it differs from keys defined in
         * other classes.
         */
        val EXTRA_GUIDE_FOR: String = Companion::class.java.name + ".EXTRA_GUIDE_FOR"
    }

    /**
     * The enum is written to a Parcel as its name and read back with valueOf, so a renamed
     * constant cannot be read from an older Parcel.
     */
    enum class GuideFor : Parcelable {
        Entrance, SubSteps;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<GuideFor> {
            override fun createFromParcel(parcel: Parcel): GuideFor {
                // A null string fails at !!, and a name that matches no constant makes valueOf
                // throw IllegalArgumentException.
                return GuideFor.valueOf(parcel.readString()!!)
            }

            /**
             * Returns a nullable array of the requested size, as Parcelable.Creator requires for
             * typed arrays.
             */
            override fun newArray(size: Int): Array<GuideFor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
