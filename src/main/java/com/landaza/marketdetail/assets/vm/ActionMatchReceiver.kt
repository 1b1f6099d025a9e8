/*
 * Receives broadcasts and invokes the callback only for the favorite-list-change action; any other
 * action or a null intent does nothing.
 */
package com.landaza.marketdetail.assets.vm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.landaza.marketdetail.vm.FavoriteListChangeInvoker

class ActionMatchReceiver(val callback:FavoriteListChangeInvoker) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
       if(intent?.action == FavoriteActions.FAVORITE_LIST_CHANGE_ACTION ) {
           callback.invoke()
       }
    }
}
