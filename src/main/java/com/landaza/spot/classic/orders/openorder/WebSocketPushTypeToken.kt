package com.landaza.spot.classic.orders.openorder

import com.google.gson.i_2
import com.landaza.data.beans.WebSocketPushBean
import typetoken.TypeTokenBase

/**
 * Subclassing records WebSocketPushBean<i_2> as the generic superclass, readable at runtime
 * despite erasure.
 */
class WebSocketPushTypeToken : TypeTokenBase<WebSocketPushBean<i_2>>() {
}
