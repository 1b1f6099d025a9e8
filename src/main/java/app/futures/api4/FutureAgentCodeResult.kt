/*
 * Captures Response2<FutureAgentCodeResBean> for Gson through a TypeToken subclass.
 */
package app.futures.api4

import app.futures.bean.FutureAgentCodeResBean
import com.google.gson.reflect.TypeToken
import response.Response2

class FutureAgentCodeResult : TypeToken<Response2<FutureAgentCodeResBean>>()
