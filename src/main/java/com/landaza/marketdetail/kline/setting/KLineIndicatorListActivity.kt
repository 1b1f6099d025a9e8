/*
 * Hosts kline setting screens in one fragment container. On first creation it opens either the
 * intervals setting or RootSettingFragment, and later it swaps in the intervals or double-click
 * screens on request. The launch choice comes from useIntervalsOnly, which is read lazily and only
 * in onCreate. showIntervalsSetting and showDoubleClickSetting each replace whatever fragment
 * occupies the container.
 */
package com.landaza.marketdetail.kline.setting

import android.os.Bundle
import androidx.fragment.app.commit
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.activity.BaseAppActivity
import com.landaza.growth.referral.ThunkDispatcher
import com.landaza.marketdetail.R

class KLineIndicatorListActivity : BaseAppActivity() {

    override fun getLayoutId(): Int =
        R.layout.activity_indicator_list
    @JvmField val fragmentContainerId: Int =
        R.id.fragmentContainer

    override fun getTag2(): String = "KLineIndicatorListActivity"

    /**
     * The opener's ARG_GO_TO_INTERVALS_SETTING_BY_DEFAULT extra (false when absent): true opens the
     * intervals setting instead of the RootSettingFragment branch.
     */
    private val useIntervalsOnly: Boolean by lazy {
        // Evaluated once, on first use in onCreate; the result must be a Boolean or the cast
        // throws.
        ThunkDispatcher(this, 14).invoke() as Boolean
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setToolbarBackground(UikitR.color.color_bg1)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getDefaultBgColor(): Int =
        UikitR.color.color_bg1

    /**
     * At launch addToStack is false, so back closes the activity instead of popping to an empty
     * container; passing true lets back return to the previous setting screen.
     */
    fun showIntervalsSetting(addToStack: Boolean) {
        supportFragmentManager.commit {
            replace(
                fragmentContainerId,
                IntervalsSettingFragment(),
                FRAGMENT_TAG_INTERVALS_SETTING,
            )
            setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right,
                0,
                0
            )
            if (addToStack) {
                addToBackStack(null)
            }
        }
    }

    /**
     * The type string serves as both the fragment's EXTRA_TYPE argument and its tag. The
     * transaction always goes on the back stack, so back returns to the screen it replaced.
     */
    fun showDoubleClickSetting(
        type: String
    ) {
        supportFragmentManager.commit {
            replace(
                fragmentContainerId,
                DoubleClickSettingFragment().also { fragment ->
                    fragment.arguments = Bundle().apply {
                        putString(
                            "com.landaza.marketdetail.kline.setting.DoubleClickSettingFragment.EXTRA_TYPE",
                            type
                        )
                    }
                },
                type,
            )
            setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right,
                0,
                0
            )
            addToBackStack(null)
        }
    }

    override fun hasToolbar2(): Boolean =
        true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the previous fragments itself, so adding
        // one again here would put a duplicate in the container.
        if (savedInstanceState == null) {
            if (useIntervalsOnly) {
                showIntervalsSetting(false)
            } else {
                supportFragmentManager.commit {
                    add(
                        fragmentContainerId,
                        RootSettingFragment(),
                        FRAGMENT_TAG_ROOT_SETTING
                    )
                }
            }
        }
    }

    companion object {

        const val FLAG_NONE = 0
        private const val FRAGMENT_TAG_INTERVALS_SETTING =
            "com.landaza.marketdetail.kline.setting.KLineSettingActivity.FRAGMENT_TAG_INTERVALS_SETTING"
        private const val FRAGMENT_TAG_ROOT_SETTING =
            "com.landaza.marketdetail.kline.setting.KLineSettingActivity.FRAGMENT_TAG_ROOT_SETTING"
    }
}
