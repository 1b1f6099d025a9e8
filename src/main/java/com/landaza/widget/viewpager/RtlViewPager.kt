package com.landaza.widget.viewpager

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.util.IdentityHashMap

/**
 * A ViewPager that lays its pages out right to left in a right-to-left locale: the adapter is
 * shown in reverse order, while positions given to and read from this pager stay the adapter's.
 */
open class RtlViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private val isRtl: Boolean
        get() = (if (ViewCompat.isLayoutDirectionResolved(this)) layoutDirection
            else resources.configuration.layoutDirection) == View.LAYOUT_DIRECTION_RTL

    private var wrapped: PagerAdapter? = null

    override fun setAdapter(adapter: PagerAdapter?) {
        wrapped = adapter
        super.setAdapter(if (adapter != null && isRtl) ReversingAdapter(adapter) else adapter)
        if (super.getAdapter() is ReversingAdapter) setCurrentItem(0, false)
    }

    override fun getAdapter(): PagerAdapter? = wrapped

    override fun getCurrentItem(): Int = toAdapterPosition(super.getCurrentItem())

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(toAdapterPosition(item))
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(toAdapterPosition(item), smoothScroll)
    }

    /** Mirrors a position between the adapter's order and the shown order (its own inverse). */
    private fun toAdapterPosition(position: Int): Int {
        val adapter = wrapped
        if (adapter == null || super.getAdapter() !is ReversingAdapter) return position
        return (adapter.count - 1 - position).coerceAtLeast(0)
    }

    /** Shows [delegate]'s pages in reverse order. */
    private class ReversingAdapter(private val delegate: PagerAdapter) : PagerAdapter() {

        init {
            delegate.registerDataSetObserver(object : DataSetObserver() {
                override fun onChanged() = notifyDataSetChanged()
            })
        }

        /** Each shown page's position in [delegate]. */
        private val adapterPositions = IdentityHashMap<Any, Int>()

        private fun mirror(position: Int) = delegate.count - 1 - position

        override fun getCount(): Int = delegate.count

        override fun isViewFromObject(view: View, obj: Any): Boolean = delegate.isViewFromObject(view, obj)

        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            mirror(position).let { p -> delegate.instantiateItem(container, p).also { adapterPositions[it] = p } }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
            delegate.destroyItem(container, adapterPositions.remove(obj) ?: mirror(position), obj)

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) =
            delegate.setPrimaryItem(container, mirror(position), obj)

        override fun startUpdate(container: ViewGroup) = delegate.startUpdate(container)

        override fun finishUpdate(container: ViewGroup) = delegate.finishUpdate(container)

        override fun getPageTitle(position: Int): CharSequence? = delegate.getPageTitle(mirror(position))

        override fun getPageWidth(position: Int): Float = delegate.getPageWidth(mirror(position))

        override fun getItemPosition(obj: Any): Int {
            // A page the delegate keeps at its position is shown at that position's new mirror.
            val position = delegate.getItemPosition(obj).let { if (it == POSITION_UNCHANGED) adapterPositions[obj] ?: it else it }
            if (position >= 0) adapterPositions[obj] = position
            return if (position < 0) position else mirror(position)
        }
    }
}
