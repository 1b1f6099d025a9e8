/*
 * Shows the indicator settings list and opens MaSettingActivity for whichever indicator row is
 * tapped, passing a key that names that indicator. initViews binds the layout and sets the title
 * and toolbar colour. initData relies on that binding to wire up the six rows.
 */
package com.landaza.marketdetail.kline.setting

import android.os.Bundle
import android.view.View
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.track.JsonTracker
import com.landaza.marketdetail.R
import app.binding.KlineSettingsBinding

/**
 * 指标设置页
 */
class IndexSettingActivity : BaseAppActivity() {

    /**
     * Stays null if binding fails or the root layout is missing, in which case every click
     * listener below is skipped.
     */
    private var binding: KlineSettingsBinding? = null

    override fun getLayoutId(): Int = R.layout.activity_index_setting

    override fun hasToolbar2(): Boolean = true
    override fun getDefaultBgColor(): Int =
        com.velnenor.android.uikit.R.color.color_bg1

    override fun getTag2(): String =
        javaClass.simpleName

    override fun initViews(savedInstanceState: Bundle?) {
        val findViewById = findViewById<View?>(R.id.rootRelativeLayout)
        // A binding failure is logged through JsonTracker with the class name and the error
        // message instead of crashing. When the root view is not found, the let yields null and
        // nothing is logged.
        binding = runCatching {
            // View.findViewById also matches the view itself, so the root layout is what gets
            // bound.
            findViewById?.let { KlineSettingsBinding.bind(
                it.findViewById(R.id.rootRelativeLayout)
            ) }
        }.onFailure { e ->
            JsonTracker.putJsonSafely("key_lib_viewbinding_bind_fail",
                KlineSettingsBinding::class.java.canonicalName + " : " + e.message )
        }.getOrNull()

        setTitle(getString(com.landaza.common.R.string.kline_setting_indicators_setting))
        setToolbarBackground(com.velnenor.android.uikit.R.color.color_bg1)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each row starts the same activity and only the key constant differs; for example, the MA
        // row passes KEY_TYPE_MA.
        binding?.maSettings?.setOnClickListener {
            MaSettingActivity.start(this@IndexSettingActivity,
                MaSettingActivity.KEY_TYPE_MA)
        }

        binding?.emaSettings?.setOnClickListener { MaSettingActivity.start(this@IndexSettingActivity,
            MaSettingActivity.KEY_TYPE_EMA) }

        binding?.bollSettings?.setOnClickListener { MaSettingActivity.start(this@IndexSettingActivity,
            MaSettingActivity.KEY_TYPE_BOLL) }

        binding?.macdSettings?.setOnClickListener { MaSettingActivity.start(this@IndexSettingActivity,
            MaSettingActivity.KEY_TYPE_MACD) }

        binding?.rsiSettings?.setOnClickListener { MaSettingActivity.start(this@IndexSettingActivity,
            MaSettingActivity.KEY_TYPE_RSI) }

        binding?.kdjSettings?.setOnClickListener { MaSettingActivity.start(this@IndexSettingActivity,
            MaSettingActivity.KEY_TYPE_KDJ) }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
