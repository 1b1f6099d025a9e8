/*
 * Builds a LinearPagerBinding from the view under the given root id after checking for a
 * navigation-bar and a tool-bar FragmentContainerView and a ViewPager2 child, in that order. The
 * two containers are only checked for presence; the binding holds just the root, cast to
 * LinearLayout, and the pager.
 */
package com.landaza.marketdetail.activity

import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.binding.LinearPagerBinding
import com.landaza.marketdetail.R

class ViewBindingActivityFactory(
    private val viewBindingRootId: Int,
) : Function1<ComponentActivity, ViewBinding> {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        val view: View = activity.requireViewById(viewBindingRootId)
        // id is reassigned before each lookup, so a missing tool-bar container leaves it at
        // fragment_container_view_tool_bar for the message.
        var id = R.id.fragment_container_view_navigation_bar
        val fragment = ViewBindings.findChildViewById<FragmentContainerView>(view, id)
        if (fragment != null) {
            id = R.id.fragment_container_view_tool_bar
            val fragment2 = ViewBindings.findChildViewById<FragmentContainerView>(view, id)
            if (fragment2 != null) {
                // A root that is not a LinearLayout throws ClassCastException here instead of the
                // missing-view error.
                val frameLayout: LinearLayout = view as LinearLayout
                id = R.id.viewPagerContent
                val view2 =
                    ViewBindings.findChildViewById<ViewPager2>(view, id)
                if (view2 != null) {
                    val layoutMarketPagerBinding =
                        LinearPagerBinding(frameLayout, view2)
                    return layoutMarketPagerBinding
                }
            }
        }
        // id holds the first view that could not be found
        val missingId: String = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
