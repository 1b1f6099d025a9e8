/*
 * Captures Response2<Any> as a Gson TypeToken, so the generic type argument is kept at runtime.
 */
package com.landaza.grid.repo.net

import com.google.gson.reflect.TypeToken
import response.Response2

class GridBotDetailCall : TypeToken<Response2<Any>>()
