/*
 * Turns local broadcasts of the favorite-list-change action into Event<Unit>? values on a producer
 * channel for AssetItemViewModel. invoke registers an ActionMatchReceiver around a
 * FavoriteListChangeInvoker, emits null first, then suspends until the channel closes and
 * unregisters the receiver then. launchFavoriteRelay sends a single Event(Unit) into a given
 * producer.
 */
package com.landaza.marketdetail.vm

import android.app.Application
import android.content.IntentFilter
import androidx.lifecycle.viewModelScope
import com.landaza.finance.base.support.livedata.Event
import com.landaza.marketdetail.assets.vm.ActionMatchReceiver
import com.landaza.marketdetail.assets.vm.FavoriteActions
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import broadcast.LocalBroadcastRegistry as BroadcastManager

@Suppress("EXPERIMENTAL_API_USAGE")
internal class FlowFavoriteListChangeEvent1(private val outer: AssetItemViewModel) {
    companion object {
        fun launchFavoriteRelay(
            outer: AssetItemViewModel,
            scope: ProducerScope<Event<Unit>?>
        ) {
            // Launched in viewModelScope, not the producer's scope, so the caller does not wait
            // for the send to finish.
            outer.viewModelScope.launch { FlowFavoriteListChangeSend(scope).invoke() }
        }
    }

    suspend operator fun invoke(scope: ProducerScope<Event<Unit>?>) {
        val favoriteListChangeInvoker = FavoriteListChangeInvoker(outer, scope)
        val receiver = ActionMatchReceiver(favoriteListChangeInvoker)
        BroadcastManager.getInstance(outer.getApplication<Application>())
            .registerReceiver(
                receiver,
                IntentFilter(FavoriteActions.FAVORITE_LIST_CHANGE_ACTION)
            )
        scope.send(null) // 先发送一个初始值
        // awaitClose keeps the receiver registered for as long as the producer lives; returning
        // earlier would leave it registered.
        scope.awaitClose {
            BroadcastManager.getInstance(outer.getApplication<Application>())
                .unregisterReceiver(receiver)
        }
    }
}
