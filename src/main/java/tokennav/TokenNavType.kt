package tokennav

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.WebSocketPushBean
import dorranix.TokenNav

/** The type of a "<unit>@tokenNav" websocket push: a token's NAV and leverage, read by CallbackDispatcher kind 10. */
class TokenNavType : TypeToken<WebSocketPushBean<TokenNav>>()
