// Stand-in for the WalletConnect telemetry (pulse) event properties (not rebuilt).
package com.valtatix.android.pulse.model.properties

/** An event's properties in the order the sender gives them; serves AirdropSwitchAction.kt kind 23 (wallet name, link mode). */
class Properties(vararg val values: String?)
