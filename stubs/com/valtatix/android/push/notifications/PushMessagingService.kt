// Stand-in for the WalletConnect push messaging service (not rebuilt): it runs over the relay, which is not part
// of this build, so its compiled lambda fails with the stand-in's "not part of this build" error.
package com.valtatix.android.push.notifications

import com.valtatix.android.internal.common.di.walletConnectNotInBuild

object PushMessagingService {
    /** A lambda of the service's (app/json/ServiceFactory.java kind 17). */
    @JvmStatic
    fun c(): Nothing = walletConnectNotInBuild("push messaging service")
}
