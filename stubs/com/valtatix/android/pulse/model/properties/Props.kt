// Stand-in for the WalletConnect telemetry (pulse) event model (not rebuilt): the event the wallet kit's screens send.
package com.valtatix.android.pulse.model.properties

/** A telemetry event: its type, name and optional properties; serves AirdropSwitchAction.kt kinds 22/23 and contextmenu/internal/f_2.kt kind 12. */
class Props(
    val type: String,
    val event: String,
    val properties: Properties? = null,
)
