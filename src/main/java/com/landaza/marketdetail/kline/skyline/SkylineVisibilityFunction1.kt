package com.landaza.marketdetail.kline.skyline

import android.view.View
import com.landaza.base.ext.FragmentUtils

/**
 * [Function1] over a Boolean bound to a [BaseSkylineFragment]: id 0 toggles the progress view,
 * any other id stores the flag in the account view model and refreshes it.
 */
class SkylineVisibilityFunction1(
    val fragment: BaseSkylineFragment,
    val invocationId: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        val loading = arg as Boolean?
        return when (invocationId) {
            0 -> {
                // A null or false argument, or an inactive fragment, hides the progress bar.
                if (loading == true && FragmentUtils.isFragmentActive(fragment)) {
                    fragment.progressBar?.visibility = View.VISIBLE
                } else {
                    fragment.progressBar?.visibility = View.GONE
                }
                Unit
            }

            else -> {
                // A null argument throws here. The flag is stored before refresh() so that the
                // refresh sees the new value.
                fragment.accountViewModel.refreshFlag.value = loading!!
                fragment.accountViewModel.refresh()
                Unit
            }
        }
    }
}
