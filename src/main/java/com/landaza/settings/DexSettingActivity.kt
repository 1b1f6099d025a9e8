/*
 * Settings screen built from an XML layout with a toolbar. initViews only sets the title, a
 * left-chevron back icon and the toolbar background, and no data is loaded.
 */
package com.landaza.settings

import android.os.Bundle
import com.velnenor.android.uikit.R
import com.landaza.base.activity.BaseAppActivity

class DexSettingActivity : BaseAppActivity() {

    private val logTag = "DexSettingActivity"
    private val layoutResId = com.landaza.settings.R.layout.dex_activity_setting
    private val hasToolbar = true

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle(getString(com.landaza.common.R.string._setting))
        // navIcon may be null, in which case setting the icon is skipped.
        navIcon?.setImageResource(com.landaza.base.R.drawable.icon_chevron_left)
        setToolbarBackground(R.color.color_bg1)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun getScreenName(): String = "settings_screen"

    override fun hasToolbar2(): Boolean = hasToolbar

    override fun getLayoutId(): Int = layoutResId

    override fun getTag2(): String = logTag

    override fun getDefaultBgColor(): Int = R.color.color_bg1

}
