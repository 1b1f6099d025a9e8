package com.landaza.notification

import androidx.lifecycle.ViewModel
import app.config6.TopicSubscriptionApi
import app.notification.PushTopicApi
import app.observer2.ResultObserver
import com.landaza.base.ext.applyIoToMain
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Push settings: which notification categories this device gets pushes for. The screen loads the
 * server's subscribed categories into [mutableState]; a switch changes the category at once and
 * subscribes or unsubscribes it on the server, switching back when that fails.
 */
class PushSettingsViewModel : ViewModel() {
    @JvmField
    val mutableState = MutableStateFlow(PushSettingsUiState())

    @JvmField
    val pushRepository: TopicSubscriptionApi? = PushTopicApi()

    @JvmField
    val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    fun setCategoryEnabled(tab: NotificationTab, enabled: Boolean) {
        val category = tab.apiCategory
        val previous = mutableState.value.categoryStates[category] ?: true
        putCategory(category, enabled)
        val repository = pushRepository ?: return
        val request = if (enabled) repository.subscribeTopic(category) else repository.unsubscribeTopic(category)
        val observer = request.applyIoToMain().subscribeWith(object : ResultObserver<Any?>() {
            override fun onSuccess(result: Any?) {}

            override fun onFailure(e: Throwable) {
                putCategory(category, previous)
            }
        })
        compositeDisposable.add(observer)
    }

    /** The same switch, as the news row calls it. */
    fun setTabPushEnabled(tab: NotificationTab, enabled: Boolean) = setCategoryEnabled(tab, enabled)

    private fun putCategory(category: String, enabled: Boolean) {
        mutableState.update { it.copy(categoryStates = it.categoryStates + (category to enabled)) }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
