/*
 * Gson type token that captures Response2<WssUrlBean> for parsing replies.
 */
package app.websocket3

import com.google.gson.reflect.TypeToken
import com.landaza.base.websocket.bean.WssUrlBean
import response.Response2

class WssUrlResponseType: TypeToken<Response2<WssUrlBean>>()
