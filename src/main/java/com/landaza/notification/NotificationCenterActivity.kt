package com.landaza.notification

import android.os.Bundle
import androidx.activity.compose.setContent
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.track.AppEventTracker

class NotificationCenterActivity : BaseAppActivity() {
    private val tag = "NotificationCenterActivity"

    override fun getTag2(): String = tag

    /**
     * Returns 0 because the screen is built with setContent in initViews, not from a layout
     * resource.
     */
    override fun getLayoutId(): Int = 0

    override fun hasToolbar2(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContent {
            NotificationScreen(
                onBack = ::finish,
            )
        }
    }

    override fun getScreenName(): String = "notification_center_screen"

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to this screen logs the view again with the unread
        // total at that moment.
        // UnreadCountTrackLambda puts the total under "unread_count".
        AppEventTracker.logEvent(
            "notification_center_screen",
            "account_notification_inbox_viewed",
            UnreadCountTrackLambda(UnreadCountStore.unreadTotalFlow.value),
        )
    }
}
