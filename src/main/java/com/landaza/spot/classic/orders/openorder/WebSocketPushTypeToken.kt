package com.landaza.spot.classic.orders.openorder

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.WebSocketPushBean

/**
 * Subclassing records WebSocketPushBean<JsonElement> as the generic superclass, readable at runtime
 * despite erasure.
 */
class WebSocketPushTypeToken : TypeToken<WebSocketPushBean<JsonElement>>() {
}
