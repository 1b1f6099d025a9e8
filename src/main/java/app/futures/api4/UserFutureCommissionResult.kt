/*
 * Captures Response2<UserFutureCommissionBean> so Gson deserializes the payload into that bean.
 */
package app.futures.api4

import app.futures.bean.UserFutureCommissionBean
import com.google.gson.reflect.TypeToken
import response.Response2

class UserFutureCommissionResult : TypeToken<Response2<UserFutureCommissionBean>>()
