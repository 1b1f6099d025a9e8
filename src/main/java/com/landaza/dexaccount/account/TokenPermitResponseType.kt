/*
 * Gson type token for parsing a Response2 that wraps a TokenPermitPo.
 */
package com.landaza.dexaccount.account

import com.google.gson.reflect.TypeToken
import com.landaza.dexaccount.account.beans.TokenPermitPo
import response.Response2

class TokenPermitResponseType : TypeToken<Response2<TokenPermitPo>>() {
}
