/*
 * Kline chart fragment built on BaseSkylineFragment that inflates the PortraitSkylineBinding
 * layout and keeps its sub-chart option view in step with the selected indicator types. It adds or
 * removes an error page in a child container. After the base views are set up, it passes drawing
 * editability from the draw-line view model to the plugin's drawing handler. It turns
 * floating-window touch support on or off from dark mode, the saved setting type and a show flag.
 */
package com.landaza.marketdetail.kline.skyline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.setting.vm.AbstractSettingViewModel
import com.landaza.marketdetail.kline.skyline.view.SubViewType
import skyline.view.PortraitSkylineBinding
import skyline.view.SkylineViewHolder

open class SkylineFragment : BaseSkylineFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    // pls keep this as final !!!
    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SkylineViewHolder? =
        PortraitSkylineBinding(layoutInflater, container)

    // public force final !!!
    final override fun applySubViewTypes(vararg types: SubViewType) {
        // If the binding or option view is null this does nothing.
        binding?.optionView?.setViewSelected(*types)
    }

    // shows or removes the error page in the child fragment container
    final override fun setSubChartVisible(visible: Boolean) {
        // childFragmentManager throws when the fragment has no host; runCatching turns that into
        // an early return.
        val manager = runCatching { childFragmentManager }.getOrNull() ?: return
        // The same tag is used to find, add and remove the page, so this method keeps at most one
        // error page in the container.
        val tag = javaClass.name + ".FRAGMENT_TAG_ERROR_PAGE"
        val orientation = SkylineErrorFragment.For.Vertical
        val prev = manager.findFragmentByTag(tag)
        if (visible) {
            // An existing error page is kept, not added again.
            if (prev != null) return
            // The commit runs synchronously, so a following findFragmentByTag already sees the
            // result. Allowing state loss avoids the exception a commit after onSaveInstanceState
            // would raise.
            manager.beginTransaction().apply {
                add(R.id.errorPageContainer, SkylineErrorFragment().also { fm ->
                    val key = SkylineErrorFragment.ORIENTATION_ARG_KEY
                    val arg = Bundle().also { it.putParcelable(key, orientation) }
                    fm.arguments = arg
                }, tag)
            }.commitNowAllowingStateLoss()
        } else {
            if (prev != null) {
                manager.beginTransaction().apply { remove(prev) }.commitNowAllowingStateLoss()
            }
        }
    }

    override fun initViews(fragment: View, savedInstanceState: Bundle?) {
        super.initViews(fragment, savedInstanceState)
        // Each editable value is pushed to the drawing handler while this fragment is at least
        // started.
        drawLineViewModel.editable.observe(this) { editable ->
            plugin.drawingHandler.setEditable(editable)
        }
    }

    override fun setupKlineFlavors() {
        (super.setupKlineFlavors())
        // Example: dark mode on and showFloatWindow true gives true; dark mode off with a
        // non-Window type gives false whatever the flag is.
        val value = (isDarkMode || AbstractSettingViewModel.loadType() ==
            AbstractSettingViewModel.Type.Window) && showFloatWindow
        plugin.touchHandler.setFloatingWindowEnabled(value)
    }

    // public force final !!!
    final override fun setupViews() {
        // The saved indicators are read first, then the click listener is attached before the
        // option view marks them selected.
        val indicators = readSavedIndicatorTypes()

        binding?.optionView?.optionViewClickListener = subOptionListener
        binding?.optionView?.setViewSelected(*indicators.toTypedArray())
    }
}
