/*
 * Builds a ViewPagerBinding for an activity whose layout is already inflated: it finds the root
 * view by the id given at construction, checks for the navigation-bar and toolbar fragment
 * containers and the content pager under it, and then wraps the root and the pager together.
 */
package com.landaza.marketdetail.activity

import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.layout.t1_2
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.binding.ViewPagerBinding
import com.landaza.marketdetail.R

class ActivityViewBinder(private val viewBindingRootId: Int) :
    Function1<ComponentActivity, ViewBinding> {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        val root = activity.requireViewById<View>(viewBindingRootId)
        // id is reassigned before each lookup, so when a lookup comes back null the exception
        // names the resource of the view that was missing.
        var id = R.id.fragment_container_view_navigation_bar
        return (t1_2.u(id, root) as FragmentContainerView?)?.let {
            id = R.id.fragment_container_view_tool_bar
            (t1_2.u(id, root) as FragmentContainerView?)?.let {
                // The root must be a LinearLayout; any other type throws ClassCastException here.
                val layout = root as LinearLayout
                id = R.id.view_pager_content
                (t1_2.u(id, root) as ViewPager2?)
                    ?.let { ViewPagerBinding(layout, it) }
            }
        } ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(id))
        )
    }
}
