/*
 * Runs one posted task chosen by an integer kind. Each branch casts target and payload to the
 * types that kind expects, so a caller must pass matching objects or the cast throws
 * ClassCastException. Kind 0 sets TextView text, the way CountdownTimerTask posts its countdown.
 * Kind 1 copies the first ask and bid keys into a panel's fragment state. Kinds 2 to 8 forward to
 * a consumer, callback, dialog, executor, cache, job or strict-mode handler. Any other kind
 * updates an order list's footer.
 */
package com.landaza.futures.common.utils

import app.ui.adapter.FooterAdapter
import android.app.Activity
import android.app.job.JobParameters
import android.widget.TextView
import androidx.fragment.app.strictmode.Violation
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.landaza.data.beans.ConcurrentDepthData
import com.landaza.spot.classic.base.BaseOrderListFragment
import com.landaza.trade.sdk.component.OffShelvesPanel
import events.ProgressEvent
import io.sentry.android.core.FeedbackShakeIntegration
import io.sentry.android.core.b1_2
import io.sentry.android.core.g1_2
import io.sentry.android.replay.util.ReplayExecutorService
import io.sentry.cache.PersistingScopeObserver
import io.sentry.cache.j_2
import io.sentry.protocol.SentryId
import java.util.function.Consumer
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small posted tasks, chosen by [kind], on [target] with [payload].
 */
internal class TaskRunnable(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The element goes through toString, so a null element shows the text "null".
                val textView = target as TextView
                val ref = payload as Ref.ObjectRef<*>
                textView.setText(ref.element.toString())
            }
            1 -> {
                val kPanel = target as OffShelvesPanel
                val data = payload as ConcurrentDepthData
                // Without a panel state the task returns, leaving openAsk and openBid as they
                // were.
                if (kPanel.panelState == null) return
                // A null or empty side clears its field to ""; otherwise the first key of that
                // side's map is stored.
                if (data.asks.isNullOrEmpty()) {
                    kPanel.getFragmentState().openAsk = ""
                } else {
                    val firstAsk = data.asks?.firstKey() ?: ""
                    kPanel.getFragmentState().openAsk = firstAsk
                }
                if (data.bids.isNullOrEmpty()) {
                    kPanel.getFragmentState().openBid = ""
                } else {
                    val firstBid = data.bids?.firstKey() ?: ""
                    kPanel.getFragmentState().openBid = firstBid
                }
            }
            2 -> {
                // The generic type is not checked at runtime, so a consumer of another event type
                // fails only inside accept.
                val consumer = target as Consumer<ProgressEvent>
                val event = payload as ProgressEvent
                consumer.accept(event)
            }
            3 -> {
                val integration = target as FeedbackShakeIntegration
                // A null callback is still stored but is not run.
                val onShakeCallback = payload as Runnable?
                integration.e = false
                integration.c.getFeedbackOptions().h = onShakeCallback
                onShakeCallback?.run()
                integration.f = null
            }
            4 -> {
                val activityDialog = target as g1_2
                val activity = payload as Activity
                // Skipped once the activity is finishing or destroyed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activityDialog.show()
                }
            }
            5 -> {
                val task = target as Runnable
                val service = payload as ReplayExecutorService
                ReplayExecutorService.a(task, service)
            }
            6 -> {
                val cacheEntry = target as j_2
                val data = payload as SentryId
                // Writes the replay id to the ".scope-cache" folder.
                PersistingScopeObserver.store(cacheEntry.a, data, "replay.json")
            }
            7 -> {
                val jobInfoSchedulerService = target as JobInfoSchedulerService
                val jobParameters = payload as JobParameters
                // Passing false tells the scheduler the job needs no reschedule.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }
            8 -> {
                val sTag = target as String
                val throwable = payload as Violation
                b1_2.d("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $sTag", throwable)
                // Rethrowing after logging makes the violation crash whichever thread runs this
                // task.
                throw throwable
            }
            else -> {
                // Every kind not matched above, negative values included, lands here.
                val orderListFragment = target as BaseOrderListFragment<*, *, *, *>
                val list = payload as List<*>?
                val adapter = orderListFragment.recyclerView?.adapter as? FooterAdapter<*, *>
                // Nothing is updated when the recycler view is missing or its adapter is not a
                // FooterAdapter.
                adapter?.let {
                    // The footer shows only for a non-empty list while footerVisible is true, and
                    // a null value counts as false. For example, a list of three with
                    // footerVisible null gives showFooter false.
                    it.showFooter = !list.isNullOrEmpty() &&
                        (orderListFragment.getListViewModel().footerVisible.value as Boolean? ?: false)
                    it.notifyDataSetChanged()
                }
            }
        }
    }
}
