/*
 * Lets the user pick "lastPrice" or "markPrice" as the profit and loss basis in a swipeable bottom
 * sheet. onCreate inflates and checks the layout and keeps a binding, and onViewCreated restores
 * the saved basis and wires the two rows to selectPriceBasis. A new choice is shown at once and
 * then sent as an Rx request that runs on the IO scheduler and is observed on the main one;
 * PnlBasisSubscriber handles its result. The loading flag blocks repeat taps while a request runs,
 * and onDestroyView disposes that request.
 */
package com.landaza.futures.common.position.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout

import app.block.PnlPriceBasisBlock
import app.ui.binding.ImageRowBinding
import locator.ServiceLocator
import mainthread.MainScheduler
import schedulers.IoScheduler
import futures.navigation.SessionProvider

import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.futures.common.R

import io.reactivex.disposables.CompositeDisposable

class FuturePnlPriceBasisDialog : BaseSwipeBottomSheetDialogFragment() {
    /**
     * Holds the running basis request so onDestroyView can dispose it.
     */
    val disposables = CompositeDisposable()

    /**
     * Any value other than "markPrice" shows the last price row as selected.
     */
    var priceBasis: String = "lastPrice"

    /**
     * Set when a request starts and reset by doOnTerminate on success or error.
     */
    var loading: Boolean = false

    var binding: ImageRowBinding? = null

    fun selectPriceBasis(type: String) {
        if (loading) return
        // Tapping the current basis closes the dialog without sending a request.
        if (type == priceBasis) {
            dismissDialog()
            return
        }
        priceBasis = type
        refreshSelection()
        // With no session or balance provider, the new selection stays shown but nothing is sent
        // and loading stays false.
        val symbol = SessionProvider.get()?.balanceProvider?.isSymbolTradable(type) ?: return
        loading = true
        val sub = symbol
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .doOnTerminate { loading = false }
            .subscribeWith(PnlBasisSubscriber(this@FuturePnlPriceBasisDialog, type))
        disposables.add(sub)
    }

    fun refreshSelection() {
        // Does nothing while binding is null, that is, before onCreate succeeds or after
        // onDestroyView. For "markPrice" the right row is selected and the left icon becomes
        // INVISIBLE, so it keeps its space.
        binding?.apply {
            val isMark = (priceBasis == "markPrice")
            rightContainer.isSelected = isMark
            leftContainer.isSelected = !isMark
            rightIcon.visibility = if (isMark) View.VISIBLE else View.INVISIBLE
            leftIcon.visibility = if (!isMark) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.future_pnl_select_basis)
        val view = LayoutInflater
            .from(requireContext())
            .inflate(R.layout.futures_dialog_select_price_basis, null, false)
        // Every required child view must be present; the ID of the first missing one is reported
        var missingId = R.id.lastPriceIv
        val lastPriceIv = t1_2.u(missingId, view) as AppCompatImageView?
        if (lastPriceIv != null) {
            missingId = R.id.lastPriceLayout
            val lastPriceLayout = t1_2.u(missingId, view) as ConstraintLayout?
            if (lastPriceLayout != null) {
                missingId = R.id.lastPriceTipTv
                // The tip and title text views are only checked for presence; the binding does not
                // keep them.
                if ((t1_2.u(missingId, view) as AppCompatTextView?) != null) {
                    missingId = R.id.lastPriceTitleTv
                    if ((t1_2.u(missingId, view) as AppCompatTextView?) != null) {
                        missingId = R.id.markPriceIv
                        val markPriceIv = t1_2.u(missingId, view) as AppCompatImageView?
                        if (markPriceIv != null) {
                            missingId = R.id.markPriceLayout
                            val markPriceLayout = t1_2.u(missingId, view) as ConstraintLayout?
                            if (markPriceLayout != null) {
                                missingId = R.id.markPriceTipTv
                                if ((t1_2.u(missingId, view) as AppCompatTextView?) != null) {
                                    missingId = R.id.markPriceTitleTv
                                    if ((t1_2.u(missingId, view) as AppCompatTextView?) != null) {
                                        binding = ImageRowBinding(
                                            view as ConstraintLayout,
                                            lastPriceIv,
                                            lastPriceLayout,
                                            markPriceIv,
                                            markPriceLayout
                                        )
                                        // The content view is set only after all eight views were
                                        // found.
                                        contentView = view
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Disposing the request first stops its result from arriving after the view is gone.
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val saved = ServiceLocator
            .get(PnlPriceBasisBlock::class.java)
            ?.value as String?
        priceBasis = if (saved.isNullOrEmpty()) "lastPrice" else saved
        binding?.rightContainer?.setOnClickListener { selectPriceBasis("markPrice") }
        binding?.leftContainer?.setOnClickListener { selectPriceBasis("lastPrice") }
        refreshSelection()
    }
}
