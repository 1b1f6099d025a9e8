/*
 * Captures the generic type Response2<String> so Gson can deserialize it despite type erasure.
 */
package com.landaza.grid.repo.net

import com.google.gson.reflect.TypeToken
import response.Response2

class GridBotOpenOrderListRef : TypeToken<Response2<String>>()
