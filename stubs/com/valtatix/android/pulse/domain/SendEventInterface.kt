// Stand-in for the WalletConnect telemetry (pulse) event sender (not rebuilt): only the call the wallet kit's
// screens make; serves androidx/compose/foundation/text/contextmenu/internal/f_2.kt (kind 12).
package com.valtatix.android.pulse.domain

import com.valtatix.android.pulse.model.properties.Props

interface SendEventInterface {
    fun send(props: Props)
}
