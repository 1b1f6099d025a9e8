/*
 * Gson type token capturing Response2 wrapping a List of LeveragedTokenItem, keeping both generic
 * levels.
 */
package app.remote

import com.google.gson.reflect.TypeToken
import com.landaza.finance.bean.LeveragedTokenItem
import response.Response2

class LeveragedTokenListResultTask :
    TypeToken<Response2<List<LeveragedTokenItem>>>() {
}
