/*
 * Gson type token capturing Response2 wrapping a List of OpenOrder, keeping nested generics.
 */
package app.remote

import com.google.gson.reflect.TypeToken
import com.landaza.finance.bean.OpenOrder
import response.Response2

class OpenOrderListResultTask : TypeToken<Response2<List<OpenOrder>>>() {}
