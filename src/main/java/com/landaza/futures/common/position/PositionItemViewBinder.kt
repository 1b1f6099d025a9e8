/*
 * Binds one position row without blocking the caller. The binder holds pixel sizes for icons and
 * gaps, and its bindV2 starts a coroutine in the given lifecycle scope. That coroutine calls the
 * suspend extension on PositionDetailBinding, which builds a PositionItemBindAction and runs it.
 * Callers with a differently named callback set pass through the binder's parameters, which map
 * onto the extension's names. The returned Job lets a caller cancel a bind that is still running,
 * for example when the row is rebound to another item.
 */
package com.landaza.futures.common.position

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.compose.g_2
import app.ui.binding.PositionDetailBinding
import com.landaza.finance.bean.FuturePosition
import com.landaza.base.ext.dpToPx
import com.landaza.futures.position.FuturePositionAction
import com.landaza.futures.position.FuturePositionLambda
import com.landaza.futures.position.PositionActionCallback
import com.landaza.futures.position.PositionUnitSelectionAction
import futures.position.FuturePositionItemVO
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PositionItemViewBinder(val itemType: Int) {

    /**
     * Each value is converted from dp once per binder, and the binder goes into the bind flow with
     * the row, so the flow can read these sizes.
     */
    val iconSize = dpToPx(18)

    val gapSize = dpToPx(3)

    /**
     * Parameter names differ from the extension's: action2 becomes onCloseClick, override becomes
     * onShowPositionInfo, lambda becomes unitSelectionLambda, action becomes onChartOrderUpdate
     * and dialogLambda becomes closeProfitCallback.
     */
    @SuppressLint("SetTextI18n")
    fun bindV2(
        context: Context,
        scope: LifecycleCoroutineScope,
        binding: PositionDetailBinding,
        item: FuturePositionItemVO,
        onUpdate: (() -> Unit)? = null,
        override: FuturePositionLambda? = null,
        lambda: FuturePositionAction? = null,
        action: g_2? = null,
        action2: PositionActionCallback? = null,
        dialogLambda: PositionUnitSelectionAction? = null,
        fragmentManager: FragmentManager? = null,
        onFutureAction: (View, FuturePosition) -> Unit
    ): Job =

        scope.launch {
            // The coroutine belongs to a LifecycleCoroutineScope, so it is cancelled with that
            // lifecycle, and the Job completes only when the suspending bind returns.
            binding.bindV2(
                item, this@PositionItemViewBinder,
                onPositionViewUpdate = onUpdate,
                fragmentManager = fragmentManager,
                onCloseClick = action2,
                onShowPositionInfo = override,
                unitSelectionLambda = lambda,
                onChartOrderUpdate = action,
                closeProfitCallback = dialogLambda,
                onFutureAction = onFutureAction
            )
        }

}

/**
 * Writes [item] into the row through its bind flow (PositionItemBindAction). Each view's click runs the callback
 * that the row's delegate builds for it: symbol and tag [onPositionViewUpdate], unit title [closeProfitCallback],
 * PnL title [onCloseClick], margin [unitSelectionLambda], liquidation price [onChartOrderUpdate], TP/SL
 * [onShowPositionInfo] and share [onFutureAction], which gets the view and the position. No fragment manager, no bind.
 */
suspend fun PositionDetailBinding.bindV2(
    item: FuturePositionItemVO,
    binder: PositionItemViewBinder,
    onPositionViewUpdate: (() -> Unit)?,
    fragmentManager: FragmentManager?,
    onCloseClick: PositionActionCallback?,
    onShowPositionInfo: FuturePositionLambda?,
    unitSelectionLambda: FuturePositionAction?,
    onChartOrderUpdate: g_2?,
    closeProfitCallback: PositionUnitSelectionAction?,
    onFutureAction: (View, FuturePosition) -> Unit,
) {
    // PositionItemBindAction needs a non-null manager, so a missing one is handled here, before
    // the flow is built.
    val manager = fragmentManager ?: return
    // Arguments are positional and must keep the constructor's order; wrapping each nullable
    // callback makes a missing one a no-op instead of a null for the flow.
    PositionItemBindAction(
        this, item, binder,
        { closeProfitCallback?.invoke() },
        manager,
        { onCloseClick?.invoke() },
        { onPositionViewUpdate?.invoke() },
        root.context,
        { unitSelectionLambda?.invoke() },
        { onChartOrderUpdate?.invoke() },
        { view -> onShowPositionInfo?.invoke(view) },
        { view, position -> onFutureAction(view, position) },
    ).run()
}
