package app.prefs.types

import app.reflect.TypeTokenBase
import com.landaza.data.beans.WebViewCachePolicyGroup

/**
 * Same type argument as WebViewCachePolicyGroupListType, declared as a separate class.
 */
class WebViewCachePolicyGroupListAltType : TypeTokenBase<List<WebViewCachePolicyGroup>>()
