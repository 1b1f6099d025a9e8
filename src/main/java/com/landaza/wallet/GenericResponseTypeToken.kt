/*
 * Gson type token for a Response2 whose payload stays untyped as Any.
 */
package com.landaza.wallet

import com.google.gson.reflect.TypeToken
import response.Response2

class GenericResponseTypeToken : TypeToken<Response2<Any>>()
