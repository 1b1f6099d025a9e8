/*
 * Keeps the generic type Response2<Boolean> at runtime for Gson, as used by AgentValidator.
 */
package com.landaza.dexaccount.devrive

import com.google.gson.reflect.TypeToken
import response.Response2

class BooleanResultToken : TypeToken<Response2<Boolean>>()
