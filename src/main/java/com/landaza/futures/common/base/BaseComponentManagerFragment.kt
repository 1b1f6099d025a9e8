/*
 * Fragment base that hands its components and compose view to one ComponentHost. The host is
 * created lazily on first use in onAttach, and initViews later inflates the components into the
 * root view.
 */
package com.landaza.futures.common.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.r3_2
import com.landaza.base.fragment.BaseAppFragment
import component.host.Component
import component.host.ComponentHost
import java.util.LinkedHashMap

abstract class BaseComponentManagerFragment: BaseAppFragment() {
    abstract fun getComponents(): LinkedHashMap<Int, Component>

    abstract fun getComposeView(): r3_2

    private val componentManager by lazy {
        // Attached in onAttach (attachAll), not on construction.
        ComponentHost(this, getComponents(), getComposeView(), false)
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // This first access creates the host, so subclasses' getComponents() and getComposeView()
        // must already work when the fragment attaches.
        componentManager.attachAll()
    }

    final override fun initViews(root: View, savedInstanceState: Bundle?) {
        ComponentHost.inflateComponents(componentManager, root, savedInstanceState)
    }

    final override fun getLogName(): String = className
}
