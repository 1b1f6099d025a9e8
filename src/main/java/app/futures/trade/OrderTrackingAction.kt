/*
 * Two Function1 objects. One fills a tracking event with the counts and fail reasons of a batch
 * order. The other passes a click on an open-order row's button to the adapter's cancel listener
 * with that row's item.
 */
package app.futures.trade

import app.futures.positionhistory.FutureOpenOrderAdapter
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.track.EventParams
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.util.JsonUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * 下单事件
 * 下单成功/失败上报
 */
internal class OrderTrackingAction(
    private val successCount: Int,
    private val targetInt: Ref.IntRef,
    private val errorMessages: List<*>
) : Function1<EventParams, kotlin.Unit?> {
    /**
     * The fail count is read from the IntRef when the event is built, not when this object is
     * made, so later changes to the ref are reported.
     */
    override fun invoke(params: EventParams): kotlin.Unit {
        // Placed is failed plus succeeded: with 3 successes and 2 failures, 5 is reported.
        params.putInt(targetInt.element + this.successCount, "place_order_amount")
        params.putInt(successCount, "success_order_amount")
        params.putInt(targetInt.element, "fail_order_amount")
        // The error list is sent as one JSON string.
        params.putString("fail_reason", JsonUtils.toJson(errorMessages))
        return kotlin.Unit
    }


}

/**
 * 委托单按钮点击，回调给列表的监听
 */
internal class OpenOrderButtonAction(
    private val adapter: FutureOpenOrderAdapter,
    private val position: Int,
    private val item: FutureHistoryOpenOrderItemBean
) : Function1<AsterButton, kotlin.Unit?> {
    override fun invoke(button: AsterButton): kotlin.Unit {
        // This does nothing when the adapter has no cancel listener (the row's cancel button).
        adapter.cancelListener?.onClick(button, item)
        return kotlin.Unit
    }
}
