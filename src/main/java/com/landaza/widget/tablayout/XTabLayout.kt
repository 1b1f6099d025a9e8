/*
 * A horizontally scrolling tab strip that builds tab views from a TabAdapter and lays them out by
 * the adapter's LayoutDescriber. It keeps tab states, an optional indicator and its own scroll
 * position in step with an attached ViewPager or ViewPager2; with no pager attached, its own
 * selection animation does this instead. Pager events arrive through PageChangeListener and reach
 * onPageScrolled, onPageScrollStateChanged and onPageSelected, which update the shared
 * PageFadeController state (selected page, scroll offset, per-page flags) and forward to the tab
 * items and the indicator. populateTabs rebuilds the views and resets that state; the next
 * onLayout records each tab's bounds in tabPositions, which the indicator and the scrolling read,
 * and then re-selects currentItem. The selected position survives recreation through SavedState
 * and is held as pending until tabs exist.
 */
package com.landaza.widget.tablayout

import android.animation.ValueAnimator
import android.content.Context
import android.database.DataSetObservable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Space
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.landaza.widget.R
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.math.min
import tabadapter.AdapterDataObserver
import tabadapter.TabClickListener
import app.pager.PageFadeController
import app.pager.TabLog
import app.pager.TabSelectionAnimator
import tabindicator.TabIndicator
import tablistener.TabPageCallback
import tablistener.TabStateListener
import app.tabs.TabBounds
import tabview.TabContentView
import tabview.TabItem

/**
 * Besides the pager callbacks, it implements the tab animation and size callbacks, and each of
 * these forwards to the tab item at the given index.
 */
class XTabLayout(
    context: Context,
    attrs: AttributeSet?
): HorizontalScrollView(context, attrs, 0), TabPageCallback,
    TabStateListener {
    /**
     * One instance serves both pager kinds because it implements both callback interfaces; once
     * the layout has been garbage collected, every callback is dropped.
     */
    class PageChangeListener(tabLayout: XTabLayout): ViewPager2.OnPageChangeCallback(), ViewPager.OnPageChangeListener {
        // Using a WeakReference means that any TabLayouts which were removed
        // from the view hierarchy will not be leaked.
        val layoutRef = WeakReference(tabLayout)
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            layoutRef.get()?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            layoutRef.get()?.onPageScrollStateChanged(state)
        }

        override fun onPageSelected(position: Int) {
            layoutRef.get()?.onPageSelected(position)
        }
    }

    /**
     * Adds only the selected position to the view's base state; writeToParcel writes the super
     * state and then the int, and the private constructor reads them back in that same order.
     */
    class SavedState : BaseSavedState {
        var position: Int = 0
        private constructor(source: Parcel): super(source) {
            this.position = source.readInt()
        }
        constructor(superState: Parcelable?): super(superState)
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(position)
        }

        class SavedStateCreator: Parcelable.Creator<SavedState?> {
            override fun createFromParcel(source: Parcel): SavedState? {
                return SavedState(source)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }

        }
        companion object {
            @JvmField
            val CREATOR = SavedStateCreator()
        }
    }


    class Divider {

    }

    /**
     * mode picks the branch in populateTabs and onMeasure: 1 shares the width through weights, 2
     * wraps the tabs and adds weights only when they are narrower than the view, and 0 or any
     * other value just wraps each tab; mode 0, and mode 2 while tabsFit is true, also let the
     * strip scroll with the pager.
     */
    open class LayoutDescriber(val mode: Int, flag: Int) {
        object DefaultDescriber {
            fun createDefault(): LayoutDescriber = LayoutDescriber(0,6)
        }

        /**
         * Only bit 2 of flag is read: 6 has it, so the default describer gets fillMode 1 (weighted
         * spaces between tabs); 4 lacks it and gives fillMode 3 (weighted tabs).
         */
        val fillMode: Int = if((flag and 2) != 0)1 else 3
    }

    /**
     * Created on first use, which already happens in init through populateTabs.
     */
    private val tabScrollHelperLazy:Lazy<PageFadeController> = lazy {
        PageFadeController(this)
    }

    /**
     * Drives the selection animation and scroll state when no pager is attached; setCurrentItem
     * and the pending-position restore in populateTabs write its position.
     */
    val tabClickHelper: TabSelectionAnimator = TabSelectionAnimator(this)
    /**
     * Tab items in adapter order, rebuilt by populateTabs; index i is page i, and getTabAt and the
     * forwarded tab callbacks look items up here.
     */
    val tabs: ArrayList<TabItem> = ArrayList()

    private val tabScrollHelper: PageFadeController
        get() = tabScrollHelperLazy.value

    /**
     * Holds the tab views interleaved with Space views in some layouts, so child indexes here are
     * not tab indexes.
     */
    val tabContainer: LinearLayout
    /**
     * Holds the indicator view; each assignment of a View indicator replaces its contents.
     */
    private val indicatorContainer: ViewGroup

    private var enablePivotScroll: Boolean = true
    /**
     * Fraction of the view width at which a tab's center is placed when pivot scrolling: 0.5
     * centers it, 0 puts it on the left edge.
     */
    var scrollPivotX:Float = 0.5f
    /**
     * True: the strip scrolls on every frame in onPageScrolled. False: it scrolls once per
     * selection in onTabLayoutChanged.
     */
    private var followTouch: Boolean = true
    private var smoothScroll: Boolean = true
    /**
     * Both paddings are applied to tabContainer in populateTabs, so a change shows only after the
     * next repopulate.
     */
    var rightPadding:Int = 0
    var leftPadding:Int = 0

    var indicator: TabIndicator? = null
        // Callers set it either as the property or through setIndicator, so the setter's JVM name
        // leaves setIndicator to the function below.
        @JvmName("assignIndicator")
        set(value) {
            field = value
            // Only a View indicator replaces the container's content; for null or a non-View
            // indicator the container is left as it is.
            if (value is View) {
                indicatorContainer.removeAllViews()
                indicatorContainer.addView(value, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }

    fun setIndicator(indicator: TabIndicator?) {
        this.indicator = indicator
    }

    /**
     * Read only in populateTabs.
     */
    private var indicatorOnTop = false
    private val selectOnLayout = true
    /**
     * True after populateTabs or attaching to a window, until the next onLayout that has tabs;
     * while true, onPageSelected notifies the adapter even if the position did not change.
     */
    private var needsPopulate = true
    /**
     * -1 means no restored position is waiting; see onRestoreInstanceState.
     */
    private var pendingPosition: Int = -1
    /**
     * Laid-out bounds of the tab views, in tab order; populateTabs clears the list and onLayout
     * rebuilds it when it is empty or the layout changed.
     */
    private val tabPositions: ArrayList<TabBounds> = ArrayList()

    var adapter: TabAdapter? = null
        // As with indicator: setAdapter is the function below.
        @JvmName("assignAdapter")
        set(value) {
            // Re-assigning the same adapter does nothing, so it is not registered twice or
            // repopulated.
            if(field == value)return
            // The old adapter is unregistered first, so its later changes no longer reach this
            // layout.
            field?.unregisterObserver(adapterObserver)

            field = value
            if(value != null) {
                value.attachTabLayout(this)
                value.registerObserver(adapterObserver)
                // Notifies the registered observers, adapterObserver included, right after
                // registering.
                value.notifyDataSetChanged()
            } else {
                // With no adapter there is nothing to notify, so the views are rebuilt directly
                // and end up empty because the count is 0.
                populateTabs()
            }
        }

    fun setAdapter(adapter: TabAdapter?) {
        this.adapter = adapter
    }

    /**
     * A single instance, so the adapter setter unregisters exactly the observer it registered.
     */
    val adapterObserver: AdapterDataObserver = AdapterDataObserver(this)


    var onTabChangeListener: OnTabChangeListener?
        get() = null
        set(value) {}

    var divider: Divider?
        get() = null
        set(value) {}

    /**
     * Width seen by the previous onLayout that had tabs; used for the RTL shrink adjustment.
     */
    var lastWidth = 0
    /**
     * 用来标记 布局宽度不够分配
     */
    private var tabsFit = false
    /**
     * [ViewPager] 对象
     */
    private var viewPager: ViewPager? = null
    /**
     * [ViewPager2] 对象
     */
    private var viewPager2: ViewPager2? = null

    /**
     * 和[XTabLayout.viewPager]联动，当[XTabLayout.viewPager]
     * [XTabLayout.viewPager2]切换时，[XTabLayout.currentItem]也会随之切换，因此变量值
     * 并不总是后者的实际值，仅供判断
     */
    var currentItem = 0
        private set
    /**
     * Evaluated on every read: asks the adapter each time, or builds a new default (mode 0, flag
     * 6) when there is none.
     */
    private val layoutDescriber: LayoutDescriber
        get()  {
            val mAdapter = adapter
            return mAdapter?.let{
                it.getLayoutDescriber2()
            }?: LayoutDescriber.DefaultDescriber.createDefault()
        }

    /**
     * Log tag that includes the view id, so several layouts can be told apart.
     */
    private val viewTag:String
        get() {
            return "XTabLayout($id)"
        }


    /**
     * Created on the first setupWithViewPager call; the same listener is used for both pager
     * kinds.
     */
    private val pageChangeListenerLazy: Lazy<PageChangeListener> = lazy {
        PageChangeListener(this)
    }
    private val pageChangeListener: PageChangeListener get() = pageChangeListenerLazy.value

    /**
     * The inflated layout must contain title_container and indicator_container. Fill-viewport
     * stretches the content to the view width when it is narrower, which weighted children need.
     * populateTabs then sets the empty starting state with no adapter.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_x_tab, this)
        tabContainer = findViewById(R.id.title_container)
        indicatorContainer = findViewById(R.id.indicator_container)
        setFillViewport(true)
        populateTabs()
    }
    /**
     * Re-attaching moves the listener from the old ViewPager to the new one; each overload
     * replaces only its own pager kind, so a ViewPager and a ViewPager2 can both be attached.
     */
    fun setupWithViewPager(viewPager: ViewPager) {
        // If we've already been setup with a ViewPager, remove us from it
        this.viewPager?.removeOnPageChangeListener(pageChangeListener)
        // Add our custom OnPageChangeListener to the ViewPager
        viewPager.addOnPageChangeListener(pageChangeListener)
        this.viewPager = viewPager
    }

    /**
     * Like the ViewPager overload; it does not repopulate, so currentItem picks up the pager's
     * item only at the next populateTabs or page callback.
     */
    fun setupWithViewPager(viewPager2: ViewPager2) {
        // If we've already been setup with a ViewPager2, remove us from it
        this.viewPager2?.unregisterOnPageChangeCallback(pageChangeListener)


        // Add our custom OnPageChangeListener to the ViewPager2
        viewPager2.registerOnPageChangeCallback(pageChangeListener)

        this.viewPager2 = viewPager2

    }

    /**
     * Switches the helper's fade effect on or off.
     */
    fun setSkimOver(skimOver: Boolean) {
        tabScrollHelper.fadeEnabled = skimOver
    }

    /**
     * Without pivot scrolling, follow-touch mode does not scroll at all, and the per-selection
     * scroll in onTabLayoutChanged moves only far enough to reveal the tab.
     */
    fun setEnablePivotScroll(enablePivotScroll: Boolean) {
        this.enablePivotScroll = enablePivotScroll
    }

    fun setFollowTouch(followTouch: Boolean) {
        this.followTouch = followTouch
    }

    /**
     * Takes effect at the next populateTabs.
     */
    fun setIndicatorOnTop(indicatorOnTop: Boolean) {
        this.indicatorOnTop = indicatorOnTop
    }

    /**
     * Used only by onTabLayoutChanged when followTouch is false; setCurrentItem takes its own
     * flag.
     */
    fun setSmoothScroll(smoothScroll: Boolean) {
        this.smoothScroll = smoothScroll
    }

    /**
     * Returns null for any index outside tabs, which lets the forwarded callbacks ignore bad
     * indexes.
     */
    fun getTabAt(index: Int):TabItem? = if(index >= 0 && index <= tabs.lastIndex) tabs[index] else null

    /**
     * Runs on every scroll frame and does nothing while the adapter is missing or has no tabs.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val tabCount = adapter?.getCount() ?: 0

        if(tabCount > 0) {
            val tabInScreen = tabScrollHelper.tabInScreen
            val listener = tabScrollHelper.listener
            val sizeFlags = tabScrollHelper.flaggedPages

            // Continuous page position, e.g. position 2 with offset 0.25 gives 2.25; comparing it
            // with the previous frame's value gives the direction.
            val positionL = position + positionOffset
            // True when the continuous position is unchanged or increasing, i.e. moving toward
            // higher pages.
            val movingToLeft = tabScrollHelper.scrollOffset <= positionL

            if(tabScrollHelper.scrollState != ViewPager.SCROLL_STATE_IDLE) {
                // Frames that repeat the previous position are skipped.
                if(positionL != tabScrollHelper.scrollOffset) {
                    var targetPos = position + 1
                    // Offset 0 while moving forward means the pager has landed on position, e.g.
                    // going from 1.8 to 2.0, so the page being left is position - 1 rather than
                    // position + 1.
                    val smooth = !(positionOffset == 0f && movingToLeft)
                    if (!smooth) {
                        targetPos = position - 1
                    }
                    // Every page other than the two in transition that is not fully faded in
                    // (value 1) is set to 1, so a fling that skips pages leaves none at an
                    // intermediate value.
                    for (i in 0 until tabScrollHelper.currentPage) {
                        if (i != position && i != targetPos && tabInScreen.get(i, 0f) != 1f) {
                            tabScrollHelper.fadeInPage(i, 1f, movingToLeft, true)
                        }
                    }

                    if (smooth) {
                        // Moving forward, both pages use the offset directly: at 2.3, page 2 gets
                        // fadeIn(0.3) and page 3 gets fadeOut(0.3). Moving backward uses 1 -
                        // offset: at 2.7, page 3 gets fadeIn(0.3) and page 2 gets fadeOut(0.3).
                        if (movingToLeft) {
                            //正向滚
                            tabScrollHelper.fadeInPage(position, positionOffset, true, false)
                            tabScrollHelper.fadeOutPage(targetPos, positionOffset, true, false)
                        } else {
                            //反向滚
                            tabScrollHelper.fadeInPage(targetPos, 1f - positionOffset, false, false)
                            tabScrollHelper.fadeOutPage(position, 1f - positionOffset, false, false)
                        }
                    } else {
                        // Landing case: page position - 1 is faded in and position faded out with
                        // 1 - 0 = 1.
                        tabScrollHelper.fadeInPage(targetPos, 1f - positionOffset, true, false)
                        tabScrollHelper.fadeOutPage(position, 1f - positionOffset, true, false)
                    }
                    // Stored so the next frame can work out the direction.
                    tabScrollHelper.scrollOffset = positionL
                }
            } else {
                // Settled state. Each non-selected page gets onTabSizeChanged once, guarded by its
                // flag, and is faded fully in. Then the selected page is faded fully out and gets
                // onTabLayoutChanged, and its flag is cleared so it gets onTabSizeChanged again
                // once it is no longer selected.
                run {
                    var i = 0
                    val currentPage = tabScrollHelper.currentPage
                    while (i < currentPage) {
                        if (i != tabScrollHelper.selectedPage) {
                            // 除了当前选中项(selectedPage)，其它处理
                            if (!sizeFlags[i]) {
                                listener.onTabSizeChanged(i, tabScrollHelper.currentPage)
                                sizeFlags.put(i, true)
                            }
                            if (tabInScreen.get(i, 0f) != 1f) {
                                tabScrollHelper.fadeInPage(i, 1f, false, true)
                            }
                        }
                        i++
                    }
                }
                tabScrollHelper.fadeOutPage(tabScrollHelper.selectedPage, 1f, false, true)
                val st = tabScrollHelper.selectedPage
                listener.onTabLayoutChanged(st, tabScrollHelper.currentPage)
                sizeFlags.put(st, false)
                tabScrollHelper.scrollOffset = positionL
            }


            // The indicator gets the raw pager values on every frame, idle or not.
            indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)

            // Only mode 0, or mode 2 when the tabs overflow, follows the scroll
            if((layoutDescriber.mode == 0) || (layoutDescriber.mode == 2 && tabsFit)) {
                if(followTouch) {
                  // position must index tabPositions; the next center is clamped to the last tab,
                  // so on the last page the target is that tab's own center.
                  if(tabPositions.size > 0 && position >= 0 && position <= tabPositions.lastIndex && enablePivotScroll) {
                      val currentOffset = tabPositions[min(tabPositions.size -1, position)].center()
                      val nextOffset = tabPositions[min(tabPositions.size -1, position + 1)].center()
                      // Puts the pivot point on the center interpolated between this tab and the
                      // next: centers 100 and 300, offset 0.5, width 400 and pivot 0.5 give 200 *
                      // 0.5 + 100 - 200 = 0.
                      val scrollAmount = (((nextOffset - currentOffset) * positionOffset
                              + currentOffset - width * scrollPivotX)).toInt()
                      scrollTo(scrollAmount, 0)
                  }
                }
            }

        }
    }

    /**
     * Stores the pager state in the helper, where it picks the branch in onPageScrolled and gates
     * the re-select in onLayout; ignored while there are no tabs.
     */
    override fun onPageScrollStateChanged(state: Int) {
        adapter?.run {
            val count = getCount()
            if(count > 0) {
                tabScrollHelper.scrollState = state
                indicator?.onPageScrollStateChanged(state)
            }
        }
    }

    /**
     * Updates the shared selection state, notifies the tab items, then the indicator, then the
     * adapter; ignored while there are no tabs.
     */
    override fun onPageSelected(position: Int) {
        adapter?.run {
            val count = getCount()
            if (count > 0) {
                val oldSelected = tabScrollHelper.selectedPage
                val sizeFlags = tabScrollHelper.flaggedPages
                val listener = tabScrollHelper.listener
                // The previous selection is kept as targetPage before selectedPage moves.
                tabScrollHelper.targetPage = oldSelected
                tabScrollHelper.selectedPage = position
                // The new selection gets onTabLayoutChanged and loses its flag, so it will get
                // onTabSizeChanged again once another page is selected.
                listener.onTabLayoutChanged(position, tabScrollHelper.currentPage)
                sizeFlags.put(position, false)
                // Every other page gets onTabSizeChanged only if it has not already been flagged.
                for (i in 0 until tabScrollHelper.currentPage) {
                    if (i != tabScrollHelper.selectedPage) {
                        if (!sizeFlags[i]) {
                            listener.onTabSizeChanged(i, tabScrollHelper.currentPage)
                            sizeFlags.put(i, true)
                        }
                    }
                }

                indicator?.onPageSelected(position)

                // The adapter hears about real changes, and also about the first selection after a
                // repopulate or attach, even when it is the same position.
                if (needsPopulate || position != currentItem) {
                    TabLog.log(viewTag, "onTabSelected $position")
                    currentItem = position
                    adapter?.let {
                        tabs[position]
                        it.onTabSelected(position)
                        it.onPageChanged(position)
                    }
                }
            }
        }
    }

    /**
     * The animation and size callbacks forward to the tab item at that index and are dropped when
     * the index is out of range.
     */
    override fun onTabAnimationStart(selected: Boolean, index: Int, targetIndex: Int, progress: Float) {
        getTabAt(index)?.onTabAnimationStart(selected, index,  targetIndex,  progress)
    }

    override fun onTabAnimationUpdate(selected: Boolean, index: Int, targetIndex: Int, progress: Float) {
        getTabAt(index)?.onTabAnimationUpdate(selected, index,  targetIndex,  progress)
    }

    override fun onTabSizeChanged(index: Int, currentPage: Int) {
        getTabAt(index)?.onTabSizeChanged(index, currentPage)
    }

    /**
     * Besides forwarding to the tab, this is where non-follow-touch mode scrolls the strip, once
     * per selection.
     */
    override fun onTabLayoutChanged(targetPage: Int, currentPage: Int) {
        getTabAt(targetPage)?.onTabLayoutChanged(targetPage, currentPage)

        if((layoutDescriber.mode == 0) || (layoutDescriber.mode == 2 && tabsFit)) {
            if (!followTouch) {
                if (tabPositions.size > 0) {
                    // targetPage is clamped to the last recorded bounds.
                    val targetPosition = tabPositions[min(tabPositions.size - 1, targetPage)]
                    if (enablePivotScroll) {
                        // The tab's center goes to the pivot: center 500, width 400 and pivot 0.5
                        // give x = 300.
                        val x = targetPosition.center() - width * scrollPivotX
                        if (smoothScroll) {
                            smoothScrollTo(x.toInt(), 0)
                        } else {
                            scrollTo(x.toInt(), 0)
                        }
                    } else {
                        // Minimal reveal: with scrollX 500 and tab left 300, it scrolls to 300.
                        // With width 400, scrollX 0 and tab right 600, it scrolls to 200. A tab
                        // already fully visible causes no scroll.
                        if (scrollX > targetPosition.left) {
                            if (smoothScroll) {
                                smoothScrollTo(targetPosition.left, 0)
                            } else {
                                scrollTo(targetPosition.left, 0)
                            }
                        } else if (width + scrollX < targetPosition.right) {
                            if (smoothScroll) {
                                smoothScrollTo(targetPosition.right - width, 0)
                            } else {
                                scrollTo(targetPosition.right - width, 0)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds tabs and views from the adapter and resets the scroll and selection state. With no
     * adapter, it leaves no tabs and an empty container.
     */
    fun populateTabs() {
        needsPopulate = true

        tabScrollHelper.apply {
            // currentPage holds the tab count and bounds every per-page loop.
            currentPage = adapter?.getCount() ?: 0
            flaggedPages.clear()
            tabInScreen.clear()
            scrollState = ViewPager.SCROLL_STATE_IDLE
            // Selection restarts at 0; currentItem is resynced from the pagers below.
            selectedPage = 0
        }

        // Clearing the bounds makes the next onLayout rebuild them.
        tabPositions.clear()


        tabContainer.removeAllViews()
        tabContainer.setPadding(leftPadding, 0, rightPadding, 0)
        if(indicatorOnTop) {
            // bringChildToFront moves indicatorContainer to the end of its parent's children, so
            // it is drawn above the tabs.
            indicatorContainer.parent.bringChildToFront(indicatorContainer)
        }
        // Runs the setter again, so a View indicator is re-added to indicatorContainer.
        indicator = indicator
        tabs.clear()
        adapter?.run {
            for(index in 0 until tabScrollHelper.currentPage) {
                // obtainTabView also installs the click listener for this position.
                val view = obtainTabView(context, index)
                tabs.add(view)
                when(layoutDescriber.mode) {
                    // Mode 1: the tabs and spaces share the width by weight
                    1 -> {
                        when(layoutDescriber.fillMode) {
                            // A weight-1 space goes before every tab, plus one after the last,
                            // giving equal gaps around all tabs: three tabs give S T S T S T S.
                            0 -> {
                                val space_lp = LinearLayout.LayoutParams(
                                    0, ViewGroup.LayoutParams.MATCH_PARENT
                                ).apply {
                                    weight = 1f
                                }
                                tabContainer.addView(Space(context), space_lp)

                                val lp = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                tabContainer.addView(view as View,lp)

                                if(index == tabScrollHelper.currentPage -1) {
                                    tabContainer.addView(Space(context), space_lp)
                                }
                            }
                            // Weight-1 spaces go only between tabs, so the first and last tabs
                            // touch the edges: T S T S T.
                            1 -> {
                                val lp = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                tabContainer.addView(view as View, lp)
                                if (index != tabScrollHelper.currentPage -1) {
                                    val space_lp = LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.MATCH_PARENT
                                    ).apply {
                                        weight = 1f
                                    }
                                    tabContainer.addView(Space(context), space_lp)
                                }
                            }
                            // A zero-weight leading space and a weight-1 trailing space pack the
                            // tabs at the start.
                            2 -> {
                                if(index == 0) {
                                    val lp = LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.MATCH_PARENT
                                    ).apply {
                                        weight = 0f
                                    }
                                    tabContainer.addView(Space(context), lp)
                                }
                                val lp = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                tabContainer.addView(view as View,lp)

                                if(index == tabScrollHelper.currentPage -1) {
                                    val space_lp = LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.MATCH_PARENT
                                    ).apply {
                                        weight = 1f
                                    }
                                    tabContainer.addView(Space(context), space_lp)
                                }
                            }
                            // Zero-width tabs with weight 1 share the width equally.
                            3 -> {
                                val lp = LinearLayout.LayoutParams(
                                    0, ViewGroup.LayoutParams.MATCH_PARENT
                                ).apply {
                                    weight = 1f
                                }
                                tabContainer.addView(view as View, lp)
                            }
                        }
                    }
                    // Mode 2: wrapped tabs, weights are applied in onMeasure when the tabs fit
                    2 -> {
                        when(layoutDescriber.fillMode) {
                            // The arrangements mirror mode 1, but the spaces start at weight 0 and
                            // onMeasure weights them only when the tabs are narrower than the
                            // view.
                            0 -> {
                                val space_lp = LinearLayout.LayoutParams(
                                    0, ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                tabContainer.addView(Space(context), space_lp)

                                val lp = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                tabContainer.addView(view as View,lp)

                                if(index == tabScrollHelper.currentPage -1) {
                                    tabContainer.addView(Space(context), space_lp)
                                }
                            }
                            1 -> {
                                var lp = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                tabContainer.addView(view as View, lp)
                                if (index != tabScrollHelper.currentPage -1) {
                                    lp = LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                    tabContainer.addView(Space(context), lp)
                                }
                            }
                            2 -> {
                                if(index == 0) {
                                    val lp = LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                    tabContainer.addView(Space(context), lp)
                                }
                                val lp = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                tabContainer.addView(view as View,lp)

                                if(index == tabScrollHelper.currentPage -1) {
                                    val space_lp = LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                    tabContainer.addView(Space(context), space_lp)
                                }
                            }
                            3 -> {
                                // Wrapped tabs, weighted by onMeasure only when they are narrower
                                // than the view.
                                val lp = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                tabContainer.addView(view as View, lp)
                            }
                        }
                    }
                    else -> {
                        // Mode 0 and any unknown mode: wrapped tabs that scroll when they
                        // overflow.
                        val lp = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        tabContainer.addView(view as View, lp)
                    }
                }
            }
        }


        // Sync the current item with the attached ViewPager or ViewPager2
        viewPager?.let {
            currentItem = it.currentItem
        }

        // Checked after the ViewPager, so a ViewPager2's item wins when both are attached.
        viewPager2?.let {
            currentItem = it.currentItem
        }

        // A restored position is applied only once an adapter exists; it sets currentItem and the
        // click helper but does not move any pager.
        if (adapter != null && pendingPosition >= 0) {
            TabLog.log(viewTag, "restoreSavedState setCurrentItem $pendingPosition")
            //push pending position
            currentItem = pendingPosition
            tabClickHelper.position  = pendingPosition
            pendingPosition = -1 //clear pending position
        }
    }

    /**
     * Checks the range against tabs, so calls before populateTabs are only logged. With a pager
     * attached, the pager moves and its callbacks do the rest.
     */
    fun setCurrentItem(newItem: Int, smoothScroll: Boolean) {
        TabLog.log(viewTag, "setCurrentItem $newItem")

        if(newItem >= 0 && newItem <= tabs.lastIndex) {
            viewPager?.setCurrentItem(newItem, smoothScroll)
            viewPager2?.setCurrentItem(newItem, smoothScroll)
            if(viewPager == null && viewPager2 == null) {
                // In tab mode
                with(tabClickHelper) {
                    // Selecting the current position does nothing.
                    if(position != newItem) {
                        if(smoothScroll) {
                            // Not set again while an animation is running, so retargeting
                            // mid-animation stays settling.
                            if(animator?.isRunning != true) {
                                setScrollState(ViewPager.SCROLL_STATE_SETTLING)
                            }
                            listeners.forEach { l ->
                                l.onPageSelected(newItem)
                            }
                            // A running animation is cancelled and the new one starts from its
                            // current value: heading from 1 to 3 and retargeted to 0 at 1.4, it
                            // runs 1.4 to 0.
                            var startValue = position.toFloat()
                            animator?.let { a ->
                                startValue = a.animatedValue as Float
                                a.cancel()
                                animator = null
                            }
                            // The helper's interpolator and duration are used, and its listeners
                            // handle updates and the end.
                            animator = ValueAnimator().apply {
                                setFloatValues(startValue, newItem.toFloat())
                                addUpdateListener(updateListener)
                                addListener(animatorListener)
                                interpolator = this@with.interpolator
                                duration = this@with.duration
                                start()

                            }
                        } else {
                            listeners.forEach { l -> l.onPageSelected(newItem) }
                            // A running animation is first settled on the old position before the
                            // jump.
                            if(animator?.isRunning == true) {
                                animateTo(0f, position)
                            }
                            setScrollState(ViewPager.SCROLL_STATE_IDLE)
                            animateTo(0f, newItem)
                        }
                        // Updated last, so position above still means the old selection.
                        position = newItem
                    }
                }
            }
        } else TabLog.warn("setCurrentItem: indexOutOfBounds index=$newItem, size=${tabs.size}!")
    }



    /**
     * Makes the next layout notify the adapter of currentItem again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        needsPopulate = true
    }

    /**
     * Records tab bounds when needed, passes them to the indicator and replays the current
     * selection; skipped while there are no tabs.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        adapter?.run {
            val count = getCount()
            if(count > 0) {
                TabLog.log(viewTag, "onLayout changed=$changed")

                // Bounds are rebuilt only when the layout changed or populateTabs cleared them.
                if(changed || tabPositions.isEmpty()) {
                    TabLog.log(viewTag, "preparePositionData")
                    tabPositions.clear()
                    for (i in 0 until tabScrollHelper.currentPage) {

                        val tab: TabItem = tabs[i]
                        (tab as? View)?.let { view ->
                            if(view is Space) return@let

                            // A TabContentView reports its inner content edges; any other view
                            // uses its own edges, with the view's bottom as contentBottom.
                            val position = TabBounds().apply {
                                this.left = view.left
                                this.top = view.top
                                this.right = view.right
                                if(view is TabContentView) {
                                    contentLeft = view.getContentLeft()
                                    contentTop = view.getContentTop()
                                    contentRight = view.getContentRight()
                                    contentBottom = view.getContentBottom()
                                } else {
                                    contentLeft = this.left
                                    contentTop = this.top
                                    contentRight = this.right
                                    contentBottom = view.bottom
                                }
                            }
                            tabPositions.add(position)
                        }
                    }
                }
                // The indicator receives the bounds on every layout pass, even when they were not
                // rebuilt.
                indicator?.onLayout(tabPositions)

                // Only when idle, so a layout during a drag or fling does not snap the strip. It
                // replays the selection and a zero-offset scroll for currentItem so tabs,
                // indicator and scroll position match it.
                if(selectOnLayout && tabScrollHelper.scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    onPageSelected(currentItem)
                    onPageScrolled(currentItem, 0f, 0)
                }

                // Cleared after the replay above, so that replay still notifies the adapter.
                needsPopulate = false
                val newLayoutWidth = right - left
                // In RTL the scroll position is kept relative to the right edge when shrinking
                if(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
                    && changed && newLayoutWidth < lastWidth) {
                   // Shrinking moves scrollX up by the lost width: from 1080 to 900, scrollX grows
                   // by 180.
                   scrollTo(scrollX - (newLayoutWidth - lastWidth), scrollY)
                }
                lastWidth = newLayoutWidth
            }
        }

    }

    /**
     * Sums measured widths plus horizontal margins of every container child, Space views included,
     * so it is meaningful only after the children are measured.
     */
    private fun getTabsTotalWidth(): Int{
        var totalWidth = 0
        for(i in 0 until tabContainer.childCount) {
            val child = tabContainer.getChildAt(i)
            totalWidth +=
                child.measuredWidth + ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) +
                        ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
        }
        return totalWidth
    }

    /**
     * Measures once with the current weights; in mode 2 it may adjust weights and measure again.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        TabLog.log(viewTag, "onMeasure")
        if(layoutDescriber.mode == 2) { // only SMART
            val tabsTotalWidth = getTabsTotalWidth()
            // True when the children are at least as wide as the view, so the strip scrolls; e.g.
            // 600 of tabs in a 1080 view gives false, and the weights below spread them out.
            tabsFit = tabsTotalWidth >= measuredWidth
            if(!tabsFit) {
                TabLog.log(viewTag, "smartMode UpdateLayoutParams tabsTotalWidth=$tabsTotalWidth, measuredWidth=$measuredWidth")

                when(layoutDescriber.fillMode) {
                    // Every space gets weight 1, spreading the free width into the gaps.
                    0,
                    1 -> {
                        for(i in 0 until  tabContainer.childCount) {
                            val child = tabContainer.getChildAt(i)
                            if(child is Space) {
                                (child.layoutParams as? LinearLayout.LayoutParams?)?.run {
                                    weight = 1f
                                }
                            }
                        }
                    }
                    // The tabs pack at the start: the leading space stays at 0 and the trailing
                    // space takes the rest.
                    2 -> {
                        tabContainer.getChildAt(0)?.let {
                            if(it is Space) {
                                (it.layoutParams as? LinearLayout.LayoutParams?)?.run {
                                    weight = 0f
                                }
                            }
                        }
                        tabContainer.getChildAt(tabContainer.childCount - 1)?.let {
                            if(it is Space) {
                                (it.layoutParams as? LinearLayout.LayoutParams?)?.run {
                                    weight = 1f
                                }
                            }
                        }
                    }
                    // The wrapped tabs themselves share the free width.
                    3 -> {
                        for (tab in tabs) {
                            if (tab is View) {
                                (tab.layoutParams as? LinearLayout.LayoutParams)?.run {
                                    weight = 1f
                                }
                            }
                        }
                    }
                }

                TabLog.log(viewTag, "reMeasure")
                // Weight changes take effect only in a new measure pass.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    /**
     * The state must come from onSaveInstanceState, because it is cast to SavedState. With tabs
     * already present it jumps without animation; otherwise populateTabs applies it later.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        TabLog.log(viewTag, "onRestoreInstanceState position:${savedState.position}")
        val tabAdapter = adapter
        if(tabAdapter != null && tabAdapter.getCount() > 0) {
            setCurrentItem(savedState.position, false)
            return
        }
        // Applied once the tabs are populated
        pendingPosition = savedState.position
    }

    /**
     * Saves currentItem, the layout's own view of the selection.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.position = currentItem
        TabLog.log(viewTag, "onSaveInstanceState position:${savedState.position}")
        return savedState
    }


    interface OnTabChangeListener {

    }


    /**
     * Supplies the tab count, the tab views and the layout choice, and receives selection
     * callbacks. The layout registers on its observable, and attachTabLayout gives it a way back
     * to the layout.
     */
    abstract class TabAdapter {
        val observable: DataSetObservable = DataSetObservable()
        var tabLayout: XTabLayout? = null
        /**
         * Mode 0 with flag 6, i.e. fillMode 1.
         */
        val defaultDescriber = LayoutDescriber(0, 6)

        /**
         * Read on every layoutDescriber access during measure, layout and scrolling.
         */
        open fun getLayoutDescriber2(): LayoutDescriber = defaultDescriber

        abstract fun getCount(): Int

        /**
         * createTabView must return a View, because the result is cast to View to attach the click
         * listener for this position.
         */
        fun obtainTabView(context: Context, position: Int): TabItem {
            val tab = createTabView(context, position)
            (tab as View).setOnClickListener(TabClickListener(this, position, tab))
            return tab
        }

        abstract fun createTabView(context: Context, position: Int): TabItem

        fun notifyDataSetChanged() {
            observable.notifyChanged()
        }

        open fun onTabSelected(position: Int) {}

        open fun onPageChanged(position: Int) {}

        /**
         * The default moves to the position with animation; it does nothing until a layout is
         * attached.
         */
        open fun onTabReselected(position: Int, tab: TabItem) {
            tabLayout?.setCurrentItem(position, true)
        }

        fun registerObserver(observer: AdapterDataObserver) {
            observable.registerObserver(observer)
        }

        fun unregisterObserver(observer: AdapterDataObserver) {
            observable.unregisterObserver(observer)
        }

        fun attachTabLayout(tabLayout: XTabLayout?) {
            this.tabLayout = tabLayout
        }
    }

    companion object {
        /**
         * Same value as the default describer's mode.
         */
        const val DEFAULT_MODE = 0
    }
}
