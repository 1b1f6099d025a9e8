/*
 * Gives Gson the full generic type for a Response2 wrapping LoginRespPo.
 */
package com.landaza.dexaccount.account

import com.landaza.dexaccount.account.beans.LoginRespPo
import com.google.gson.reflect.TypeToken
import response.Response2

internal class LoginRespTypeToken : TypeToken<Response2<LoginRespPo>>()
