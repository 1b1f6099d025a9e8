package app.websocket3

import com.landaza.base.websocket.bean.WssUrlBean
import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclass keeps Response2<WssUrlBean> available at runtime for parsing.
 */
class WssUrlResponseType: TypeTokenBase<Response2<WssUrlBean>>()
