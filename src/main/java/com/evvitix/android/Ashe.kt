/*
 * Holds the app-wide context and logger, and builds the network-state tracker lazily, so
 * appContext must be set before netStater is first read.
 */
package com.evvitix.android

import logging.Logger
import logging.DefaultLogger
import android.content.Context
import com.evvitix.android.netstate.RealNetworkStater

object Ashe {

    lateinit var appContext: Context
    var logger: Logger = DefaultLogger()

    val netStater by lazy { RealNetworkStater(appContext) }

}
