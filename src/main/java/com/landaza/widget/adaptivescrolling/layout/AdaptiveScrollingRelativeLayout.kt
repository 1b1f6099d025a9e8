/*
 * Adds the adaptive scrolling host role to a RelativeLayout. It has its own pair of touch-state
 * helpers, a scrollingRoot flag read once from XML that answers isScrollEnabled, and a container
 * type starting at -1. Children inflated from XML get RelativeLayoutParams carrying
 * adaptiveScrollingType, which is -1 when the attribute is absent.
 */
package com.landaza.widget.adaptivescrolling.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.landaza.widget.R
import scrollstate.FragmentTouchState
import scrollstate.ViewTouchState

class AdaptiveScrollingRelativeLayout : RelativeLayout, AdaptiveScrollHost {

    companion object {

        const val defaultScrollingType = 0
    }

    private val altScrollHelper = FragmentTouchState()

    private val scrollHelper = ViewTouchState()

    override fun getAltScrollHelper(): FragmentTouchState = altScrollHelper

    override fun getScrollHelper(): ViewTouchState = scrollHelper

    private var containerType = -1

    private val scrollingRoot: Boolean

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return RelativeLayoutParams(context, attrs).apply {
            // -1 doubles as the getInt fallback, so it survives when the attribute is missing.
            adaptiveScrollingType = -1
            context.obtainStyledAttributes(attrs, R.styleable.AdaptiveScrollingViewGroup).also {
                adaptiveScrollingType = it.getInt(R.styleable.AdaptiveScrollingViewGroup_adaptiveScrollingType, this.adaptiveScrollingType).toInt()
            }.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        context.obtainStyledAttributes(attrs, R.styleable.AdaptiveScrollingViewGroup).also {
            // Defaults to false, and being a val, the flag cannot change after inflation.
            scrollingRoot = it.getBoolean(R.styleable.AdaptiveScrollingViewGroup_scrollingRoot, false)
        }.recycle()
    }

    override fun isScrollEnabled(): Boolean {
        return scrollingRoot
    }

    override fun resetScroll() {
        AdaptiveScrollHost.ScrollDispatcher.dispatch(this, Pair(this) {
            // The lambda ignores its argument and completes this layout's own altScrollHelper,
            // whatever the dispatcher passes in.
            altScrollHelper.completeScroll {

            }
        })
    }

    class RelativeLayoutParams(context: Context, attrs: AttributeSet?) : LayoutParams(context, attrs) {

        var adaptiveScrollingType: Int = -1
    }

    override fun getContainerType(): Int {
        return containerType
    }

    override fun setContainerType(type: Int) {
        containerType = type
    }
}
