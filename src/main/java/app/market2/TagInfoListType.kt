/*
 * Gson type token for a Response2 wrapping a TagInfoModel list.
 */
package app.market2

import com.google.gson.reflect.TypeToken
import com.landaza.market.net.pojo.TagInfoModel
import response.Response2

class TagInfoListType : TypeToken<Response2<List<TagInfoModel>>>()
