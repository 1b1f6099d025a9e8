package com.landaza.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recycler.EmptyViewObserver
import com.landaza.widget.R

/**
 * Wraps the RecyclerView laid out inside it and shows the empty_title text instead of the list
 * while the adapter set through [setAdapter] has no items.
 */
class EmptyRecyclerWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Shown while the list is empty; added once the layout is inflated. */
    @JvmField
    var emptyTextView: View? = null

    private val emptyTitle: CharSequence?
    private val observer = EmptyViewObserver(this)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.EmptyRecyclerWrapperView)
        emptyTitle = array.getText(R.styleable.EmptyRecyclerWrapperView_empty_title)
        array.recycle()
    }

    /** The RecyclerView among the children, if any. */
    fun getRecyclerView(): RecyclerView? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is RecyclerView) return child
        }
        return null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val empty = TextView(context).apply {
            text = emptyTitle
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        addView(empty, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        emptyTextView = empty
    }

    /** Puts [adapter] on the wrapped list and keeps the empty text in step with its items. */
    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        val recyclerView = getRecyclerView() ?: return
        recyclerView.adapter?.unregisterAdapterDataObserver(observer)
        recyclerView.adapter = adapter
        adapter?.registerAdapterDataObserver(observer)
        observer.onChanged()
    }
}
