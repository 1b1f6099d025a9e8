/*
 * Fragment base whose view creation, saved state and view teardown are all handed to a
 * ComponentsConfig built from the subclass's component set. The manager is built lazily, first
 * touched in onCreate after super.onCreate, so getComponents is called once per instance.
 */
package com.landaza.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landaza.base.uicomponents.ComponentsConfig

abstract class BaseLazyLoadComponentsFragment : LazyLoadFragment() {

    abstract fun getComponents(): Set<ComponentsConfig.Component>
    private val componentManager by lazy { ComponentsConfig(this, getComponents()) }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        componentManager.onViewCreated(view, savedInstanceState)
    }


    final override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        componentManager.onCreate(savedInstanceState)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        componentManager.onDestroyView()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        componentManager.onSaveInstanceState(outState)
    }


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Final, so the view comes only from the component manager; initViews passes the created
        // view back to the same manager.
        return componentManager.onCreateView(inflater, container, savedInstanceState)
    }

}
