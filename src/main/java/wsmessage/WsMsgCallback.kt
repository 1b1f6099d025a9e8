/*
 * Captures WsMsg as a Gson type token, without any response wrapper.
 */
package wsmessage

import com.cloud.ws.messages.protobuf.com.WsMsg
import com.google.gson.reflect.TypeToken

class WsMsgCallback : TypeToken<WsMsg>()
