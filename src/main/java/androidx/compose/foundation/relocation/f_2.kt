package androidx.compose.foundation.relocation

import com.landaza.futures.common.twap.model.TwapStatus
import com.landaza.futures.features.twap.TwapRequestCallable
import com.landaza.futures.features.twap.TwapViewModel
import io.reactivex.disposables.Disposable
import app.domain.UrlBuilder
import com.landaza.base.ext.ioToMain
import com.landaza.network.NetworkClient
import com.landaza.notification.NotificationListViewModel
import com.landaza.notification.NotificationTab
import com.landaza.notification.TabUnreadClearSubscriber
import io.reactivex.Observable
import response.Response2
import com.google.gson.reflect.TypeToken

/**
 * Merged lambdas, picked by [kind]; each returns the subscription of the request it starts (null when it
 * starts none), as the view model's launchRequest / addLazyDisposable take it.
 * - 1: a TWAP order detail's sub-order refresh (status, strategy id, view model), from page 1 as
 *   the first commit's t1_2 refresh asks it: the job of [TwapRequestCallable].
 * - 3: the notification center's mark-all-read of one tab (view model, API category, tab).
 * - 4: an option row's click of the select-one bottom sheet (onSelect, item, onDismiss).
 * - 6: an open order's chase-order detail (open-order view model, order symbol, detail-dialog callback).
 */
class f_2(
    private val a: Any?,
    private val kind: Int,
    private val b: Any?,
    private val c: Any?,
) : () -> Disposable? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Disposable? = when (kind) {
        1 -> TwapRequestCallable(a as TwapStatus, b as String, 1, c as TwapViewModel).invoke() as Disposable?
        3 -> {
            // (NotificationListViewModel, apiCategory, NotificationTab): the server's mark-read of the tab's category (no
            // message id), whose answer TabUnreadClearSubscriber(viewModel, tab) mirrors in the tab's list and the unread counts
            (NetworkClient.postJsonAuthenticated(NetworkClient.instance, UrlBuilder.build("/bapi/futures/v1/private/notification/push/notification/mark-read"),
                null, mapOf("category" to b), object : TypeToken<Response2<Any>>() {}.type) as Observable<Any?>).ioToMain()
                .subscribeWith(TabUnreadClearSubscriber(a as NotificationListViewModel, c as NotificationTab))
        }
        4 -> {
            // The row's click: the item is selected, then the sheet is dismissed. The click's result is not read.
            (a as (Any?) -> Any?).invoke(b)
            (c as () -> Any?).invoke()
            null
        }
        else -> {
            // Kind 6 (UmOpenOrderViewModel, symbol, OpenOrderActionLambda): the chase-order history request for
            // the order, whose answer ChaseOrderHistoryCallback(viewModel, callback) hands to the detail dialog,
            // is in no file (the trade API holds no chase history call), so no request is made here and there
            // is no subscription.
            null
        }
    }
}
