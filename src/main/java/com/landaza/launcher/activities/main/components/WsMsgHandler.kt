package com.landaza.launcher.activities.main.components

import com.cloud.ws.messages.protobuf.com.WsMsg
import reflect.TypeTokenBase

/**
 * Subclassing keeps WsMsg in the generic superclass, readable at runtime.
 */
class WsMsgHandler : TypeTokenBase<WsMsg>()
