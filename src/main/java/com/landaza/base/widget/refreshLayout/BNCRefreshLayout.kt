/*
 * A refresh layout that sets shared footer strings and header text when built, and throttles how
 * often a refresh can be finished. refreshWithThrottle compares the time since the last finished
 * refresh with successTimeLimit or failureTimeLimit. Only once that limit has passed does it
 * finish the refresh, stop the header animation and record the new time. setShowBot maps a
 * nullable flag onto the no-more-data state.
 */
package com.landaza.base.widget.refreshLayout

import android.content.Context
import android.util.AttributeSet
import app.core3.LanguageResolver
import com.velnenor.android.uikit.smartrefresh.KitSmartRefreshLayout
import com.landaza.common.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import java.text.SimpleDateFormat
import java.util.Locale

class BNCRefreshLayout(context: Context, attributeSet: AttributeSet?) :
    KitSmartRefreshLayout(context, attributeSet) {
    private val timeFormat = SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Time of the last refresh that was actually finished; starting at 0 means the first call
     * always passes the throttle.
     */
    private var lastRefreshTime = 0L

    init {
        // These assignments write class-level fields of ClassicsFooter, so each new layout
        // overwrites them for every footer in the process.
        ClassicsFooter.y = context.getString(R.string.uikit_smartrefresh_loading)
        ClassicsFooter.z = context.getString(R.string.uikit_smartrefresh_load_success)
        ClassicsFooter.A = context.getString(R.string.uikit_smartrefresh_load_failed)
        // Language resolution and the header text are skipped in the layout editor preview.
        if (!isInEditMode) {
            LanguageResolver.resolveFrontendLanguage()
            getRefreshHeaderTipView().text = "Lumen"
        }
    }

    private fun getCurrentHourMinute(): String {
        val currentTimeMillis = System.currentTimeMillis()
        return timeFormat.format(currentTimeMillis)
    }

    // Finishes the refresh, ignoring calls that come within the time limit of the previous one
    fun refreshWithThrottle(isSuccess: Boolean) {
        // Both branches share lastRefreshTime, so a failure 600 ms after a finished success passes
        // its 500 ms limit, while a success at that moment would be dropped.
        if (isSuccess) {
            if (System.currentTimeMillis() - lastRefreshTime > successTimeLimit) {
                finishRefresh(10, true, false)
                if (kitRefreshHeader.mAnimationView.isAnimating) {
                    kitRefreshHeader.mAnimationView.cancelAnimation()
                }
            } else {
                return
            }
        } else {
            if (System.currentTimeMillis() - lastRefreshTime > failureTimeLimit) {
                if (kitRefreshHeader.mAnimationView.isAnimating) {
                    kitRefreshHeader.mAnimationView.cancelAnimation()
                }
                finishRefresh(500, true, false)
            } else {
                return
            }
        }
        // Update last refresh time
        lastRefreshTime = System.currentTimeMillis()
    }

    // Define time limit in milliseconds
    var successTimeLimit = 1000L

    var failureTimeLimit = 500L

    /** Shows the bottom "no more data" state (true) or lets loading more go on (false or null). */
    fun setShowBot(showBot: Boolean?) {
        setNoMoreData(showBot == true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        const val ZERO_FLAG = 0
    }
}
