/*
 * Hosts the Compose PositionSettingsScreen and reports analytics page info, where only the screen
 * name is set. The application's ActivityBinder is detached before the base context attaches and
 * is attached to this activity in onCreate, before super.onCreate. getDelegate wraps the default
 * AppCompat delegate in p_2. onResume reapplies the current configuration to resources.
 */
package com.landaza.futures.preference

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.p_2

import analytics.payload.PageInfo
import com.landaza.util.ApplicationHolder
import com.landaza.util.model.ActivityBinder

class PositionButtonSettingsActivity : AppCompatActivity(), PageInfo {
    override fun getPairs(): String? = null
    override fun getUrl(): String? = null
    override fun getScreenName(): String = "future_asset_mode_setting_screen"
    override fun getProductType(): String? = null

    override fun attachBaseContext(newBase: Context?) {
        (ApplicationHolder.getApplication() as? ActivityBinder)?.detach()
        super.attachBaseContext(newBase)
    }

    private var delegateWrapper: p_2? = null
    override fun getDelegate(): AppCompatDelegate {
        // The wrapper is created on the first call and cached, so later calls get the same
        // delegate instance rather than a new wrap of super.getDelegate().
        return delegateWrapper ?: p_2(
            super.getDelegate()
        ).also {
            delegateWrapper = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as? ActivityBinder)?.attachToActivity(this)
        super.onCreate(savedInstanceState)

        setContent {
            // Passes an empty lambda first and 0 as the last argument.
            PositionSettingsKt.PositionSettingsScreen({
            }, androidx.compose.runtime.currentComposer, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        resources.updateConfiguration(
            resources.configuration,
            resources.displayMetrics
        )
    }
}
