/*
 * Shows a toast for a scaled-order result, using the event's title and message in the component's
 * context. The event type picks the style: SUCCESS maps to SUCCESS, PARTIAL to DEFAULT and FAILED
 * to ERROR.
 */
package com.landaza.futures.trade.component

import com.velnenor.android.uikit.toast.KitToast
import com.landaza.futures.common.events.ScaledOrderToastEvent

internal class ScaledOrderToastHandler(
    private val component: UmTradePlaceOrderComponent
) {
    suspend fun onToast(event: ScaledOrderToastEvent) {
        val style = when (event.type) {
            ScaledOrderToastEvent.Type.SUCCESS -> KitToast.ToastStyle.SUCCESS
            ScaledOrderToastEvent.Type.PARTIAL -> KitToast.ToastStyle.DEFAULT
            ScaledOrderToastEvent.Type.FAILED -> KitToast.ToastStyle.ERROR
        }
        KitToast.show(
            component.context,
            event.title,
            event.message,
            0,
            1,
            style
        )
    }
}
