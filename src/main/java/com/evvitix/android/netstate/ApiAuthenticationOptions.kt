package com.evvitix.android.netstate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The connectivity receiver of a network stater: each change publishes the state found now. */
class ApiAuthenticationOptions(private val stater: RealNetworkStater) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        stater._state.onNext(stater.detectNetworkState())
    }
}
