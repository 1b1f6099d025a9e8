package wsmessage

import com.cloud.ws.messages.protobuf.com.WsMsg
import typetoken.TypeTokenBase

/**
 * Subclassing fixes WsMsg in the superclass signature, so reflection can still read it.
 */
class WsMsgCallback : TypeTokenBase<WsMsg>()
