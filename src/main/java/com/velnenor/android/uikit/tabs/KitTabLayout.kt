/*
 * A horizontally scrolling tab strip that builds tab views from a KitTabAdapter, lays them out
 * according to the adapter's TabLayoutDescriber style and mode, and keeps the selection and an
 * optional indicator in step with a ViewPager or ViewPager2. Pager callbacks arrive through
 * PageChangeListener in onPageScrolled, onPageScrollStateChanged and onPageSelected, which update
 * the state kept in mTabScrollHelper and forward per-tab events to the KitTab views through the
 * TabIndicatorListener methods. populateTabs rebuilds the strip and resets that state, and
 * onLayout then records each tab's bounds in tabBounds, hands them to the indicator and replays
 * the tracked selection while needsRefresh is set. Scrolling of the strip itself reads tabBounds,
 * so it has no effect until a layout pass has filled them. Without a pager, selectTab drives
 * tabClickHelper's animator instead, and the selection survives state saving through SavedState
 * and pendingPosition.
 */
package com.velnenor.android.uikit.tabs

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.database.DataSetObservable
import android.os.Parcel
import android.os.Parcelable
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
import com.velnenor.android.uikit.R
import callback2.ListCallback
import java.lang.ref.WeakReference
import kotlin.math.min
import app.settings.autolock.OptionClickListener
import app.tabs.ContentTab
import tabs.KitTab
import app.tabs.ProgressConsumer
import app.tabs.TabBounds
import app.tabs.TabDataObserver
import app.tabs.TabIndicatorListener
import app.tabs.TabIndicatorTracker
import app.tabs.TabLayoutDescriber
import app.tabs.TabSelectionListener

/**
 * The lint suppression covers the reflective Class.forName lookup of the scroll view's hidden
 * saved-state class, used by onRestoreInstanceState.
 */
@SuppressLint("PrivateApi")
class KitTabLayout(
    context: Context, attrs: AttributeSet?
) : HorizontalScrollView(context, attrs, 0), TabSelectionListener, TabIndicatorListener {

    // --- Primary Context and UI ---
    private val viewTag: String get() = "KitTabLayout($id)"
    /**
     * A getter, not a stored value: each read calls adapter.createLayoutDescriber() again, and
     * with no adapter it falls back to a Scrollable describer.
     */
    private val layoutDescriber: TabLayoutDescriber
        get() = adapter?.createLayoutDescriber() ?: TabLayoutDescriber(style = TabStyle.Scrollable)

    /**
     * Resolved once, on the first state restore that is not a SavedState; Class.forName throws if
     * the class cannot be found, which onRestoreInstanceState catches.
     */
    private val horizontalScrollViewSavedStateClass by lazy {
        Class.forName("android.widget.HorizontalScrollView\$SavedState")
    }

    /**
     * Holds the tab views and the Space gaps between them, so child indices here do not match tab
     * positions; use tabs for position lookups.
     */
    val tabContainer: LinearLayout
    /**
     * Nullable because the inflated layout may not contain the container; the indicator setter and
     * populateTabs then skip it.
     */
    private val indicatorContainer: ViewGroup?
    val baselineView: View
    var onTabChangeListener: OnTabChangeListener?
        get() = null
        set(value) {}

    // --- Padding and Offset ---
    var leftPadding = 0
    /**
     * Both paddings are applied to tabContainer only inside populateTabs, so a change shows after
     * the next rebuild.
     */
    var rightPadding = 0
    /**
     * Read only by populateTabs, which then moves the indicator container in front of its
     * siblings.
     */
    var indicatorOnTop = false

    // --- DataSource ---
    var tabsFillWidth = false
    /**
     * Set through setupWithViewPager so the page listener is moved along with it; a direct
     * assignment registers nothing.
     */
    var viewPager: ViewPager? = null
    var viewPager2: ViewPager2? = null
    var divider: Divider?
        get() = null
        set(value) {}
    /**
     * Shared selection and scroll state: tabPosition (the tab count), lastPosition,
     * currentPosition, scrollState, settledTabs, tabOffsets and lastOffset, all reset by
     * populateTabs.
     */
    private val mTabScrollHelper: TabIndicatorTracker by lazy { TabIndicatorTracker(this) }
    /**
     * Drives selection animation in selectTab only when no pager is attached.
     */
    val tabClickHelper = ProgressConsumer(this)
    /**
     * One KitTab per adapter position in adapter order, so an index here is a tab position; Space
     * gaps are never added.
     */
    val tabs = mutableListOf<KitTab>()
    var pivotScrollEnabled = true
    /**
     * Fraction of the view width where the selected tab's centre is held when pivot scrolling;
     * with 0.5 and a width of 1000, a tab centred at 1400 gives scrollX 900.
     */
    var scrollPivotX=0.5f
    /**
     * When true the strip scrolls on every onPageScrolled; when false it scrolls once per
     * selection from onPageScrollOffset.
     */
    var followTouch = true
    /**
     * Only the followTouch == false path in onPageScrollOffset animates with this flag.
     */
    var smoothScroll = true
    /**
     * Lets onLayout replay the selection on the first idle layout after a refresh; cleared once a
     * layout runs without needsRefresh.
     */
    var pendingInitialScroll = true
    /**
     * While true, the next onLayout replays the selection and onPageSelected calls the adapter
     * even for the same position.
     */
    var needsRefresh = true
    /**
     * Position restored before any tabs existed; -1 means none, and populateTabs applies and
     * clears it once it is in range.
     */
    var pendingPosition = -1
    /**
     * Filled by onLayout, one entry per tab view in tab order, with coordinates relative to
     * tabContainer.
     */
    val tabBounds = arrayListOf<TabBounds>()
    var adapter: KitTabAdapter? = null
        set(value) {
            // Assigning the same adapter again is a no-op, which keeps tabObserver from being
            // registered twice.
            if (field == value) return
            // The old adapter stops notifying this layout before it is replaced.
            field?.dataObservable?.unregisterObserver(tabObserver)
            field = value
            // notifyChanged goes to the observers just registered, including tabObserver; when the
            // new adapter is null, populateTabs runs directly and empties the strip.
            adapter?.also {
                it.host = this
                it.dataObservable.registerObserver(tabObserver)
                it.dataObservable.notifyChanged()
            } ?: populateTabs()
        }

    // --- Indicators ---
    var indicator: ListCallback? = null
        set(value) {
            // Any indicator receives scroll callbacks, but only a View is attached; it replaces
            // whatever the container held, and without a container it is only stored.
            field = value
            if (value is View) {
                indicatorContainer?.apply {
                    removeAllViews()
                    addView(
                        value,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                }
            }
        }

    // --- Observers ---
    val tabObserver = TabDataObserver(this)
    /**
     * One instance serves both pager types, since it implements both listener interfaces.
     */
    private val pageChangeListener: PageChangeListener by lazy { PageChangeListener(this) }

    init {
        // The layout is inflated into this scroll view, so the container lookups below find its
        // children.
        LayoutInflater.from(context).inflate(R.layout.uikit_tablayout, this)

        tabContainer = findViewById(R.id.title_container)
        indicatorContainer = findViewById(R.id.indicator_container)
        baselineView = findViewById(R.id.baseline)

        // Stretches the content to at least the viewport width, so weighted Space gaps have free
        // space to share when the tabs are narrower than the view.
        isFillViewport = true

        // No adapter exists yet, so this only resets the state and empties the strip.
        populateTabs()
    }

    /**
     * Removing the listener from the old pager first means calling this twice with the same pager
     * leaves one registration, not two.
     */
    fun setupWithViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(pageChangeListener)
        this.viewPager = viewPager
        this.viewPager?.addOnPageChangeListener(pageChangeListener)
    }

    fun setupWithViewPager(viewPager2: ViewPager2) {
        // Detach the listener from the previous pager's callback list.
        this.viewPager2?.unregisterOnPageChangeCallback(pageChangeListener)
        // Both pagers can be set at once; each then feeds the same listener.
        this.viewPager2 = viewPager2
        this.viewPager2?.registerOnPageChangeCallback(pageChangeListener)
    }

    /**
     * Arguments arrive as (positionOffset, position, pixels), the order PageChangeListener passes
     * them in, not the pager's own order.
     */
    override fun onPageScrolled(
        positionOffset: Float, position: Int, positionOffsetPixels: Int
    ) {
        // Callbacks before the tabs are built, or for pages beyond the last tab, are dropped.
        adapter?.also { adapter ->
            if (adapter.count <= 0 || position >= tabs.size) return

            with(mTabScrollHelper) {
                val listener: TabIndicatorListener = listener
                val settledTabs = settledTabs
                // Fractional page position; position 2 with offset 0.25 gives 2.25, and comparing
                // it with lastOffset gives the direction.
                val currentOffset = position + positionOffset
                // Equal offsets count as forward, which the landing case below relies on.
                val forward = lastOffset <= currentOffset
                when (scrollState) {
                    // Idle
                    0 -> {
                        // tabPosition holds the tab count here; every tab but the selected one
                        // gets its preview event once (settledTabs marks it) and has its right
                        // indicator driven to 1f if not already there.
                        for (i in 0 until tabPosition) {
                            if (i != lastPosition) {
                                if (!settledTabs[i]) {
                                    listener.onPageSelectedPreview(i, tabPosition)
                                    settledTabs.put(i, true)
                                }
                                if (tabOffsets[i, 0f] != 1f) updateRightIndicator(i, 1f, false, true)
                            }
                        }
                        // The selected tab is settled last, then unmarked in settledTabs so a
                        // preview can fire for it again after it is left.
                        updateLeftIndicator(lastPosition, 1f, false, true)
                        listener.onPageScrollOffset(lastPosition, tabPosition)
                        settledTabs.put(lastPosition, false)
                        lastOffset = currentOffset
                    }

                    else -> if (currentOffset != lastOffset) {
                        // Switching in 1 indicator
                        var indicatorRight = position + 1
                        // A forward scroll that reports offset 0 has landed on position, so the
                        // neighbour is the previous page; moving 1 to 2 ends with position 2,
                        // offset 0, which updates tab 1's right and tab 2's left indicator with
                        // 1f.
                        val single = if (positionOffset == 0f && forward) {
                            indicatorRight = position - 1
                            false
                        } else true
                        // Tabs not involved in this step are snapped to 1f so a fast swipe leaves
                        // none half updated.
                        for (i in 0 until tabPosition) {
                            if (i != position && i != indicatorRight && tabOffsets[i, 0f] != 1f) {
                                updateRightIndicator(i, 1f, forward, true)
                            }
                        }
                        if (single) {
                            // Forward at 1.3 passes 0.3 to tab 1's right and tab 2's left
                            // indicator; backward at 1.7 passes 0.3 to tab 2's right and tab 1's
                            // left indicator.
                            if (forward) {
                                updateRightIndicator(position, positionOffset, true, false)
                                updateLeftIndicator(indicatorRight, positionOffset, true, false)
                            } else {
                                updateRightIndicator(
                                    indicatorRight, 1f - positionOffset, false, false
                                )
                                updateLeftIndicator(position, 1f - positionOffset, false, false)
                            }
                        } else {
                            updateRightIndicator(
                                indicatorRight, 1f - positionOffset, true, false
                            )
                            updateLeftIndicator(position, 1f - positionOffset, true, false)
                        }
                        // Stored only when the offset moved, so repeated identical callbacks do
                        // nothing in this branch.
                        lastOffset = currentOffset
                    }
                }
            }

            // The indicator receives every scroll step, whatever the scroll state.
            indicator?.onPageScrolled(
                positionOffset, position, positionOffsetPixels
            )

            // The strip scrolls only when it can overflow: always for Scrollable, and for Smart
            // only once onMeasure found that the tabs fill the width.
            if (layoutDescriber.style == TabStyle.Scrollable || (layoutDescriber.style == TabStyle.Smart && tabsFillWidth)) {
                if (followTouch && tabBounds.isNotEmpty() && position in 0..tabBounds.lastIndex && pivotScrollEnabled) {
                    val current = tabBounds[min(tabBounds.size - 1, position)]
                    val currentCenter = current.run { contentLeft + (contentRight - contentLeft) / 2 }
                    // On the last tab next is clamped to the same tab, so the interval is 0 and
                    // the strip holds still.
                    val next = tabBounds[min(tabBounds.size - 1, position + 1)]
                    val nextCenter = next.run { contentLeft + (contentRight - contentLeft) / 2 }
                    val interval = nextCenter - currentCenter
                    // Centres 300 and 500, offset 0.5, width 400, pivot 0.5 give 400 - 200 = 200;
                    // the scroll view clamps values outside its scroll range.
                    scrollTo(
                        (interval * positionOffset + currentCenter - width * scrollPivotX).toInt(), 0
                    )
                }
            }
        }
    }

    /**
     * The state is kept only once tabs exist; the idle branch of onPageScrolled depends on it
     * being 0.
     */
    override fun onPageScrollStateChanged(state: Int) {
        adapter?.also { adapter ->
            if (adapter.count > 0) {
                mTabScrollHelper.scrollState = state
                indicator?.onPageScrollStateChanged(state)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        adapter?.also { adapter ->
            if (adapter.count <= 0 || position >= tabs.size) return

            // The adapter hears about re-selecting the current tab only during a refresh.
            if (needsRefresh || position != currentItem) {
                adapter.onTabSelected(position)
            }

            // Settle current page.
            with(mTabScrollHelper) {
                val lastPosition = lastPosition
                val listener = listener
                val settledTabs = settledTabs
                // The old selection moves to currentPosition before lastPosition takes the new
                // one, which currentItem then reports.
                currentPosition = lastPosition
                this.lastPosition = position
                // Also scrolls the strip to the new tab when followTouch is off.
                listener.onPageScrollOffset(position, tabPosition)
                settledTabs.put(position, false)
                // Every other tab gets its preview event once, tracked in settledTabs so repeated
                // selections do not resend it.
                for (i in 0 until tabPosition) {
                    if (i != this.lastPosition && !settledTabs[i]) {
                        listener.onPageSelectedPreview(i, tabPosition)
                        settledTabs.put(i, true)
                    }
                }
            }

            indicator?.onPageSelected(position)
        }
    }

    /**
     * Forwards to the tab at that position; an out-of-range position is ignored through getTabAt.
     */
    override fun onPageScrollPreview(
        enable: Boolean, position: Int, tabCount: Int, positionOffset: Float
    ) {
        getTabAt(position)?.onPageScrollPreview(
            enable, position, tabCount, positionOffset
        )
    }

    /**
     * Returns null instead of throwing for any index outside tabs, so the forwarding callbacks can
     * pass raw positions.
     */
    fun getTabAt(index: Int): KitTab? {
        if (index >= 0 && index <= tabs.lastIndex) {
            return tabs[index]
        }
        return null
    }

    override fun onPageScrollSettled(
        enable: Boolean, position: Int, tabCount: Int, positionOffset: Float
    ) {
        getTabAt(position)?.onPageScrollSettled(
            enable, position, tabCount, positionOffset
        )
    }

    override fun onPageSelectedPreview(position: Int, tabCount: Int) {
        getTabAt(position)?.onPageSelectedPreview(
            position, tabCount
        )
    }

    override fun onPageScrollOffset(
        position: Int, tabCount: Int
    ) {
        getTabAt(position)?.onPageScrollOffset(position, tabCount)

        if (layoutDescriber.style == TabStyle.Scrollable ||
            (layoutDescriber.style == TabStyle.Smart && tabsFillWidth)) {
            if (!followTouch && tabBounds.isNotEmpty()) {
                // Positions past the last recorded bounds use the last tab.
                val nextTab = tabBounds[(tabBounds.lastIndex).coerceAtMost(position)]
                if (pivotScrollEnabled) {
                    // Puts the tab's content centre at the pivot: a centre of 700 in a 400-wide
                    // view with pivot 0.5 scrolls to 500.
                    val offset = (nextTab.contentLeft + (nextTab.contentRight - nextTab.contentLeft) / 2) - width * scrollPivotX
                    if (smoothScroll) {
                        smoothScrollTo(offset.toInt(), 0)
                    } else {
                        scrollTo(offset.toInt(), 0)
                    }
                } else {
                    // Without pivot scrolling the strip moves only as far as needed to show the
                    // whole tab: with width 400, scrollX 100 and a tab right edge of 600, it
                    // scrolls to 200.
                    if (scrollX > nextTab.left) {
                        if (smoothScroll) {
                            smoothScrollTo(nextTab.left, 0)
                        } else {
                            scrollTo(nextTab.left, 0)
                        }
                    } else if (width + scrollX < nextTab.right) {
                        if (smoothScroll) {
                            smoothScrollTo(nextTab.right - width, 0)
                        } else {
                            scrollTo(nextTab.right - width, 0)
                        }
                    }
                }
            }
        }
    }

    fun populateTabs() {
        // Makes the next onLayout replay the selection on the rebuilt tabs.
        needsRefresh = true

        with(mTabScrollHelper) {
            // tabPosition holds the tab count for the loops in the scroll callbacks.
            tabPosition = adapter?.count ?: 0
            settledTabs.clear()
            tabOffsets.clear()
            scrollState = 0
            // A provisional start; the pager's current item or a pending restored position
            // overrides it at the end.
            lastPosition = 0
        }
        tabBounds.clear()

        tabContainer.also {
            it.removeAllViews()
            it.setPadding(leftPadding, 0, rightPadding, 0)
        }

        indicatorContainer?.apply {
            if (indicatorOnTop) {
                // Moves the indicator container last among its parent's children, so it is drawn
                // after the tab strip.
                parent.bringChildToFront(this)
            }
            // Re-running the setter attaches a View indicator to the container again.
            indicator = indicator
        }

        // A local alias of the property; clearing it empties the shared list before it is
        // refilled.
        val tabs = tabs
        tabs.clear()

        adapter?.also { adapter ->
            val tabCount = adapter.count
            for (i in 0 until tabCount) {
                // Every KitTab from the adapter is cast to View, so a tab that is not a View
                // throws here.
                val tab = adapter.createTab(context, i)
                (tab as View).setOnClickListener(OptionClickListener(adapter, i, tab))
                tabs.add(tab)
                // layoutDescriber is read again for each tab, so the adapter must return the same
                // style and mode on every call.
                when (layoutDescriber.style) {
                    TabStyle.Scrollable -> {
                        tabContainer.addView(
                            tab, LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT
                            )
                        )
                        // Fixed-width gap between tabs
                        if (layoutDescriber.mode == 1 && layoutDescriber.width != 0) {
                            // No gap follows the last tab, so n tabs get n - 1 fixed-width spaces.
                            if (i != tabCount - 1) {
                                val paddingView = Space(context)
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT
                                )
                                params.width = layoutDescriber.width

                                tabContainer.addView(paddingView, params)
                            }
                        }
                    }

                    TabStyle.Fix ->
                        when (layoutDescriber.mode) {
                            // Gaps before every tab and after the last one
                            0 -> {
                                // Equal weights share the free width among n + 1 gaps; three tabs
                                // get four equal gaps, one before each tab and one after the last.
                                val params = LinearLayout.LayoutParams(
                                    0, LinearLayout.LayoutParams.MATCH_PARENT
                                ).apply {
                                    weight = 1f
                                }
                                tabContainer.addView(Space(context), params)

                                tabContainer.addView(
                                    tab, LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT
                                    )
                                )

                                if (i == tabCount - 1) {
                                    tabContainer.addView(Space(context), params)
                                }
                            }

                            // Gaps only between tabs
                            1 -> {
                                // Gaps only sit between tabs, so the first and last tabs touch the
                                // edges.
                                tabContainer.addView(
                                    tab, LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT
                                    )
                                )

                                if (i != tabCount - 1) {
                                    val params = LinearLayout.LayoutParams(
                                        0, LinearLayout.LayoutParams.MATCH_PARENT
                                    ).apply {
                                        weight = 1f
                                    }
                                    tabContainer.addView(Space(context), params)
                                }
                            }

                            // Gaps at both ends, the trailing one takes the free space
                            2 -> {
                                // The leading gap has zero width and weight, and the trailing one
                                // takes all free space, which packs the tabs to the start.
                                if (i == 0) {
                                    tabContainer.addView(Space(context), LinearLayout.LayoutParams(
                                        0, LinearLayout.LayoutParams.MATCH_PARENT
                                    ).apply {
                                        weight = 0f
                                    })
                                }

                                tabContainer.addView(
                                    tab, LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT
                                    )
                                )

                                if (i == tabCount - 1) {
                                    tabContainer.addView(Space(context), LinearLayout.LayoutParams(
                                        0, LinearLayout.LayoutParams.MATCH_PARENT
                                    ).apply {
                                        weight = 1f
                                    })
                                }
                            }

                            // Tabs share the width evenly
                            3 -> {
                                // Width 0 with weight 1 gives each tab the same width.
                                tabContainer.addView(
                                    tab, LinearLayout.LayoutParams(
                                        0, LinearLayout.LayoutParams.MATCH_PARENT, 1f
                                    )
                                )
                            }
                        }

                    // Smart gaps and tabs start unweighted; onMeasure sets the weights when the
                    // tabs turn out narrower than the view.
                    TabStyle.Smart -> {
                        when (layoutDescriber.mode) {
                            // The same params instance is used for the leading gap and, on the
                            // last tab, the trailing gap, so a weight set on one applies to both.
                            0 -> {
                                val params = LinearLayout.LayoutParams(
                                    0, LinearLayout.LayoutParams.MATCH_PARENT
                                )
                                tabContainer.addView(Space(context), params)

                                tabContainer.addView(
                                    tab, LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT
                                    )
                                )

                                if (i == tabCount - 1) {
                                    tabContainer.addView(Space(context), params)
                                }
                            }

                            1 -> {
                                tabContainer.addView(
                                    tab, LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT
                                    )
                                )

                                if (i != tabCount - 1) {
                                    tabContainer.addView(Space(context), LinearLayout.LayoutParams(
                                        0, LinearLayout.LayoutParams.MATCH_PARENT
                                    ))
                                }
                            }

                            2 -> {
                                if (i == 0) {
                                    tabContainer.addView(
                                        Space(context), LinearLayout.LayoutParams(
                                            0, LinearLayout.LayoutParams.MATCH_PARENT
                                        )
                                    )
                                }

                                tabContainer.addView(
                                    tab, LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT
                                    )
                                )

                                if (i == tabCount - 1) {
                                    tabContainer.addView(
                                        Space(context), LinearLayout.LayoutParams(
                                            0, LinearLayout.LayoutParams.MATCH_PARENT
                                        )
                                    )
                                }
                            }

                            3 -> {
                                tabContainer.addView(
                                    tab, LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        // An attached pager's current item wins over the reset above; ViewPager2 is read last, so
        // it wins when both are set.
        viewPager?.run {
            mTabScrollHelper.lastPosition = currentItem
        }
        viewPager2?.run {
            mTabScrollHelper.lastPosition = currentItem
        }
        adapter?.also {
            // A restored position is applied only once it is in range; otherwise it stays pending
            // for a later rebuild.
            if (pendingPosition >= 0 && pendingPosition < tabs.size) {
                mTabScrollHelper.lastPosition = pendingPosition
                pendingPosition = -1
            }
        }

    }

    /**
     * The tracked selection, which can differ from the pager's item while a change is still being
     * delivered.
     */
    val currentItem: Int
        get() = mTabScrollHelper.lastPosition

    /**
     * Out-of-range positions are ignored.
     */
    fun selectTab(position: Int, smoothScroll: Boolean) {
        if (position < 0 || position > tabs.lastIndex) {
            return
        } else {
            // With a pager, its page callbacks then update the tabs, so this method stops here.
            viewPager?.setCurrentItem(position, smoothScroll)
            viewPager2?.setCurrentItem(position, smoothScroll)
        }

        if (viewPager != null || viewPager2 != null) return
        // Without a pager, listeners on tabClickHelper are told directly and the animator runs
        // from the old to the new position.
        with(tabClickHelper) {
            val lastPosition = currentPosition
            val listeners = listeners
            if (lastPosition != position) {
                if (smoothScroll) {
                    // The state is set to 2 only when starting fresh, not when retargeting an
                    // animation already running.
                    if (animator == null || !(animator?.isRunning ?: false)) {
                        setState(2)
                    }
                    for (l in listeners) {
                        l.onPageSelected(position)
                    }

                    // A running animation is cut off at its current value so the new one starts
                    // from there; going 0 to 3 and at 1.4 when 1 is chosen, the next runs 1.4 to
                    // 1.
                    val from = if (animator != null) {
                        val animatedValue = animator?.animatedValue as Float
                        animator?.cancel()
                        animator = null
                        animatedValue
                    } else {
                        currentPosition.toFloat()
                    }
                    // The tabClickHelper listeners receive each animated value and the end of the
                    // animation.
                    animator = with (ValueAnimator()) {
                        setFloatValues(from, position.toFloat())
                        addUpdateListener(updateListener)
                        addListener(animatorListener)
                        interpolator = tabClickHelper.interpolator
                        duration = tabClickHelper.duration
                        this
                    }.also { it.start() }
                } else {
                    for (l in listeners) {
                        l.onPageSelected(position)
                    }

                    // A running animation is first settled at the old position before jumping
                    // straight to the new one.
                    if (animator?.isRunning == true) {
                        animateTo(0f, currentPosition.toFloat())
                    }
                    setState(0)
                    animateTo(0f, position.toFloat())
                }
                // Recorded only when the position changed, so selecting the current tab does
                // nothing.
                currentPosition = position
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reattaching forces the next layout to replay the selection, as after a rebuild.
        needsRefresh = true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        adapter?.also { adapter ->
            if (adapter.count > 0) {
                // Bounds are rebuilt on every layout, because tab positions move with size changes
                // and weight updates.
                tabBounds.clear()

                // Create the strip tabBounds.
                for (tab in tabs) {
                    // Skip out padding views
                    if ((tab as? View)?.also {
                            // Space gaps give no bounds, and tabs that are not Views are skipped
                            // by the continue below.
                            if (it is Space) return@also
                            tabBounds.add(TabBounds().apply {
                                this.left = it.left
                                this.top = it.top
                                this.right = it.right
                                val viewBottom = it.bottom
                                // A ContentTab provides the bounds of its inner content; other
                                // tabs use their full view bounds for the content too.
                                if (it is ContentTab) {
                                    this.contentLeft = it.contentLeft
                                    this.contentRight = it.contentRight
                                    this.contentTop = it.contentTop
                                    this.contentBottom = it.contentBottom
                                } else {
                                    this.contentLeft = this.left
                                    this.contentRight = this.right
                                    this.contentTop = this.top
                                    this.contentBottom = viewBottom
                                }
                            })
                        } == null)
                        continue
                }

                val tabStart = tabBounds.first().left
                val tabStop = tabBounds.last().right

                // Update indicator bounds
                this.indicator?.onResult(tabBounds)

                // Re-apply the tracked selection after a refresh or on the first idle layout.
                if (needsRefresh || (pendingInitialScroll && mTabScrollHelper.scrollState == 0)) {
                    // Selecting and then scrolling with offset 0 settles every indicator at
                    // lastPosition, as the idle branch of onPageScrolled does.
                    onPageSelected(mTabScrollHelper.lastPosition)
                    onPageScrolled(0f, mTabScrollHelper.lastPosition, 0)
                }

                // After a rebuild, the first layout replays because of needsRefresh and the next
                // idle layout replays again; only that second one clears the flag.
                if (!needsRefresh && pendingInitialScroll) {
                    pendingInitialScroll = false
                }

                // Cleared last, so the replay above still sees it as set.
                needsRefresh = false
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Only Smart needs the measured widths, to choose between scrolling and spreading the
        // tabs.
        if (layoutDescriber.style == TabStyle.Smart) {
            // Check tabs full fill the horizontal space
            val totalTabsWidth = tabs.sumOf {
                var value = 0
                value += (it as View).measuredWidth
                value += (it.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                value += (it.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
                return@sumOf value
            }

            // Three 120-wide tabs total 360, which in a 400-wide view leaves tabsFillWidth false
            // and the gaps weighted.
            tabsFillWidth = totalTabsWidth >= measuredWidth
            if (tabsFillWidth) {
                // Overflowing tabs keep their widths, and onPageScrolled then treats the strip as
                // scrollable.
                return
            }

            // These weights are set after super.onMeasure measured the children, so they take
            // effect from the next measure pass.
            when (layoutDescriber.mode) {
                0, 1 -> {
                    // Modes 0 and 1 give every gap weight 1, so the free width is split evenly
                    // among them.
                    for (i in 0 until tabContainer.childCount) {
                        val space = tabContainer.getChildAt(i)
                        if (space is Space) {
                            (space.layoutParams as? LinearLayout.LayoutParams)?.apply {
                                weight = 1f
                            }
                        }
                    }
                }

                2 -> {
                    val paddingView = tabContainer.getChildAt(0)
                    // Despite the name, this is the last child of the container, the trailing gap.
                    val paddingViewParent = tabContainer.getChildAt(tabContainer.childCount - 1)

                    if (paddingView is Space) {
                        (paddingView.layoutParams as? LinearLayout.LayoutParams)?.apply {
                            weight = 0f
                        }
                    }

                    if (paddingViewParent is Space) {
                        (paddingViewParent.layoutParams as? LinearLayout.LayoutParams)?.apply {
                            weight = 1f
                        }
                    }

                }

                // Each wrap-content tab gets weight 1, so the remaining width is split equally
                // among the tabs.
                3 -> {
                    for (tab in tabs) {
                        if (tab is View) {
                            val tabParams = tab.layoutParams as? LinearLayout.LayoutParams
                            tabParams?.apply {
                                weight = 1f
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // A state that is not a SavedState is handed on only if it is the scroll view's own
        // saved-state type.
        if (state !is SavedState) {
            // Only pass on states the scroll view itself can restore.
            try {
                // Any other state type is dropped instead of being passed to the scroll view.
                if (!horizontalScrollViewSavedStateClass.isAssignableFrom(state.javaClass)) {
                    return
                }
            } catch (e: Exception) {
                // If the class lookup fails, the state is dropped as well.
                return
            }
            super.onRestoreInstanceState(state)
            return
        }
        val ss = state
        // The parent restores its part first, then the saved position is applied.
        super.onRestoreInstanceState(ss.superState)
        adapter?.also {
            if (it.count > 0) {
                // With tabs present the position is applied at once, without animation; with a
                // pager this sets the pager's item.
                selectTab(ss.position, false)
                return
            }
        }
        // Without tabs the position waits for populateTabs, which applies it once it is in range.
        pendingPosition = ss.position
    }

    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(super.onSaveInstanceState()).apply {
            // The saved value is the tracked selection, lastPosition.
            position = currentItem
        }
    }

    /**
     * Writes the parent's state and then one int; the parcel constructor reads them back in the
     * same order.
     */
    class SavedState : BaseSavedState {
        var position = 0

        constructor(superState: Parcelable?) : super(superState)

        private constructor(source: Parcel) : super(source) {
            position = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(position)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                    override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Holding the layout weakly keeps a registered pager from keeping a discarded layout alive;
     * each callback is dropped once the layout is gone.
     */
    class PageChangeListener(layout: KitTabLayout) : ViewPager2.OnPageChangeCallback(), ViewPager.OnPageChangeListener {
        private val layoutRef = WeakReference(layout)
        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            // The pager's (position, offset) order is swapped to match the layout's onPageScrolled
            // signature.
            layoutRef.get()
                ?.onPageScrolled(positionOffset, position, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            layoutRef.get()?.onPageScrollStateChanged(state)
        }

        override fun onPageSelected(position: Int) {
            layoutRef.get()?.apply {
                onPageSelected(position)
            }
        }
    }

    interface OnTabChangeListener

    class Divider

    /**
     * Supplies the tabs, their count and the layout describer, and notifies the layout of data
     * changes through dataObservable.
     */
    abstract class KitTabAdapter {
        /**
         * Set by the layout's adapter setter to the layout using this adapter.
         */
        var host: KitTabLayout? = null
        /**
         * The layout registers tabObserver here while this is its adapter, and unregisters it when
         * replaced.
         */
        val dataObservable = DataSetObservable()

        init {
            TabLayoutDescriber(style = TabStyle.Scrollable)
        }

        /**
         * The returned tab is cast to View and given a click listener by populateTabs.
         */
        abstract fun createTab(context: Context, position: Int): KitTab
        /**
         * Read on every pager callback to decide whether any tabs exist.
         */
        abstract val count: Int
        /**
         * Called on every read of the layout's layoutDescriber, including once per tab in
         * populateTabs.
         */
        abstract fun createLayoutDescriber(): TabLayoutDescriber
        /**
         * Called from onPageSelected when the selection changes, and also during a refresh.
         */
        open fun onTabSelected(position:Int) {}
    }

    fun setBaseLineVisible(visible: Boolean) {
        // GONE removes the baseline from layout, not just from drawing.
        baselineView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setEnablePivotScroll(enable: Boolean) {
        // Same effect as setting pivotScrollEnabled directly.
        this.pivotScrollEnabled = enable
    }

    fun setSkimOver(skimOver: Boolean) {
        // Only stores the flag on mTabScrollHelper; nothing in this class reads it.
        mTabScrollHelper.isDragging = skimOver
    }


    companion object {
        const val INITIAL_OFFSET=0
    }
}
