package androidx.compose.ui.contentcapture

import android.app.Activity
import com.landaza.futures.common.utils.TaskRunnable
import io.sentry.android.core.FeedbackShakeIntegration
import io.sentry.android.core.g1_2

/**
 * Posted tasks merged under one class; [kind] picks the body. Kind 3 (lanvira.CallbackAdapter's
 * shake callback, run on the activity's UI thread): opens the feedback dialog once. The form's
 * previous close callback is kept in f, and TaskRunnable kind 3 puts it back when the form closes.
 */
class FeedbackDialogTask(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val integration = a as FeedbackShakeIntegration
                val activity = b as Activity
                // A dialog already open is left as it is.
                if (integration.e) return
                val feedbackOptions = integration.c.getFeedbackOptions()
                val previousOnFormClose = feedbackOptions.h
                feedbackOptions.h = TaskRunnable(3, integration, previousOnFormClose)
                integration.f = previousOnFormClose
                integration.e = true
                val dialog = g1_2(activity)
                dialog.setOnDismissListener { feedbackOptions.h?.run() }
                dialog.show()
            }
        }
    }
}
