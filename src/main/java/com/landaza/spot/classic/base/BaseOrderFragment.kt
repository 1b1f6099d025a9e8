/*
 * A base for fragments shown inside SpotOrderRootFragment. It fixes the log name to the class
 * name, makes initData an empty final step, and gives helpers that reach the parent's toolbar
 * icons. Under any other parent the helpers do nothing.
 */
package com.landaza.spot.classic.base

import android.os.Bundle
import android.view.View
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.spot.classic.orders.SpotOrderRootFragment

abstract class BaseOrderFragment : BaseAppFragment() {
    final override fun getLogName(): String = this.javaClass.name

    override fun initViews(view: View, savedInstanceState: Bundle?) {
    }

    final override fun initData(savedInstanceState: Bundle?) {
    }

    fun setRootClickListener(listener: View.OnClickListener?) {
        (parentFragment as? SpotOrderRootFragment)?.apply {
            toolbarSecondRightIcon?.setOnClickListener(listener)
        }
    }

    fun setRootViewsVisible(visible: Boolean) {
        (parentFragment as? SpotOrderRootFragment)?.apply {
            val visibility = if (visible) View.VISIBLE else View.INVISIBLE
            toolbarRightIcon?.let {
                it.visibility = visibility
            }
            toolbarSecondRightIcon?.let {
                it.visibility = visibility
            }
            // This runs after the let block above, so only toolbarRightIcon follows visible; the
            // second icon ends up GONE either way.
            toolbarSecondRightIcon?.visibility = View.GONE
        }
    }
}
