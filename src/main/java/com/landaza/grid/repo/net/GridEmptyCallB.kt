/*
 * Captures Response2 with an untyped Any payload as a Gson type token.
 */
package com.landaza.grid.repo.net

import com.google.gson.reflect.TypeToken
import response.Response2

class GridEmptyCallB : TypeToken<Response2<Any>>()
