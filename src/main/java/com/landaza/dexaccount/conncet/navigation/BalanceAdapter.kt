package com.landaza.dexaccount.conncet.navigation

import android.content.Context
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.UriHandler

/**
 * The uri handler DexWalletConnectNavGraph provides to the wallet-connect sheet (LocalUriHandler), built on the
 * application context so it holds no Activity: it opens each uri (a wallet's link) as Compose's AndroidUriHandler does.
 */
class BalanceAdapter(context: Context) : UriHandler by AndroidUriHandler(context)
