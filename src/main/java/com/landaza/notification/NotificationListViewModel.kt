package com.landaza.notification

import android.content.Context
import api2.ApiRequest
import api2.NotificationApi
import com.landaza.base.ext.ioToMain
import com.landaza.grid.repo.net.SortComparator
import com.landaza.util.model.BaseViewModel
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import router.RouteBuilder

/**
 * The notification center's lists: one state flow per tab, filled page by page from the list
 * endpoint by [TabLoadSubscriber].
 */
class NotificationListViewModel : BaseViewModel() {

    @JvmField
    val tabStates: Map<NotificationTab, MutableStateFlow<NotificationUIState>> =
        NotificationTab.entries.associateWith { MutableStateFlow(NotificationUIState()) }

    /** The list endpoint: query(category, lastId) gives one page after lastId. */
    val repository: ApiRequest = NotificationApi()

    /** Loads the tab's first page, unless it already holds items. */
    fun loadTab(tab: NotificationTab) {
        val flow = tabStates[tab] ?: return
        if (flow.value.groups.isEmpty()) {
            loadNotifications(tab)
        }
    }

    /** Reloads the tab from its first page; a load already running for the tab is left alone. */
    fun loadNotifications(tab: NotificationTab) {
        val flow = tabStates[tab] ?: return
        if (flow.value.isLoading) return
        flow.update { it.copy(isLoading = true, isError = false) }
        request(NotificationUIState(), flow, tab, null)
    }

    /** Loads the page after the tab's last item while more are on the server. */
    fun loadMore(tab: NotificationTab) {
        val flow = tabStates[tab] ?: return
        val value = flow.value
        if (value.isLoading || !value.hasMore) return
        flow.update { it.copy(isLoading = true) }
        request(value, flow, tab, value.cursor)
    }

    private fun request(
        base: NotificationUIState,
        flow: MutableStateFlow<NotificationUIState>,
        tab: NotificationTab,
        cursor: Long?,
    ) {
        @Suppress("UNCHECKED_CAST")
        val observer = (repository.query(tab.apiCategory, cursor) as Observable<Any?>?)
            ?.ioToMain()
            ?.subscribeWith(TabLoadSubscriber(base, this, flow, tab))
        if (observer != null) {
            addDisposable(observer)
        } else {
            flow.update { it.copy(isLoading = false) }
        }
    }

    /** Marks the item read (here and on the server) and opens its link. */
    fun onItemClick(context: Context, item: NotificationItem) {
        if (!item.isRead) {
            markRead(item)
            item.id.toLongOrNull()?.let { id ->
                (NotificationApi.markNotificationRead(id) as Observable<Any?>).ioToMain()
                    .subscribe({ UnreadCountStore.refreshUnreadCount() }, { })
                    .let { addDisposable(it) }
            }
        }
        val navigation = item.navigation
        if (!navigation.isNullOrEmpty()) {
            RouteBuilder().path(navigation).navigation(context)
        }
    }

    private fun markRead(item: NotificationItem) {
        val flow = tabStates[item.tab] ?: return
        flow.update { state ->
            state.copy(groups = state.groups.map { group ->
                NotificationGroup(group.dateLabel, group.items.map { if (it.id == item.id) it.markAsRead() else it })
            })
        }
    }

    companion object {
        private const val DATE_PATTERN = "yyyy-MM-dd"

        /** The list row of one server message of [tab]. */
        @JvmStatic
        fun toUiItem(viewModel: NotificationListViewModel, message: NotificationMessagePo, tab: NotificationTab): NotificationItem {
            val iconUrl = message.params["iconUrl"] ?: message.params["icon"]
            val iconType = when {
                tab == NotificationTab.RISK_ALERT -> NotificationIconType.RISK_WARNING
                !iconUrl.isNullOrEmpty() -> NotificationIconType.COIN
                else -> NotificationIconType.DEFAULT
            }
            return NotificationItem(
                id = message.id.toString(),
                tab = tab,
                title = message.title ?: "",
                description = message.body,
                time = message.dbCreateTime,
                navigation = message.navigation,
                iconUrl = iconUrl,
                iconType = iconType,
                isRead = message.read,
            )
        }

        /** Groups the items, newest first (SortComparator kind 4), under their day. */
        @JvmStatic
        fun groupByDate(viewModel: NotificationListViewModel, items: List<NotificationItem>): List<NotificationGroup> {
            val format = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
            val byDay = LinkedHashMap<String, MutableList<NotificationItem>>()
            for (item in items.sortedWith(SortComparator(4))) {
                val label = if (item.time == 0L) "" else format.format(Date(item.time))
                byDay.getOrPut(label) { ArrayList() }.add(item)
            }
            return byDay.map { (label, dayItems) -> NotificationGroup(label, dayItems) }
        }
    }
}
