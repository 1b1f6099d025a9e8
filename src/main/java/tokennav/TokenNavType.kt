package tokennav

import com.landaza.data.beans.WebSocketPushBean
import dorranix.TokenNav
import typetoken.TypeTokenBase

/** The type of a "<unit>@tokenNav" websocket push: a token's NAV and leverage, read by CallbackDispatcher kind 10. */
class TokenNavType : TypeTokenBase<WebSocketPushBean<TokenNav>>()
