/*
 * Gson type token that keeps the generic type Response2<Any?> available at runtime.
 */
package com.landaza.spot.classic.trade

import com.google.gson.reflect.TypeToken
import response.Response2

class ResultTypeToken : TypeToken<Response2<Any?>>()
