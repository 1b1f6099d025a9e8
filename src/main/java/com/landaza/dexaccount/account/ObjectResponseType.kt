/*
 * Gson type token for a Response2 whose payload type is Any.
 */
package com.landaza.dexaccount.account

import com.google.gson.reflect.TypeToken
import response.Response2

class ObjectResponseType: TypeToken<Response2<Any>>()
