/*
 * A bottom-sheet dialog that lists the given futures positions so each one's margin mode can be
 * switched. initViews checks that the layout holds every required view, builds the binding, clears
 * the adjustment error on a view model shared with the activity, and fills a MarginModeAdapter
 * with a copy of the positions. It then sizes the list to fit the screen. The confirm button
 * starts disabled while the adapter reports isolated positions, and both confirm and close only
 * dismiss the dialog.
 */
package com.landaza.futures.preference.multiassets

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.DialogFuturePositionAdjustmentBinding
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.common.R as CommonR
import com.landaza.finance.bean.FuturePosition
import com.landaza.trade.sdk.component.CallbackDispatcher
import com.landaza.futures.R
import futures.marginmode.MarginModeAdapter
import app.futures.position.FuturePositionViewModel2
import app.futures.position.ViewModelFactory

class FuturePositionAdjustmentDialog(val positions: List<FuturePosition>) :
    BaseBottomDialogFragment() {
    private val tag: String = "FuturePositionAdjustmentDialog"

    var binding: DialogFuturePositionAdjustmentBinding? = null
    var viewModel: FuturePositionViewModel2? = null
    var adapter: MarginModeAdapter? = null

    override fun getLogTag(): String {
        return tag
    }

    override fun getLayoutId(): Int {
        return R.layout.um_dialog_future_position_adjustment
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // A required view that is absent from the layout is an error
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup casts to the nullable view type and falls to missingView when absent, so a
        // missing view fails at once with its resource name.
        val btnConfirm = t1_2.u(R.id.btnConfirm, view) as AsterButton? ?: missingView(R.id.btnConfirm)
        val ivClose = t1_2.u(R.id.ivClose, view) as ImageView? ?: missingView(R.id.ivClose)
        val rvSymbol = t1_2.u(R.id.rvSymbol, view) as RecyclerView? ?: missingView(R.id.rvSymbol)
        // The two text views are fetched only to check that they exist; the binding does not keep
        // them.
        t1_2.u(R.id.tvPositionAdjustmentDesc, view) as TextView? ?: missingView(R.id.tvPositionAdjustmentDesc)
        t1_2.u(R.id.tvPositionAdjustmentTitle, view) as TextView? ?: missingView(R.id.tvPositionAdjustmentTitle)
        val tvTips = t1_2.u(R.id.tvTips, view) as TextView? ?: missingView(R.id.tvTips)
        binding = DialogFuturePositionAdjustmentBinding(view as ConstraintLayout, btnConfirm, ivClose, rvSymbol, tvTips)

        // The view model is scoped to the activity, so it outlives this dialog; clearing
        // adjustmentError drops any error left from an earlier opening.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory())
            .get(FuturePositionViewModel2::class.java)
            .also { it.adjustmentError.value = null }
        adapter = MarginModeAdapter().also { marginAdapter ->
            marginAdapter.items = ArrayList(positions)
            // The row's switch hands its position to CallbackDispatcher kind 20: the margin-type change through this
            // dialog's view model, then the confirm button's state.
            marginAdapter.listener = CallbackDispatcher(this, 20)
        }
        binding?.rvSymbol?.let {
            // The list may take at most the display height minus dp_280.
            val screenHeight =
                requireContext().resources.displayMetrics.heightPixels - requireContext().resources.getDimensionPixelSize(
                    CommonR.dimen.dp_280
                )
            val listHeight =
                requireContext().resources.getDimensionPixelSize(CommonR.dimen.dp_40) * positions.size
            // Rows are dp_40 each, and the smaller of the list height and the cap wins. For
            // example, 20 rows of 120 px give 2400 px, which is capped to 1560 px on a 2400 px
            // screen where dp_280 is 840 px. An empty list gives a height of 0.
            val height = if (listHeight > screenHeight) screenHeight else listHeight
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            it.layoutParams.height = height
        }
        if (adapter?.hasIsolatedPositions() == true) {
            binding?.btnConfirm?.isEnabled = false
        } else {
            binding?.btnConfirm?.isEnabled = true
        }
        // Neither button applies anything itself; dismissAllowingStateLoss still dismisses after
        // the fragment state is saved, where dismiss would throw.
        binding?.btnConfirm?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding?.ivClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

}
