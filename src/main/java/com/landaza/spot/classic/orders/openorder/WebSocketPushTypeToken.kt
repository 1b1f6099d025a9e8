package com.landaza.spot.classic.orders.openorder

import com.google.gson.JsonElement
import com.landaza.data.beans.WebSocketPushBean
import typetoken.TypeTokenBase

/**
 * Subclassing records WebSocketPushBean<JsonElement> as the generic superclass, readable at runtime
 * despite erasure.
 */
class WebSocketPushTypeToken : TypeTokenBase<WebSocketPushBean<JsonElement>>() {
}
