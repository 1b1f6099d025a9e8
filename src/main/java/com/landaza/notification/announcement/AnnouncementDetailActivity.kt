package com.landaza.notification.announcement

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import com.landaza.base.activity.BaseAppActivity

/**
 * Route /announcement/detail: one announcement or direct message, by the id in "bundle_id"
 * ("bundle_type" is DIRECT_MESSAGE for a direct message).
 */
class AnnouncementDetailActivity : BaseAppActivity() {
    override fun getTag2(): String = "AnnouncementDetailActivity"

    override fun hasToolbar2(): Boolean = false

    override fun getScreenName(): String = "announcement_detail_screen"

    /**
     * No layout resource; the screen is built with Compose in initViews.
     */
    override fun getLayoutId(): Int = 0

    override fun initViews(savedInstanceState: Bundle?) {
        // The id may come as text or as a number; without one there is nothing to show.
        val id = intent?.extras?.get("bundle_id")?.toString()
        if (id.isNullOrEmpty()) {
            finish()
            return
        }
        ViewModelProvider(this)[AnnouncementDetailViewModel::class.java].direct = intent?.getStringExtra("bundle_type") == "DIRECT_MESSAGE"
        setContent {
            val close = remember(this@AnnouncementDetailActivity) { { finish() } }
            AnnouncementDetailScreen(id, false, close)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}
}
