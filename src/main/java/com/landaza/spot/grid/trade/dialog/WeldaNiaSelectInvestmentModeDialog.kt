/*
 * Shows a bottom list dialog for choosing between the SINGLE and BOTH investment modes.
 * initContentView reads the base asset, quote asset and current mode from the arguments. It wires
 * the cancel text to dismiss and binds both modes into a RecyclerView through GenericAdapter and
 * InvestmentModeItemBinder, which receives this dialog. The caller sets onDismissCallback, and
 * onDismiss runs it after the base handling.
 */
package com.landaza.spot.grid.trade.dialog

import orderdetail.pager.GenericAdapter
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landaza.finance.R as FinanceR
import com.landaza.marketdetail.kline.skyline.SkylineDispatchFunction0
import com.landaza.spot.R
import com.landaza.spot.grid.trade.component.WeldaNiaActionHandler
import com.landaza.spot.grid.trade.model.WeldaNiaInvestmentMode
import com.landaza.util.AppConfig
import com.landaza.widget.BottomListDialog
import io.sentry.android.core.b1_2

class WeldaNiaSelectInvestmentModeDialog : BottomListDialog() {

    /**
     * Invoked on every dismiss, whatever caused it; a null value is skipped.
     */
    var onDismissCallback: SkylineDispatchFunction0? = null

    override fun getBackgroundRes(): Int = FinanceR.drawable.finance_bg_round_bottom_dialog_fragment

    override fun getLayoutRes(): Int {
        return R.layout.spot_grid_dialog_select_investment_mode
    }

    var modeSelector: WeldaNiaActionHandler? = null

    /**
     * Any exception thrown here, including one from super.show, is caught. Outside debug builds it
     * is dropped without a log, so the dialog silently does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = a_2(manager)
            transaction.f(this)
            transaction.l()
            super.show(manager, tag)
        } catch (e: Exception) {
            val message = e.message ?: ""
            if (AppConfig.debugEnabled) {
                b1_2.c("OrbitLog", message)
            }
        }
    }

    override fun initContentView(contentView: View) {
        // Missing arguments fall back to empty strings instead of failing, so rows may render
        // without asset names.
        val baseAsset = arguments?.getString("bundle_base_asset") ?: ""
        val quoteAsset = arguments?.getString("bundle_quote_asset") ?: ""
        val investmentMode = arguments?.getString("bundle_mode") ?: ""
        val tvCancel: View = contentView.findViewById(R.id.tvCancel)
        tvCancel.setOnClickListener {
            dismiss()
        }
        // This list order decides the row order: SINGLE first, then BOTH.
        val data = listOf(WeldaNiaInvestmentMode.SINGLE, WeldaNiaInvestmentMode.BOTH)
        // The cast to a function type is unchecked, so a binder that cannot be called as (mode,
        // view) would fail only when a row is bound.
        val adapter = GenericAdapter(
            requireContext(), R.layout.spot_grid_item_select_investment_mode, data,
            @Suppress("UNCHECKED_CAST")
            (InvestmentModeItemBinder(quoteAsset, baseAsset, investmentMode, this@WeldaNiaSelectInvestmentModeDialog)
                as (WeldaNiaInvestmentMode, View) -> Unit),
        ).also { investmentModeAdapter = it }
        val rvList: RecyclerView = contentView.findViewById(R.id.rvList)
        rvList.setLayoutManager(LinearLayoutManager(context))
        rvList.setAdapter(adapter)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback runs after super.onDismiss, so the base dismissal work is already done when
        // the caller reacts.
        onDismissCallback?.invoke()
    }

    /**
     * This stays null until initContentView has run.
     */
    @JvmField var investmentModeAdapter: GenericAdapter<WeldaNiaInvestmentMode>? = null

}
