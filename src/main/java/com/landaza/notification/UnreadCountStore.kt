package com.landaza.notification

import api2.UnreadCountTypeToken
import app.domain.UrlBuilder
import com.landaza.network.NetworkClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import response.ResponseWrapper

/**
 * The unread notification counts shown on the bell and on each notification tab. Reading a tab
 * lowers them locally; refreshUnreadCount asks the server again.
 */
object UnreadCountStore {
    @JvmField
    val unreadTotal = MutableStateFlow(0)

    @JvmField
    val categoryUnreadCounts = MutableStateFlow<Map<NotificationTab, Int>>(emptyMap())

    val unreadTotalFlow: StateFlow<Int> = unreadTotal.asStateFlow()

    val categoryUnreadCountsFlow: StateFlow<Map<NotificationTab, Int>> = categoryUnreadCounts.asStateFlow()

    /** Loads the counts; a failed request keeps the current ones. */
    @JvmStatic
    fun refreshUnreadCount() {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance } ?: return
        val url = UrlBuilder.build("/bapi/futures/v1/private/notification/push/notification/unread-count")
        val request = NetworkClient.postJsonAuthenticated(client, url, null, emptyMap<String, Any>(), UnreadCountTypeToken().type)
            ?: return
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val counts = ((response as? ResponseWrapper<*>)?.result as? UnreadCountResponse) ?: return@subscribe
                unreadTotal.value = counts.total.coerceAtLeast(0)
                categoryUnreadCounts.value = NotificationTab.entries.associateWith { tab ->
                    counts.categoryCounts?.get(tab.apiCategory) ?: 0
                }
            }, { })
    }
}
