/*
 * Subclassing TypeToken captures WsMsg as a Type, for Gson deserialization.
 */
package com.landaza.launcher.activities.main.components

import com.cloud.ws.messages.protobuf.com.WsMsg
import com.google.gson.reflect.TypeToken

class WsMsgHandler : TypeToken<WsMsg>()
