/*
 * Shows a bottom-sheet confirmation for terminating the grid passed under "bundle_data". initViews
 * picks the tip text from strategyStatus and cos and shows the yes/no choice only for grids that
 * are not "NEW". It links that choice's two checkboxes and sets TerminateGridClickListener as the
 * confirm handler. TradeCallback is a ResultObserver holding the dialog and the refresh listener.
 * It ends the loading view on both outcomes, and only on success does it dismiss the dialog,
 * refresh assets and notify the listener.
 */
package com.landaza.spot.grid.running

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.spot.R
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import com.landaza.util.ApplicationHolder
import app.provider4.ProviderResolver
import app.wallet2.UserAssetsDataBlock
import app.observer2.ResultObserver
import service.ServiceLocator
import spot.binding.CancelOrderBinding
import alert.AlertSummary

class WeldaNiaTerminalDialog : BaseBottomDialogFragment() {

    private val layoutId: Int = R.layout.spot_dialog_grid_terminal

    private val binding: CancelOrderBinding by viewBinding(CancelOrderBinding::bind, R.id.root)

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getLogTag(): String {
        return "WeldaNiaTerminalDialog"
    }

    class TradeCallback(
        private val dialog: WeldaNiaTerminalDialog,
        private val listener: GridRefreshListener?
    ) : ResultObserver<AlertSummary>() {
        /**
         * Both outcomes end the loading; only success closes the dialog, refreshes assets and notifies
         * the listener (a failure leaves the dialog open with its error shown).
         */
        override fun onFailure(error: Throwable) {
            dialog.showError(error)
            dialog.finishView()
        }

        override fun onSuccess(data: AlertSummary?) {
            dialog.dismiss()
            dialog.finishView()
            // The asset refresh runs only when an assets implementation resolves for the app context.
            ProviderResolver.resolveImplementation(ApplicationHolder.getAppContext())
                ?.let { ServiceLocator.refresh(UserAssetsDataBlock::class.java) }

            // Null when neither host implements GridRefreshListener, and then no refresh is sent.
            listener?.onRefresh()
        }

    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The parent fragment is checked before the activity.
        val listener: GridRefreshListener? = (parentFragment as? GridRefreshListener)
            ?: activity as? GridRefreshListener

        // Without an OpenGrid argument setup stops here, leaving every view in its layout state
        // with no click handlers.
        val gridData: OpenGrid = requireArguments().getParcelable("bundle_data") ?: return
        val openGrid = gridData

        val isNew = openGrid.strategyStatus == "NEW"
        val binding = this.binding
        val cbNo = binding.cbNo
        val cbYes = binding.cbYes
        // A "NEW" grid and a grid with cos false both get the cos-disable tip; only a started grid
        // with cos true gets the tip naming base and quote assets.
        binding.tvTerminalTips.text = if (isNew) {
            getString(R.string.spot_grid_terminal_cos_disable_tips, openGrid.getUISymbol())
        } else if (openGrid.cos) {
            getString(
                R.string.spot_grid_terminal_tips,
                openGrid.getUISymbol(), openGrid.baseAsset, openGrid.quoteAsset
            )
        } else {
            getString(R.string.spot_grid_terminal_cos_disable_tips, openGrid.getUISymbol())
        }

        // The cancel-all-orders note shows only in that cos case; the cps choice and its divider
        // show for every grid that is not "NEW".
        binding.tvCancelAllOrderTips.isVisible = !isNew && openGrid.cos
        binding.groupCpsSelect.isVisible = !isNew
        binding.viewLine.isVisible = !isNew
        binding.tvHelpBuyTipCompletion.text =
            getString(R.string.spot_grid_help_buy_tip_completion, openGrid.baseAsset)
        binding.tvHandleMyselfTipCompletion.text =
            getString(R.string.spot_grid_handle_myself_tip_completion, openGrid.baseAsset)
        cbYes.isChecked = openGrid.cps
        cbNo.isChecked = !openGrid.cps
        // Each click sets the other box to the opposite state, so exactly one of the pair stays
        // checked, like a two-option radio group.
        cbYes.setOnClickListener { v: View? ->
            cbNo.isChecked = !cbYes.isChecked
        }
        cbNo.setOnClickListener { v: View? ->
            cbYes.isChecked = !cbNo.isChecked
        }
        binding.ivClose.setOnClickListener { v: View? -> this.dismiss() }
        binding.tvCancel.setOnClickListener { v: View? -> this.dismiss() }
        binding.tvConfirm.setOnClickListener(
            TerminateGridClickListener(
                this,
                isNew,
                openGrid,
                binding,
                listener
            )
        )
    }

    /**
     * Nothing to load; all setup happens in initViews.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }
}
