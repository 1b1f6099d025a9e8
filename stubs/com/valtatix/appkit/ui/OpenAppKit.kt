// Stand-in for the wallet kit's (AppKit) "open the kit" entry point under its R8 name (not rebuilt): the kit's sheet
// lists the wallets to connect; here there is one, the stand-in wallet (walletapp.StandInWallet), which the sheet
// connects at once on a new pairing (AppKit.connect); an error goes to [onError].
package com.valtatix.appkit.ui

import androidx.navigation.NavController
import com.valtatix.android.CoreClient
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.Modal

/** Opens the kit's connect sheet over this controller; [onError] receives why it could not connect. */
fun NavController.c(onError: (Throwable) -> Unit) {
    val pairing = CoreClient.Pairing.create { onError(it.throwable) } ?: return
    AppKit.connect(Modal.Params.Connect(pairing), {}, { onError(it.a) })
}
