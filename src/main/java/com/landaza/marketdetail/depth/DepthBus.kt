package com.landaza.marketdetail.depth

/** One request of the depth screen to its stream: [action] says which (KDepthFragment sets ActionSubscribe). */
class DepthBus {
    var action: ActionType? = null
}

/** Runs [block] on a new [DepthBus] only when [allow] is true (KDepthFragment passes the view model's subscribed flag). */
inline fun bus(allow: Boolean?, block: DepthBus.() -> Unit) {
    if (allow == true) DepthBus().block()
}
