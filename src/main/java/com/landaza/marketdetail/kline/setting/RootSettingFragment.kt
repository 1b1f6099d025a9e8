/*
 * Sets up the chart-settings root screen once its view exists: the layout is bound, tap-to-show
 * state from the fragment's own view model drives both the title row's selected state and a
 * dispatcher, the activity-shared type fills the current-selection label, and six rows share one
 * click listener. The binding is filled before any observer or listener is attached, and every
 * later use goes through a safe call, so a failed bind leaves the rows without click handling and
 * the labels unchanged.
 */
package com.landaza.marketdetail.kline.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import com.landaza.base.activity.BaseActivity
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.track.JsonTracker
import com.landaza.common.R.string
import com.landaza.finance.highrisk.SettingsClickListener
import com.landaza.futures.trade.component.CallbackDispatcher
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.setting.vm.AbstractSettingViewModel
import com.landaza.marketdetail.kline.setting.vm.TapToShowSettingViewModel
import app.binding.AbsSwitchBinding

class RootSettingFragment : BaseAppFragment() {
    override fun getLogName() = "RootSettingFragment"

    override fun getLayoutId() = R.layout.fragment_kline_root_setting

    /**
     * Exposed as a plain field so other code can reach the lazy holder; the cast relies on
     * viewModels returning a ViewModelLazy.
     */
    @JvmField
    val viewModelLazy: ViewModelLazy<TapToShowSettingViewModel> =
        viewModels<TapToShowSettingViewModel>() as ViewModelLazy<TapToShowSettingViewModel>
    private val viewModel by viewModelLazy
    /**
     * Scoped to the host activity, so the type it holds can be shared with other fragments of that
     * activity.
     */
    private val sharedViewModel by activityViewModels<AbstractSettingViewModel>()

    var binding: AbsSwitchBinding? = null

    override fun setUpViews(view: View, savedInstanceState: Bundle?) {
        // A failed bind is reported and leaves the binding unset
        binding = runCatching {
            AbsSwitchBinding.bind(view.findViewById(R.id.fragment_kline_root_setting))
        }.getOrElse {
            JsonTracker.putJsonSafely(
                "key_lib_viewbinding_bind_fail",
                "${AbsSwitchBinding::class.java.canonicalName} : ${it.message}"
            )
            null
        }

        viewModel.tapToShowData.observe(viewLifecycleOwner) {
            // Only a true value selects the title; false and null both clear it.
            binding?.absTitle?.isSelected = it == true
        }
        // CallbackDispatcher 22: the tap-to-show switch shows the same value.
        val tapToShowSwitchObserver = CallbackDispatcher(this, 22)
        viewModel.tapToShowData.observe(viewLifecycleOwner) { tapToShowSwitchObserver.invoke(it) }
        sharedViewModel.type.observe(viewLifecycleOwner, ::setAbsType)
        binding?.apply {
            // The first commit's settings dispatcher (kind 1): intervals and the double-click rows open
            // their screens, the abstract rows open the abstract setting or flip tap-to-show.
            val clickListener = SettingsClickListener(1, this, this@RootSettingFragment)
            arrayOf(
                intervals,
                indexSettings,
                tapToShowAbs,
                absTitle,
                doubleClickMain,
                doubleClickSub
            ).forEach {
                it.setOnClickListener(clickListener)
            }
        }

        (activity as BaseActivity).setTitle(getStringOrEmpty(string.kline_setting_chart_settings))
    }

    override fun initData(savedInstanceState: Bundle?) {}


 // ----------------
 // Listener
 // ----------------
    private fun setAbsType(type: AbstractSettingViewModel.Type?) {
        binding?.apply {
            // Layer and Window map to their string resources; a null type yields null text, since
            // getString is then skipped.
            absCurrSelection?.text = when (type) {
                AbstractSettingViewModel.Type.Layer -> string.layer
                AbstractSettingViewModel.Type.Window -> string.window
                null -> null
            }?.let(::getString)
        }
    }


}
