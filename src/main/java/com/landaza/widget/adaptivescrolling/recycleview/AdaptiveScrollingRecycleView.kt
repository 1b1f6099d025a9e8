/*
 * Wires this list into the nearest AdaptiveScrollHost ancestor the first time it is attached to a
 * window. The list's fragment index comes from the layout attribute at construction. On attach,
 * the code walks up the parent chain and notes any ancestor whose class name is in
 * ContainerRegistry. That choice decides whether the host's alt helper or its plain scroll helper
 * receives the list, and which touch listeners go on the helper's views.
 */
package com.landaza.widget.adaptivescrolling.recycleview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landaza.widget.R
import com.landaza.widget.adaptivescrolling.layout.AdaptiveScrollHost
import scrollcontainer.ContainerRegistry
import scrollhelper.FragmentTouchListener
import scrollhelper.ViewTouchListener

class AdaptiveScrollingRecycleView(context: Context, attributeSet: AttributeSet?) :
    RecyclerView(context, attributeSet, 0) {
    /**
     * Stays -1 when the layout sets no containerFragmentIndex attribute, and -1 means the list is
     * never added to the alt helper's recycleViews.
     */
    private var containerFragmentIndex: Int = -1
    /**
     * Set on the first attach and never cleared, so detaching and reattaching does not repeat the
     * host setup.
     */
    private var attached = false

    // Only the layout attribute sets the index; assignments are ignored.
    var fragmentIndex: Int
        get() = containerFragmentIndex
        set(value) {}

    init {
        val array = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.AdaptiveScrollingRecycleView
        )
        containerFragmentIndex = array.getInt(
            R.styleable.AdaptiveScrollingRecycleView_containerFragmentIndex, -1
        )
        // The typed array is released only after the index has been read from it.
        array.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!attached) {
            attached = true
            var parent: View? = this
            var childInScrollContainer: View? = null
            // The walk stops at the first AdaptiveScrollHost or when the chain runs out. Each
            // registered container found on the way overwrites the last one, so the one nearest
            // the host is kept.
            while (parent !is AdaptiveScrollHost) {
                parent = parent?.parent as? View
//                判断childView是否在Scroll容器中
                if (parent != null && ContainerRegistry.containerNames.contains(parent.javaClass.name)) {
                    childInScrollContainer = parent
                }
                if (parent == null) {
                    break
                }
            }

            // 1001: inside a registered scroll container, 1002: standalone list
            val containerType = if (childInScrollContainer != null) 1001 else 1002

            // This is null when no ancestor is an AdaptiveScrollHost, and then nothing is
            // configured.
            val host = parent as? AdaptiveScrollHost
            host?.apply {
                setContainerType(containerType)
                resetScroll()

                when (containerType) {
                    1001 -> {
                        val altScrollHelper = getAltScrollHelper()
                        if (containerFragmentIndex != -1) {
                            val pair = containerFragmentIndex to this@AdaptiveScrollingRecycleView
                            // Registers this list under its fragment index. Every view already
                            // held by the alt helper is then given a fresh FragmentTouchListener.
                            altScrollHelper.recycleViews.put(pair.first, pair.second)

                            if (altScrollHelper.views.isNotEmpty()) {
                                for (view in altScrollHelper.views) {
                                    view.setOnTouchListener(
                                        FragmentTouchListener(altScrollHelper)
                                    )
                                }
                            }
                        }

                        // Only the first list to find activeView empty sets it and runs the
                        // container's registered handler, which binds the container to the alt
                        // helper. Later lists leave it alone.
                        if (altScrollHelper.activeView == null) {
                            altScrollHelper.activeView = childInScrollContainer
                            childInScrollContainer?.let {
                                ContainerRegistry.handlers[it.javaClass.name]?.handle(it){
                                    altScrollHelper.bind(it)
                                }
                            }
                        }
                        return
                    }

                    1002 -> {
                        val scrollHelper = getScrollHelper()
                        // Each standalone list attached later replaces this host reference. The
                        // helper's existing views are then given new ViewTouchListeners.
                        scrollHelper.host = this@AdaptiveScrollingRecycleView
                        if (scrollHelper.views.isNotEmpty()) {
                            for (view in scrollHelper.views) {
                                view.setOnTouchListener(
                                    ViewTouchListener(scrollHelper)
                                )
                            }
                        }
                        return
                    }
                }
            }
        }
    }
}
