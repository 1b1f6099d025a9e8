/*
 * Narrows the history-by-type screen to cross collateral records by hiding the symbol filter and
 * offering only a type filter with borrow, repay and interest.
 */
package com.landaza.futures.history

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.order.dialog.SymbolFilterHolder
import ui.edgetoedge.DialogUtils

class FutureCrossCollateralHistoryFragment : FutureHistoryByTypeFragment() {

    val collateralTypes = arrayListOf("BORROW", "REPAY", "INTEREST")

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // When loadingBinding is null the filter layout is left as the base class set it;
        // otherwise the type title gets a 15 dp start margin.
        loadingBinding?.run {
            symbolFilter.visibility = View.GONE
            separator.visibility = View.GONE
            typeFilter.visibility = View.VISIBLE
            (typeTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = DialogUtils.dpToPx(15)
        }
        val holder = SymbolFilterHolder(view, childFragmentManager)
        holder.bracketProvider = CrossCollateralHistoryListener(this)
        holder.typeFormatter = HistoryTypeLabelResolver(this)
        holder.addFilterOptions(arrayListOf(), collateralTypes)
        // The type selection is stored in selectedSymbol, and the label is set to match the preset
        // BORROW.
        holder.selectedSymbol = "BORROW"
        holder.typeText.setText(holder.typeFormatter.format("BORROW", false))
    }
}
