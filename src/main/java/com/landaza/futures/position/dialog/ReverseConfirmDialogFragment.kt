/*
 * Shows a bottom sheet, built with Compose inside the base tip dialog, that asks the user to
 * confirm reversing a futures position. create stores the position in the arguments and sets the
 * two callbacks. The position is read lazily from those arguments, and the sheet's price follows
 * market updates for the same symbol. Confirming sets confirmed, passes the position to onConfirm
 * and dismisses. Any other dismissal calls onCancel once from onDismiss, after which both
 * callbacks are cleared.
 */
package com.landaza.futures.position.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.landaza.base.dialog.BottomTipDialogFragment
import com.landaza.common.R
import com.landaza.finance.bean.FuturePosition
import app.currency.FutureMarketDataBlock
import service.ServiceLocator

class ReverseConfirmDialogFragment : BottomTipDialogFragment() {

    /**
     * Callbacks are plain fields, not arguments, so a fragment the system recreates has them null.
     */
    var onConfirm: ((Boolean, FuturePosition) -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var confirmed = false

    /**
     * Uses the typed getParcelable on API 33 and later and the deprecated form before it. The
     * value is null when the arguments or the key are missing.
     */
    val positionLazy: kotlin.Lazy<FuturePosition?> = lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_POSITION", FuturePosition::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("KEY_POSITION")
            }
        }
    }
    /**
     * A zero or missing amount gives false.
     */
    val isLongLazy: kotlin.Lazy<Boolean> = lazy {
        (positionLazy.value?.positionAmount ?: 0.0) > 0.0
    }

    override fun initData(bundle: Bundle?) {
        // The title is set before calling the base so it is in the arguments when the base's
        // initData runs. With null arguments no title is added.
        arguments?.putString("title", getString(R.string.future_title_reverse_position))
        super.initData(bundle)
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // onCancel fires only when the sheet closes without confirming. Clearing both callbacks
        // afterwards drops the references to the caller.
        if (!confirmed) onCancel?.invoke()
        onConfirm = null
        onCancel = null
    }

    override fun getContentLayoutRes(): Int? = com.landaza.futures.R.layout.futures_layout_reverse_position_content

    override fun onCustomViewInflated(view: View) {
        // The content layout's root must be a ComposeView, or this cast throws. The tags give
        // Compose in the dialog window its lifecycle, saved-state and ViewModel-store owners.
        val composeView = view as ComposeView
        composeView.setViewTreeLifecycleOwner(this)
        composeView.setTag(
            androidx.savedstate.R.id.view_tree_saved_state_registry_owner, this
        )
        composeView.setTag(
            androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, this
        )

        val pos = positionLazy.value
        // The price starts from the position's last price, or "" without a position. Market ticks
        // for the same symbol replace it, and a null markPrice keeps the old value.
        val currentPrice = mutableStateOf(pos?.lastPrice ?: "")

        // 订阅行情数据, 更新价格
        val markUpd = ServiceLocator.getBlock(FutureMarketDataBlock::class.java)
        markUpd?.observe(this@ReverseConfirmDialogFragment, Observer { asset ->
            if (asset?.symbol == pos?.symbol) {
                currentPrice.value = asset?.markPrice ?: currentPrice.value
            }
        })

        composeView.setContent {
            val position by positionLazy
            ReversePositionSheet(
                position,
                currentPrice,
                { isConfirm ->
                    if (isConfirm) {
                        // confirmed is set before dismissing, so onDismiss does not also call
                        // onCancel.
                        confirmed = true
                        position?.let { onConfirm?.invoke(true, it) }
                        dismissAllowingStateLoss()
                    } else {
                        dismissAllowingStateLoss()
                    }
                },
            )
        }
    }

    companion object Creator {
        fun create(
            position: FuturePosition,
            onCancel: (() -> Unit)?,
            onConfirm: (Boolean, FuturePosition) -> Unit,
        ): ReverseConfirmDialogFragment {
            val bundle = Bundle()
            bundle.putParcelable("KEY_POSITION", position)
            val dialog = ReverseConfirmDialogFragment()
            dialog.arguments = bundle
            dialog.onConfirm = onConfirm
            dialog.onCancel = onCancel
            return dialog
        }
    }
}
