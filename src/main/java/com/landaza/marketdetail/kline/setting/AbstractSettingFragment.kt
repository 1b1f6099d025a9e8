/*
 * Shows a fixed preview of two ways to present the same figures, a floating view and an embedded
 * top view, and lets the user choose one. onCreateView inflates the layout by hand, wraps the
 * children it finds in a KlineTopConstraintBinding and fills both previews with the same sample
 * values. onViewCreated observes the activity-scoped type. Tapping the low text sets Window and
 * tapping the high text sets Layer, and the observer then updates which option is selected and
 * which preview is visible.
 */
package com.landaza.marketdetail.kline.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.binding.KlineTopConstraintBinding
import com.landaza.base.activity.BaseActivity
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.common.R as CommonR
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.KlineFloatingView
import com.landaza.marketdetail.kline.KlineInfoView
import com.landaza.marketdetail.kline.KlineTopEmbedView
import com.landaza.marketdetail.kline.setting.vm.AbstractSettingViewModel

class AbstractSettingFragment : BaseAppFragment() {

    /**
     * Scoped to the host activity, so the chosen type is shared with other users of that
     * activity's AbstractSettingViewModel and outlives this fragment's view.
     */
    val viewModel: AbstractSettingViewModel by activityViewModels()

    override fun getLogName(): String = "AbstractSettingFragment"

    /**
     * The layout is inflated in onCreateView below rather than through this id.
     */
    override fun getLayoutId(): Int = 0

    override fun initViews(view: View, savedInstanceState: Bundle?) {}

    override fun initData(savedInstanceState: Bundle?) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = layoutInflater.inflate(R.layout.layout_kline_setting_abstract, container, false)
        val previewText = requireChildView<AppCompatImageView>(view, R.id.appCompatImageView)
        val demoKLineText = requireChildView<AppCompatTextView>(view, R.id.appCompatTextView2)
        val floatingView = requireChildView<KlineFloatingView>(view, R.id.klineFloatingView)
        val topEmbedView = requireChildView<KlineTopEmbedView>(view, R.id.klineTopEmbedView)
        val optionView = requireChildView<LinearLayout>(view, R.id.optionView)
        val highText = requireChildView<AppCompatTextView>(view, R.id.textViewLayer)
        val lowText = requireChildView<AppCompatTextView>(view, R.id.textViewWindow)
        // The cast only holds while the layout's root is a ConstraintLayout. The binding must be
        // assigned here because onViewCreated reads this lateinit field and would throw if it were
        // unset.
        binding = KlineTopConstraintBinding(view as ConstraintLayout, floatingView, topEmbedView, highText, lowText)

        // Both previews get identical sample text, so the user compares only how the values are
        // presented, not the values themselves.
        topEmbedView.dateValue = "09-28 14:30"
        topEmbedView.openValue = "10,874.25"
        topEmbedView.highValue = "10,874.25"
        topEmbedView.lowValue = "10,874.25"
        topEmbedView.closeValue = "10,874.25"
        topEmbedView.chgValue = "10,874.25(+7.76%)"
        topEmbedView.amplValue = "10.25%"
        topEmbedView.volValue = "233.54"
        topEmbedView.txnValue = "16,332,234,546"
        topEmbedView.changeType = KlineInfoView.ChangeType.Rise

        binding.floatingView.dateValue = "09-28 14:30"
        binding.floatingView.openValue = "10,874.25"
        binding.floatingView.highValue = "10,874.25"
        binding.floatingView.lowValue = "10,874.25"
        binding.floatingView.closeValue = "10,874.25"
        binding.floatingView.chgValue = "10,874.25(+7.76%)"
        binding.floatingView.amplValue = "10.25%"
        binding.floatingView.volValue = "233.54"
        binding.floatingView.txnValue = "16,332,234,546"
        binding.floatingView.changeType = KlineInfoView.ChangeType.Rise
        return binding?.root
    }

    /** Looks up a required child of [root], failing the way a generated view binding does when it is missing. */
    private inline fun <reified T : View> requireChildView(root: View, id: Int): T =
        t1_2.u(id, root) as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    private lateinit var binding: KlineTopConstraintBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // LiveData also delivers the current type on start, so the previews match the saved choice
        // right away.
        viewModel.type.observe(viewLifecycleOwner) { type ->
            when (type) {
                AbstractSettingViewModel.Type.Window -> {
                    binding.lowText.isSelected = true
                    binding.highText.isSelected = false
                    binding.floatingView.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the hidden preview's space, so switching
                    // types does not reflow the layout.
                    binding.topEmbedView.visibility = View.INVISIBLE
                }

                AbstractSettingViewModel.Type.Layer -> {
                    binding.lowText.isSelected = false
                    binding.highText.isSelected = true
                    binding.floatingView.visibility = View.INVISIBLE
                    binding.topEmbedView.visibility = View.VISIBLE
                }

                else -> {
                    binding.lowText.isSelected = false
                    binding.highText.isSelected = false
                    binding.floatingView.visibility = View.INVISIBLE
                    binding.topEmbedView.visibility = View.INVISIBLE
                }
            }
        }
        // A click only updates the ViewModel; the observer above applies the visual change, so the
        // selection has a single source of truth.
        this.binding.lowText.setOnClickListener {
            viewModel.setType(AbstractSettingViewModel.Type.Window)
        }
        this.binding.highText.setOnClickListener {
            viewModel.setType(AbstractSettingViewModel.Type.Layer)
        }
        (activity as BaseActivity).setTitle(getStringOrEmpty(CommonR.string.abstract_on_kline))
    }

}
