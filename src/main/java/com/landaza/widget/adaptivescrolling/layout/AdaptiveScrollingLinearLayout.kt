/*
 * Gives a LinearLayoutCompat the same adaptive scrolling host role, with its own
 * FragmentTouchState and ViewTouchState. Its isScrollEnabled answer is fixed from the
 * scrollingRoot attribute at construction, and its container type starts at -1. Children inflated
 * from XML receive LinearLayoutParams holding their adaptiveScrollingType.
 */
package com.landaza.widget.adaptivescrolling.layout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.landaza.widget.R
import scrollstate.FragmentTouchState
import scrollstate.ViewTouchState

class AdaptiveScrollingLinearLayout : LinearLayoutCompat, AdaptiveScrollHost {

    companion object {

        const val defaultScrollingType = 0
    }

    private val altScrollHelper = FragmentTouchState()

    private val scrollHelper = ViewTouchState()

    override fun getAltScrollHelper(): FragmentTouchState = altScrollHelper

    override fun getScrollHelper(): ViewTouchState = scrollHelper

    /**
     * Starts at -1 and changes only through setContainerType.
     */
    private var containerType: Int = -1

    private val scrollingRoot: Boolean


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        context.obtainStyledAttributes(attrs, R.styleable.AdaptiveScrollingViewGroup).also {
            // Defaults to false, so a layout without the attribute reports scrolling as disabled.
            scrollingRoot = it.getBoolean(R.styleable.AdaptiveScrollingViewGroup_scrollingRoot, false)
        }.recycle()
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LinearLayoutParams(context, attrs).apply {
            // Without the attribute a child keeps -1, since that is also the fallback passed to
            // getInt.
            adaptiveScrollingType = -1
            context.obtainStyledAttributes(attrs, R.styleable.AdaptiveScrollingViewGroup).also {
                adaptiveScrollingType = it.getInt(R.styleable.AdaptiveScrollingViewGroup_adaptiveScrollingType, this.adaptiveScrollingType).toInt()
            }.recycle()
        }
    }

    override fun getContainerType(): Int {
        return containerType
    }

    override fun setContainerType(type: Int) {
        containerType = type
    }

    override fun resetScroll() {
        // The callback completes the alt helper of the host it is handed, casting it to
        // AdaptiveScrollHost, with an empty completion block.
        AdaptiveScrollHost.ScrollDispatcher.dispatch(this, Pair(this) { scroller ->
            (scroller as AdaptiveScrollHost).altScrollHelper.completeScroll {

            }
        })
    }

    override fun isScrollEnabled(): Boolean {
        return scrollingRoot
    }

    class LinearLayoutParams(context: Context, attrs: AttributeSet?) : LayoutParams(context, attrs) {

        var adaptiveScrollingType: Int = -1
    }
}
