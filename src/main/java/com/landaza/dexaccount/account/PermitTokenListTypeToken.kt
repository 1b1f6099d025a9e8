/*
 * Gives Gson the full generic type for a Response2 wrapping a PermitTokenPo list.
 */
package com.landaza.dexaccount.account

import com.landaza.dexaccount.account.beans.PermitTokenPo
import com.google.gson.reflect.TypeToken
import response.Response2

internal class PermitTokenListTypeToken : TypeToken<Response2<List<PermitTokenPo>>>()
