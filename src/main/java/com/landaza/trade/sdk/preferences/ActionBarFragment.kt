/*
 * Hosts child screens below a title bar that has a back control. It inflates its own layout in
 * onCreateView instead of using the base class's layout ID. The title text flows through title3,
 * which any holder of the fragment can set and which is shown once the view exists. Both the back
 * control and system back act on childFragmentManager's back stack.
 */
package com.landaza.trade.sdk.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.MutableLiveData
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.spot.grid.trade.WeldaNiaTradeAction
import com.landaza.trade.sdk.R
import tradebinding.ActionBarBinding

open class ActionBarFragment : BaseAppFragment() {
    final override fun getLogName() = this::class.java.simpleName

    /**
     * 不定义布局
     */
    final override fun getLayoutId(): Int = 0
    final override fun initViews(rootView: View, savedInstanceState: Bundle?) {}
    final override fun initData(savedInstanceState: Bundle?) {}

    /**
     * 定义 Fragment 容器的视图 ID 为常量
     */
    open val fragmentContainerId: Int =
        R.id.fragmentContainerView

    /**
     * Set only by onCreateView and stays null until then. It holds just the root, the back layer
     * and the title view.
     */
    var binding: ActionBarBinding? = null
    /**
     * Observed against the view lifecycle, so a value set before the view exists is shown when
     * onViewCreated subscribes. The latest value is shown again after the view is recreated.
     */
    val title3 = MutableLiveData<CharSequence>()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.trade_fragment_action_bar, container, false)
        // 逐个查找布局中的视图, 缺失时按资源名报错
        var missingId = R.id.fragmentContainerView
        if (t1_2.u(missingId, view) as FragmentContainerView? != null) {
            missingId = R.id.guideline5
            if (t1_2.u(missingId, view) as Guideline? != null) {
                missingId = R.id.guideline8
                if (t1_2.u(missingId, view) as Guideline? != null) {
                    missingId = R.id.imageViewGoBack
                    if (t1_2.u(missingId, view) as AppCompatImageView? != null) {
                        missingId = R.id.layerGoBack
                        val layer = t1_2.u(missingId, view) as Layer?
                        if (layer != null) {
                            missingId = R.id.textViewTitle
                            val titleView = t1_2.u(missingId, view) as AppCompatTextView?
                            if (titleView != null) {
                                val root = view as LinearLayoutCompat
                                binding = ActionBarBinding(root, layer, titleView)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner rather than the fragment ties this observer and the back
        // callback to the current view. They are removed when the view is destroyed, so they are
        // not doubled if it is recreated.
        title3.observe(this.viewLifecycleOwner) { binding?.textViewTitle?.text = it }
        binding?.layerGoBack?.setOnClickListener {
            childFragmentManager.popBackStack()
        }
        // System back pops the child back stack, and finishes the activity once it is empty.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = WeldaNiaTradeAction(this, 16) as OnBackPressedCallback.() -> Unit)
    }
}
