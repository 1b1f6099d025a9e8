/*
 * Handles the rate choice. It records the current time in ReviewStore under last_prompt_date and
 * logs a click event. It then asks Play's ReviewManager for a ReviewInfo and launches the review
 * flow on the main thread in the activity's lifecycle scope. A submitted event is logged once
 * launchReview returns, though that does not show whether the user left a rating.
 */
package com.landaza.mid.inapp_review

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManagerFactory
import com.landaza.base.track.AppEventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

class PromptRateAction(val activity: FragmentActivity) : () -> Unit {

    override fun invoke() {
        ReviewStore.getStore().putLong("last_prompt_date", System.currentTimeMillis())
        AppEventTracker.logEvent("in_app_review", "review_prompt_rate_clicked", null)

        try {
            val context = activity.application.applicationContext ?: activity.application
            val reviewManager = ReviewManagerFactory.create(context)
            // The lifecycle scope cancels the suspended requestReview or launchReview calls if the
            // activity is destroyed.
            activity.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                try {
                    val reviewInfo = reviewManager.requestReview()
                    reviewManager.launchReview(activity, reviewInfo)
                    AppEventTracker.logEvent("in_app_review", "review_prompt_rate_submitted", null)
                } catch (e: Exception) {
                    AppLogger.logError("requestReview error: ${e.message}", e)
                }
            }
        } catch (e: Exception) {
            // Covers failures from creating the manager or starting the coroutine; errors inside
            // the coroutine are caught by the inner handler.
            AppLogger.logError("launchPlayReview error: ${e.message}", e)
        }
    }
}
