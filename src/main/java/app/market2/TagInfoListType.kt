package app.market2

import com.landaza.market.net.pojo.TagInfoModel
import response.Response2

/**
 * A named subclass fixes the full type argument in its declared supertype.
 */
class TagInfoListType : vc.a_2<Response2<List<TagInfoModel>>>()
