package com.landaza.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.inflate.AsyncLayoutInflaterManager
import app.ui.fragment.InflateCallback

/**
 * A fragment whose layout is inflated off the main thread: its view starts as an empty frame, and
 * the inflated content is attached to it once ready (see [InflateCallback]), or inflated then if
 * the background inflation gave nothing.
 */
abstract class AsyncInflateFragment : Fragment() {
    /** The layout this fragment shows. */
    abstract val layoutId: Int

    open val logTag: String
        get() = javaClass.simpleName

    private var contentContainer: FrameLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        contentContainer = frame
        AsyncLayoutInflaterManager.`inflate$default`(
            inflater.context, layoutId, this, frame, false, InflateCallback(this, inflater, frame), 0
        )
        return frame
    }

    /** Puts the inflated content into this fragment's frame. */
    open fun attachContentView(view: View) {
        val frame = contentContainer ?: return
        frame.removeAllViews()
        frame.addView(view)
    }

    override fun onDestroyView() {
        contentContainer = null
        super.onDestroyView()
    }
}
