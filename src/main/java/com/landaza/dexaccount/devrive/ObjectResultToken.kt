/*
 * Keeps the generic type Response2<Any> for Gson when the payload shape is left untyped.
 */
package com.landaza.dexaccount.devrive

import com.google.gson.reflect.TypeToken
import response.Response2

class ObjectResultToken : TypeToken<Response2<Any>>()
