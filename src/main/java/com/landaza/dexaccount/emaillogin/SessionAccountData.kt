package com.landaza.dexaccount.emaillogin

import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.landaza.dexaccount.account.beans.LoginRespPo

/** The login a connected session account stands for: the token (sent as the bearer) and user id stored at the last login. */
internal fun DappDelegate.Account.data(): LoginRespPo {
    val storage = StorageManager.getInstance()
    return LoginRespPo(UserPrefs.getToken(storage), UserPrefs.getUserId(storage))
}
