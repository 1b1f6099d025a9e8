/*
 * Shows queued announcement tips one at a time in a padded overlay, moving to the next tip after
 * five seconds. setTips prepends a batch to the queue, shows its head and starts a timer on a
 * main-looper handler. When the timer fires, DismissRunnable removes the shown tip and either
 * shows the next one or slides the layout out. Touches pause the timer and restart it on release.
 * TipDismisser clears pending callbacks before detaching the view.
 */
package com.landaza.dexaccount.widget

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.state3.ValueHolder
import com.landaza.dexaccount.R
import com.landaza.util.ScreenUtils
import com.landaza.widget.SlideVerticalLayout
import ui.edgetoedge.DialogUtils
import java.lang.ref.WeakReference

class AnnouncementTipsView(activity: Activity) : FrameLayout(activity, null, 0) {

    /**
     * Entries may be null; a null at the head detaches the whole view instead of showing anything.
     */
    private val tipQueue = arrayListOf<ValueHolder?>()

    /**
     * DismissRunnable removes this tip from the queue by equality, so each tick drops only the
     * first matching entry.
     */
    private var currentTip: ValueHolder? = null

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val dismissRunnable = DismissRunnable(this)

    @JvmField
    val slideLayout: SlideVerticalLayout?

    private val contentView: TextView?

    init {
        LayoutInflater.from(activity)
            .inflate(R.layout.dexwallet_widget_announcement_tips, this)
        clipChildren = false
        clipToPadding = false
        val dp15 = DialogUtils.dpToPx(15)
        val statusH = ScreenUtils.getStatusBarHeight(activity).toInt()
        val overlap = DialogUtils.dpToPx(44)
        // The top inset is 44dp plus the status bar height, so the tip sits below the status bar.
        setPadding(dp15, overlap + statusH, DialogUtils.dpToPx(15), 0)
        slideLayout = findViewById(R.id.sl_announcement_tips_slide)
        val iconView = findViewById<ImageView>(R.id.iv_announcement_tips_icon)
        contentView = findViewById(R.id.tv_announcement_tips_content)

        slideLayout?.setOnNestedAnimListener(AnnouncementTipsListener(this))
    }

    companion object {
        @JvmStatic
        fun setTips(view: AnnouncementTipsView, tipData: ArrayList<ValueHolder?>) {
            view.setData(tipData)
        }
    }

    private fun setData(tipData: List<ValueHolder?>) {
        // New tips go in front. If the queue is [C] and [A,B] arrives, it becomes [A,B,C], and A
        // is shown at once.
        tipQueue.addAll(0, tipData)
        // This is reached only when both the queue and the batch were empty; nothing is shown and
        // no timer starts.
        if (tipQueue.size < 1) return
        val topTip = tipQueue[0]
        if (topTip == null) {
            TipDismisser.removeFromParent(this@AnnouncementTipsView)
        } else {
            currentTip = topTip
            contentView?.text = topTip._value
            handler.run {
                removeCallbacksAndMessages(null)
                // Any pending dismissal is replaced, so the shown tip gets a full 5000 ms.
                postDelayed(dismissRunnable, 5000L)
            }
        }
        slideLayout?.run {
            // The layout stays hidden until showRunnable runs from the layout's own message queue.
            visibility = View.INVISIBLE
            post(showRunnable)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Hold the current tip while the user is touching it
                handler.removeCallbacksAndMessages(null)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                handler.run {
                    removeCallbacksAndMessages(null)
                    postDelayed(dismissRunnable, 5000L)
                }
            }
        }
        // Touches are still passed on, so the timer handling never consumes an event.
        return super.dispatchTouchEvent(ev)
    }

    /** Drops the shown tip and shows the next queued one, or slides the view out when none are left. */
    class DismissRunnable(view: AnnouncementTipsView?) : Runnable {
        /**
         * A weak reference lets the view be collected while a callback is still pending.
         */
        private val viewRef = WeakReference(view)
        override fun run() {
            viewRef.get()?.run {
                // When the host activity is finishing, nothing happens and no new timer is posted.
                if (context == null || context is Activity && (context as Activity).isFinishing)
                    return
                viewRef.get()?.apply {
                    val h = handler
                    // Without a shown tip there is nothing to advance, so the view is detached.
                    if (currentTip == null) {
                        TipDismisser.removeFromParent(this)
                        return@run
                    }
                    h.removeCallbacksAndMessages(null)
                    tipQueue.remove(currentTip)
                    if (tipQueue.size < 1) {
                        val slide = slideLayout
                        if (slide != null) {
                            // With the queue empty, the layout animates out instead of the view
                            // being removed at once.
                            slide.animateSettle(false)
                        } else {
                            TipDismisser.removeFromParent(this)
                        }
                    } else {
                        // For example, if the queue was [A,B] and A was shown, it is now [B]; B is
                        // shown with a fresh five-second timer.
                        val topTip = tipQueue[0]
                        if (topTip == null) {
                            TipDismisser.removeFromParent(this)
                            return@run
                        }
                        currentTip = topTip
                        contentView?.text = topTip._value

                        h.run {
                            removeCallbacksAndMessages(null)
                            postDelayed(dismissRunnable, 5000L)
                        }
                    }
                }
            }
        }
    }

    object TipDismisser {
        @JvmStatic
        fun removeFromParent(view: View?) {
            // Any other view type is ignored.
            if (view !is AnnouncementTipsView) return
            // Pending dismissals are cancelled first, so none runs against a detached view.
            view.handler.removeCallbacksAndMessages(null)
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }
}
