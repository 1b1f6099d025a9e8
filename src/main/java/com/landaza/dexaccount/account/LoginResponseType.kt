/*
 * Gson type token for a Response2 envelope carrying a LoginRespPo.
 */
package com.landaza.dexaccount.account

import com.google.gson.reflect.TypeToken
import com.landaza.dexaccount.account.beans.LoginRespPo
import response.Response2

class LoginResponseType : TypeToken<Response2<LoginRespPo>>() {
}
