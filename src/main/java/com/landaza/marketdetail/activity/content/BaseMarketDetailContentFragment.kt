/*
 * Base fragment for market detail content screens that collects the scroll view and refresh layout
 * supplied by a subclass and keeps the latest of each in a state flow. In onCreate each subclass
 * flow starts copying its emissions into scrollViewState and refreshLayoutState. initViews then
 * turns the view model's full scroll events into scrolls on the current scroll view, and attaches
 * a pull-to-refresh listener to each refresh layout that arrives. coroutineScope lives only
 * between onResume and onPause. delayUnlessSkipped reads a first-load flag from an activity-scoped
 * view model.
 */
package com.landaza.marketdetail.activity.content

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.r3_2
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.landaza.base.component.FragmentComponent
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.base.support.livedata.EventObserver
import com.landaza.marketdetail.activity.content.helper.SymbolManagerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

abstract class BaseMarketDetailContentFragment<DC : r3_2, VM : BaseMarketDetailContentViewModel>(
    layoutId: Int
) :
    FragmentComponent<DC, VM>(layoutId),
    SymbolManagerHolder {

    /**
     * Null until the first onResume, then replaced by a new scope on each resume and cancelled on
     * pause, so work launched in it stops once the fragment leaves the resumed state.
     */
    var coroutineScope: CoroutineScope? = null

    /**
     * Both stay null until the matching subclass flow emits, and each emission replaces the stored
     * view.
     */
    val scrollViewState = MutableStateFlow<NestedScrollView?>(null)
    val refreshLayoutState = MutableStateFlow<BNCRefreshLayout?>(null)

    /**
     * Collected from onCreate for as long as the fragment lifecycle lasts.
     */
    abstract fun scrollViewFlow(): Flow<NestedScrollView>

    abstract fun refreshLayoutFlow(): Flow<BNCRefreshLayout>

    override fun onPause() {
        coroutineScope?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Dispatchers.Main.immediate runs launched work at once when the caller is already on the
        // main thread.
        coroutineScope = CoroutineScope(Dispatchers.Main.immediate)
    }

    override fun initComponentManager() {
        //do nothing
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {

        getViewModel()?.fullScrollEvent?.observe(
            this,
            object : EventObserver<Event<BaseMarketDetailContentViewModel.FullScroll>>() {
                override fun handleEvent(event: Event<BaseMarketDetailContentViewModel.FullScroll>) {
                    // Top becomes View.FOCUS_UP and Bottom becomes View.FOCUS_DOWN, which
                    // fullScroll uses to jump to the start or the end of the content.
                    val direction =
                        when (event.value) {
                            BaseMarketDetailContentViewModel.FullScroll.Top -> View.FOCUS_UP
                            BaseMarketDetailContentViewModel.FullScroll.Bottom -> View.FOCUS_DOWN
                        }
                    lifecycle.coroutineScope.launch {
                        // fullScroll runs on the current view; it is skipped while that is
                        // still null.
                        scrollViewState.value?.fullScroll(direction)
                    }
                }
            })



        // Each layout emitted gets refresh enabled and this listener attached; null is skipped
        // until a layout exists.
        refreshLayoutState
            .filterNotNull()
            .onEach { refreshLayout: BNCRefreshLayout ->
                refreshLayout.setEnableRefresh(true)
                // Each layout gets its own job. If a second pull arrives on the same layout while
                // the first is still waiting, the first is cancelled.
                var job: Job? = null
                refreshLayout.setOnRefreshListener {

                    job?.cancel()
                    job = lifecycleScope.launch {
                        onRefreshStart()
                        // Example: pulls at 0s and 1s cancel the first job, so refreshWithThrottle
                        // runs once, at 3s.
                        delay(2000)
                        refreshLayout.refreshWithThrottle(true)
                    }
                    
                }
            }
            .launchIn(lifecycle.coroutineScope)
    }

    override fun initData(savedInstanceState: Bundle?) {
        //do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started in onCreate, so the state flows are filled before initViews reads them, provided
        // the subclass flows have emitted by then.
        scrollViewFlow()
            .onEach {
                scrollViewState.value = it
            }
            .launchIn(lifecycle.coroutineScope)

        refreshLayoutFlow()
            .onEach {
                refreshLayoutState.value = it
            }
            .launchIn(lifecycle.coroutineScope)
    }

    /**
     * Called when a pull-to-refresh starts.
     */
    abstract fun onRefreshStart()

    abstract fun isRefreshEnabled(): Boolean

    /**
     * Scoped to the activity, so every fragment in that activity shares one isFirstLoad flag.
     */
    private val viewModel: FirstLoadViewModel by activityViewModels()

    /**
     * The first call that finds the flag set clears it and returns at once. Every later call waits
     * 1000 ms.
     */
    suspend fun delayUnlessSkipped() {
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
            // do not delay as invoked first time
            return
        }

        delay(1000)
    }
}
